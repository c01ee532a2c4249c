/*
 * Wraps the group endpoints: the two group lists, the detail of one group, and creating, editing
 * or deleting a group. Each method takes the token per call, sends the request through
 * RequestHelper and returns the raw reply in a ResponseManager without storing anything.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.helpers.RequestHelper;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.UrlManager;
import com.ralrovan.integramobile.configs.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupRepository extends Repository {

    public ResponseManager getGroupList(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.GROUP_LIST_ME), token);
        return new ResponseManager(response);
    }

    public ResponseManager getGroupForList(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.GROUP_LIST_FOR_ME), token);
        return new ResponseManager(response);
    }

    public ResponseManager detail(String token, String idGroup) {
        List<String> param = new ArrayList<>();
        // idGroup is already a String, so String.valueOf leaves it as it is, except that null
        // becomes "null".
        param.add(String.valueOf(idGroup));

        String response = RequestHelper.build(UrlManager.build(Url.GROUP_DETAIL), token, param);
        return new ResponseManager(response);
    }

    public ResponseManager create(String token, Map<String, String> post, Map<String, File> list) {
        String response;
        // A non-empty file map switches to the overload that also uploads the files. A null map,
        // or an empty one such as new HashMap<>(), takes the form-only branch, and the same fields
        // are sent either way.
        if (list != null && list.size() > 0) {
            response = RequestHelper.build(UrlManager.build(Url.GROUP_CREATE), token, post, list);
        } else {
            response = RequestHelper.build(UrlManager.build(Url.GROUP_CREATE), token, post);
        }
        return new ResponseManager(response);
    }

    public ResponseManager edit(String token, Map<String, String> post, Map<String, File> list, String idGroup) {
        String response;
        if (list != null && list.size() > 0) {
            // For edits and deletes the group id is appended as a path segment, whereas detail
            // passes it in a parameter list.
            response = RequestHelper.build(UrlManager.build(Url.GROUP_EDIT) + "/" + idGroup, token, post, list);
        } else {
            response = RequestHelper.build(UrlManager.build(Url.GROUP_EDIT) + "/" + idGroup, token, post);
        }
        return new ResponseManager(response);
    }

    public ResponseManager delete(String token, String idGroup) {
        String response = RequestHelper.build(UrlManager.build(Url.GROUP_DELETE) + "/" + idGroup, token);
        return new ResponseManager(response);
    }
}
