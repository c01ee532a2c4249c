/*
 * Hooks for request start and each outcome; BaseRequestAsyncTask picks one by result code.
 */
package com.ralrovan.integramobile.commons.interfaces;

public interface RequestBehaviour {

    void onCreateRequest();

    void onSuccessRequest();

    void onErrorRequest();

    void onNoResponseRequest();

    void onErrorValidation();

    void onUnauthorized();

}
