/*
 * Binds the generic data-access contract to Comment with Integer keys, adding nothing.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.Comment;

public interface CommentDAO extends AbstractDAO<Comment, Integer> {
}
