/*
 * Binds the generic data-access contract to User with Integer keys, adding nothing.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.User;

public interface UserDAO extends AbstractDAO<User, Integer> {
}
