/*
 * Fluent builder for RequestQuery: each setter stores one value and returns the builder, and
 * buildRequestQuery copies those values into a new RequestQuery. The setters return the raw type,
 * so chaining drops the type argument T.
 */
package com.ralrovan.integramobile.commons.requests;

import com.ralrovan.integramobile.commons.providers.DataProvider;

import java.io.File;
import java.util.List;
import java.util.Map;

public class RequestQueryBuilder<T> {

    private String server;
    private String path;
    private String token;
    private Map<String, String> data;
    private List<String> param;
    private Map<String, File> file;
    private DataProvider dataProvider;
    private Class model;

    public RequestQueryBuilder() {
    }

    public RequestQueryBuilder(String path) {
        this.path = path;
    }

    public RequestQueryBuilder(String server, String path) {
        this.server = server;
        this.path = path;
    }

    public RequestQueryBuilder server(String server) {
        this.server = server;
        return this;
    }

    public RequestQueryBuilder path(String path) {
        this.path = path;
        return this;
    }

    public RequestQueryBuilder token(String token) {
        this.token = token;
        return this;
    }

    public RequestQueryBuilder data(Map<String, String> data) {
        this.data = data;
        return this;
    }

    public RequestQueryBuilder param(List<String> param) {
        this.param = param;
        return this;
    }

    public RequestQueryBuilder file(Map<String, File> file) {
        this.file = file;
        return this;
    }

    public RequestQueryBuilder dataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    public RequestQueryBuilder model(Class model) {
        this.model = model;
        return this;
    }

    public RequestQuery buildRequestQuery() {
        RequestQuery requestQuery;
        // The constructor is chosen by what is set: server and path, path alone, or neither. A
        // server without a path is dropped, so getUrl then calls UrlManager.build with a null
        // path.
        if (server != null && path != null)
            requestQuery = new RequestQuery(server, path);
        else if (path != null)
            requestQuery = new RequestQuery(path);
        else requestQuery = new RequestQuery();
        // Values are copied even when null, which matches the query's own starting state since
        // those fields also begin null.
        requestQuery.setToken(token);
        requestQuery.setData(data);
        requestQuery.setParam(param);
        requestQuery.setFile(file);
        requestQuery.setDataProvider(dataProvider);
        requestQuery.setModel(model);
        // Each call makes a new RequestQuery that shares the same data, param and file objects, so
        // later changes to those collections show in every query built from them.
        return requestQuery;
    }
}
