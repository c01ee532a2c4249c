/*
 * Sends comment create, delete and per-post listing requests, and wraps each raw response string
 * in a ResponseManager for the caller to inspect. Unlike the query-builder repositories, each
 * request method here takes the token as an argument and calls RequestHelper directly. As a
 * result, nothing is stored in requestQuery between calls.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.helpers.RequestHelper;
import com.ralrovan.integramobile.commons.providers.ActiveRecord;
import com.ralrovan.integramobile.commons.providers.DataProvider;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.UrlManager;
import com.ralrovan.integramobile.configs.Url;
import com.ralrovan.integramobile.dao.CommentDAO;
import com.ralrovan.integramobile.models.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentRepository extends Repository implements CommentDAO {

    @Override
    public Comment update(Integer id, Comment entity) {
        return null;
    }

    @Override
    public Comment update(Comment entity) {
        return null;
    }

    @Override
    public Comment insert(Comment entity) {
        return null;
    }

    @Override
    public void delete(Integer id) {
    }

    @Override
    public Comment findById(Integer id) {
        return null;
    }

    @Override
    public List<Comment> findAll() {
        return null;
    }

    @Override
    public ActiveRecord<Comment> findBy(DataProvider dataProvider) {
        return null;
    }

    /**
     * The post id and comment text go out as form fields named postId and text, passed exactly as
     * given; a null value is stored in the HashMap unchanged.
     */
    public ResponseManager create(String token, String idPost, String comment) {
        Map<String, String> post = new HashMap<>();
        post.put("postId", idPost);
        post.put("text", comment);

        String response = RequestHelper.build(UrlManager.build(Url.COMMENT_CREATE), token, post);
        return new ResponseManager(response);
    }

    /**
     * The comment id is passed as a one-element parameter list rather than as a form field.
     */
    public ResponseManager delete(String token, String idComment) {
        List<String> param = new ArrayList<>();
        param.add(idComment);

        String response = RequestHelper.build(UrlManager.build(Url.COMMENT_DELETE), token, param);
        return new ResponseManager(response);
    }

    /**
     * The post id is appended as a path segment, so idPost "42" requests the listing URL followed
     * by "/42".
     */
    public ResponseManager getCommentsByPost(String token, String idPost) {
        String response = RequestHelper.build(UrlManager.build(Url.COMMENT_FROM_POST) + "/" + idPost, token);
        return new ResponseManager(response);
    }
}
