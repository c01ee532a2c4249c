/*
 * Handles login, logout and the user endpoints. These cover listing all users or the caller's
 * list, reading the caller or another user, updating the profile with optional files, and changing
 * the password. Login is the only request sent without a token. Every other method takes the token
 * as an argument, posts through RequestHelper and returns the reply in a ResponseManager.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.helpers.GsonFormatter;
import com.ralrovan.integramobile.commons.helpers.RequestHelper;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.UrlManager;
import com.ralrovan.integramobile.configs.Url;
import com.ralrovan.integramobile.models.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends Repository {

    public ResponseManager login(String username, String password, Map<String, String> device) {
        Map<String, String> post = new HashMap<>();
        post.put("username", username);
        post.put("password", password);
        // The device map is turned into one string by toJson, because the form map holds only
        // string values.
        post.put("device", GsonFormatter.basic().toJson(device));

        // This call uses the RequestHelper overload that takes no token argument.
        String response = RequestHelper.build(UrlManager.build(Url.LOGIN), post);
        return new ResponseManager(response);
    }

    public ResponseManager getAll(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.USER_ALL), token);
        return new ResponseManager(response);
    }

    public ResponseManager getFriends(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.USER_LIST_ME), token);
        return new ResponseManager(response);
    }

    public ResponseManager getMe(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.USER_ME), token);
        return new ResponseManager(response);
    }

    public ResponseManager logout(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.LOGOUT), token);
        return new ResponseManager(response);
    }

    public ResponseManager detail(String token, User user) {
        List<String> param = new ArrayList<>();
        // Only the user's id is sent, as a one-element parameter list, and the rest of the User
        // object is not used. A null user throws NullPointerException here.
        param.add(String.valueOf(user.getId()));

        String response = RequestHelper.build(UrlManager.build(Url.USER_DETAIL), token, param);
        return new ResponseManager(response);
    }

    public ResponseManager update(String token, Map<String, String> post, Map<String, File> list) {
        String response;
        // As in group create and edit, files are uploaded only when the map is non-null and
        // non-empty; otherwise just the form fields are sent.
        if (list != null && list.size() > 0) {
            response = RequestHelper.build(UrlManager.build(Url.USER_UPDATE), token, post, list);
        } else {
            response = RequestHelper.build(UrlManager.build(Url.USER_UPDATE), token, post);
        }

        return new ResponseManager(response);
    }

    public ResponseManager changePassword(String token, Map<String, String> post) {
        // The caller builds the password form fields itself, and they are forwarded unchanged with
        // the token.
        String response = RequestHelper.build(UrlManager.build(Url.USER_CHANGE_PASSWORD), token, post);
        return new ResponseManager(response);
    }
}
