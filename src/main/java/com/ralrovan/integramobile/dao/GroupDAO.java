/*
 * Binds the generic data-access contract to Group with Integer keys, adding nothing.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.Group;

public interface GroupDAO extends AbstractDAO<Group, Integer> {
}
