/*
 * Describes one request (target, token, form data, parameters, files) and runs it through
 * RequestHelper, wrapping the reply in ResponseManager. getMany, getOne, getActiveRecord and
 * execute each call build, store the response's System so callers can check its code afterwards,
 * and then convert the reply. build chooses which RequestHelper overload to call from the inputs
 * that are set.
 */
package com.ralrovan.integramobile.commons.requests;

import com.google.common.base.Strings;
import com.ralrovan.integramobile.commons.cores.System;
import com.ralrovan.integramobile.commons.helpers.RequestHelper;
import com.ralrovan.integramobile.commons.providers.ActiveRecord;
import com.ralrovan.integramobile.commons.providers.DataProvider;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.UrlManager;

import java.io.File;
import java.util.List;
import java.util.Map;

public class RequestQuery<T> {

    private String server;
    private String path;
    private String token;
    private Map<String, String> data;
    private List<String> param;
    private Map<String, File> file;
    private DataProvider dataProvider;
    /**
     * Every constructor sets a fresh System, so getSystem is non-null before any call; each
     * request then replaces it with the response's System.
     */
    private System system;
    /**
     * Raw class used by getMany and getOne to map the reply; T is applied only through an
     * unchecked cast.
     */
    private Class model;

    public RequestQuery() {
        this.system = new System();
    }

    public RequestQuery(String path) {
        this.system = new System();
        this.path = path;
    }

    public RequestQuery(String server, String path) {
        this.system = new System();
        this.server = server;
        this.path = path;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public List<String> getParam() {
        return param;
    }

    public void setParam(List<String> param) {
        this.param = param;
    }

    public Map<String, File> getFile() {
        return file;
    }

    public void setFile(Map<String, File> file) {
        this.file = file;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    public System getSystem() {
        return system;
    }

    public void setSystem(System system) {
        this.system = system;
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public Class getModel() {
        return model;
    }

    public void setModel(Class model) {
        this.model = model;
    }

    /**
     * Each call sends a new request, so calling getMany twice sends two.
     */
    public List<T> getMany() {
        ResponseManager responseManager = build();
        setSystem(responseManager.getSystem());
        // The cast is unchecked, so model must be the class of T.
        return (List<T>) responseManager.getMany(model);
    }

    public T getOne() {
        ResponseManager responseManager = build();
        setSystem(responseManager.getSystem());
        return (T) responseManager.getOne(model);
    }

    public ActiveRecord<T> getActiveRecord() {
        ResponseManager responseManager = build();
        setSystem(responseManager.getSystem());
        // Maps the reply to ActiveRecord rather than to model, so model is not used here.
        return (ActiveRecord) responseManager.getOne(ActiveRecord.class);
    }

    /**
     * For calls whose reply body is not needed; only the status is kept, readable through
     * getSystem.
     */
    public void execute() {
        ResponseManager responseManager = build();
        setSystem(responseManager.getSystem());
    }

    public String getUrl() {
        // Without a server, UrlManager builds the URL from path alone; an empty server string
        // counts as absent too.
        return Strings.isNullOrEmpty(server) ? UrlManager.build(path) : UrlManager.build(path, server);
    }

    public ResponseManager build() {
        // response stays null when no branch matches, which happens when there is no token and no
        // data, even if param or file is set; ResponseManager reads that as no answer (code 5).
        String response = null;
        // The first branch whose inputs are all set wins. For example, token, data, file and param
        // together take this branch, and param is ignored. Token, data and param take the second
        // branch. Without a token but with data, the last branch sends data alone and drops file
        // and param.
        if (!Strings.isNullOrEmpty(getToken()) && getData() != null && getFile() != null)
            response = RequestHelper.build(getUrl(), getToken(), getData(), getFile());
        else if (!Strings.isNullOrEmpty(getToken()) && getData() != null && getParam() != null)
            response = RequestHelper.build(getUrl(), getToken(), getData(), getParam());
        else if (!Strings.isNullOrEmpty(getToken()) && getData() != null)
            response = RequestHelper.build(getUrl(), getToken(), getData());
        else if (!Strings.isNullOrEmpty(getToken()) && getParam() != null)
            response = RequestHelper.build(getUrl(), getToken(), getParam());
        else if (!Strings.isNullOrEmpty(getToken()))
            response = RequestHelper.build(getUrl(), getToken());
        else if (getData() != null)
            response = RequestHelper.build(getUrl(), getData());
        return new ResponseManager(response);
    }

}
