/*
 * Extends the Integer-keyed Post contract with the list methods getMe, getPublic and getGroup.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.Post;

import java.util.List;

public interface PostDAO extends AbstractDAO<Post, Integer> {
    List<Post> getMe();
    List<Post> getPublic();
    List<Post> getGroup(Integer id);
}
