/*
 * Fluent builder that collects a progress bar, token, form data, files and a data provider, then
 * passes them all to the five-argument RequestQueryAsyncTask constructor. Each setter returns the
 * builder so calls can chain, and unset values are passed as null.
 */
package com.ralrovan.integramobile.commons.requests;

import android.widget.ProgressBar;

import com.ralrovan.integramobile.commons.providers.DataProvider;

import java.io.File;
import java.util.Map;

public class RequestQueryAsyncTaskBuilder {

    private ProgressBar progressBar;
    private String token;
    private Map<String, String> data;
    private Map<String, File> file;
    private DataProvider dataProvider;

    public RequestQueryAsyncTaskBuilder() {
    }

    public RequestQueryAsyncTaskBuilder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public RequestQueryAsyncTaskBuilder progressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    public RequestQueryAsyncTaskBuilder token(String token) {
        this.token = token;
        return this;
    }

    public RequestQueryAsyncTaskBuilder data(Map<String, String> data) {
        this.data = data;
        return this;
    }

    public RequestQueryAsyncTaskBuilder file(Map<String, File> file) {
        this.file = file;
        return this;
    }

    public RequestQueryAsyncTaskBuilder dataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    public RequestQueryAsyncTask buildRequestQueryAsyncTask() {
        // The result is a plain RequestQueryAsyncTask, not a subclass, so its callbackStatus
        // returns null and executing it only shows and hides the bar.
        return new RequestQueryAsyncTask(progressBar, token, data, file, dataProvider);
    }
}
