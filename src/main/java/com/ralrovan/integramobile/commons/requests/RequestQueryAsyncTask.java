/*
 * Adds a ProgressBar to BaseRequestAsyncTask: the bar is shown before the background work and
 * hidden before the outcome hooks run. The constructors fill whichever of token, data, file and
 * dataProvider are given, and the rest stay null for subclasses to check. Subclasses still supply
 * onCreateRequest, callbackStatus and the outcome hooks.
 */
package com.ralrovan.integramobile.commons.requests;

import android.view.View;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.commons.providers.DataProvider;

import java.io.File;
import java.util.Map;

public class RequestQueryAsyncTask extends BaseRequestAsyncTask {

    protected ProgressBar progressBar;

    public RequestQueryAsyncTask(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, String token) {
        this.progressBar = progressBar;
        this.token = token;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, Map<String, String> data) {
        this.progressBar = progressBar;
        this.data = data;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, String token, Map<String, String> data) {
        this.progressBar = progressBar;
        this.token = token;
        this.data = data;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, Map<String, String> data, Map<String, File> file) {
        this.progressBar = progressBar;
        this.data = data;
        this.file = file;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, String token, Map<String, String> data, Map<String, File> file) {
        this.progressBar = progressBar;
        this.token = token;
        this.data = data;
        this.file = file;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, String token, Map<String, String> data, Map<String, File> file, DataProvider dataProvider) {
        this.progressBar = progressBar;
        this.token = token;
        this.data = data;
        this.file = file;
        this.dataProvider = dataProvider;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A null progressBar throws NullPointerException here, before any background work starts.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Hiding first means the bar is already gone when hooks such as onSuccessRequest or
        // afterCallbackRequest run.
        progressBar.setVisibility(View.GONE);
        super.onPostExecute(aVoid);
    }
}
