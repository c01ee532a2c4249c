/*
 * Template for a background request driven by result codes. doInBackground calls onCreateRequest
 * and then callbackStatus on the worker thread, and stores the returned System. onPostExecute then
 * runs on the main thread, calls the outcome hook matching the System's code, and finally
 * afterCallbackRequest. The token, data, file and dataProvider fields are inputs left for
 * subclasses to use.
 */
package com.ralrovan.integramobile.commons.requests;

import android.os.AsyncTask;

import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.cores.System;
import com.ralrovan.integramobile.commons.interfaces.RequestBehaviour;
import com.ralrovan.integramobile.commons.providers.DataProvider;

import java.io.File;
import java.util.Map;

public class BaseRequestAsyncTask extends AsyncTask<String, Integer, Void> implements RequestBehaviour {

    protected String token;
    protected Map<String, String> data;
    protected Map<String, File> file;
    protected DataProvider dataProvider;
    protected System system;

    public void setSystem(System system) {
        this.system = system;
    }

    public System getSystem() {
        return system;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(String... strings) {
        onCreateRequest();
        setSystem(callbackStatus());
        return null;
    }

    /**
     * Returns null here, so without an override no outcome hook runs and only afterCallbackRequest
     * is called.
     */
    protected System callbackStatus() {
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // A null System, or a code without a case here such as NOT_FOUND (3), skips all hooks.
        if (system != null) {
            switch (system.getCode()) {
                case ResponseStatus.SUCCESS:
                    onSuccessRequest();
                    break;
                case ResponseStatus.ERROR:
                    onErrorRequest();
                    break;
                case ResponseStatus.ERROR_VALIDATION:
                    onErrorValidation();
                    break;
                case ResponseStatus.NO_RESPONSE:
                    onNoResponseRequest();
                    break;
                case ResponseStatus.UNAUTHORIZED:
                    onUnauthorized();
                    break;
            }
        }
        // Runs after every outcome, including when no hook ran.
        afterCallbackRequest();
    }

    @Override
    public void onCreateRequest() {

    }

    @Override
    public void onSuccessRequest() {

    }

    @Override
    public void onErrorRequest() {

    }

    @Override
    public void onNoResponseRequest() {

    }

    @Override
    public void onErrorValidation() {

    }

    @Override
    public void onUnauthorized() {

    }

    public void afterCallbackRequest() {

    }

}
