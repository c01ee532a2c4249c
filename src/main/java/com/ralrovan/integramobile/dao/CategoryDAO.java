/*
 * Binds the generic data-access contract to Category with Integer keys, adding nothing.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.Category;

public interface CategoryDAO extends AbstractDAO<Category, Integer> {
}
