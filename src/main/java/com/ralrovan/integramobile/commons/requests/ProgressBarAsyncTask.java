/*
 * Runs a request in the background while a ProgressBar is shown. onPreExecute shows the bar,
 * doInBackground hands its arguments to getData, and onPostExecute passes the result to setData
 * before hiding the bar. Subclasses override getData, which runs off the main thread, and setData,
 * which runs on it; postString and postFile hold form fields and files for them.
 */
package com.ralrovan.integramobile.commons.requests;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.commons.systems.ResponseManager;

import java.io.File;
import java.util.Map;

public class ProgressBarAsyncTask extends AsyncTask<String, Integer, ResponseManager> {

    private ProgressBar progressBar;
    private Map<String, String> postString;
    private Map<String, File> postFile;
    private ResponseManager responseManager;

    public ProgressBarAsyncTask(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public ProgressBarAsyncTask(ProgressBar progressBar, Map<String, String> postString) {
        this.progressBar = progressBar;
        this.postString = postString;
    }

    public ProgressBarAsyncTask(ProgressBar progressBar, Map<String, String> postString, Map<String, File> postFile) {
        this.progressBar = progressBar;
        this.postString = postString;
        this.postFile = postFile;
    }

    public Map<String, String> getPostString() {
        return postString;
    }

    public void setPostString(Map<String, String> postString) {
        this.postString = postString;
    }

    public Map<String, File> getPostFile() {
        return postFile;
    }

    public void setPostFile(Map<String, File> postFile) {
        this.postFile = postFile;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected ResponseManager doInBackground(String... strings) {
        // With no arguments getData is skipped and setData receives null.
        if (strings.length == 0)
            return null;
        responseManager = getData(strings);
        return responseManager;
    }

    @Override
    protected void onPostExecute(ResponseManager s) {
        super.onPostExecute(s);
        // setData runs before the bar is hidden, so the bar stays visible while results are
        // applied.
        setData(s);
        progressBar.setVisibility(View.GONE);
    }

    public ResponseManager getData(String... strings) {
        // This version returns null, so setData gets null unless it is overridden.
        return null;
    }

    public void setData(ResponseManager responseManager) {
    }

}
