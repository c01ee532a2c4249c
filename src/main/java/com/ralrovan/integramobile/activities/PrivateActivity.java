/*
 * Base for screens that need a signed-in user. It keeps a SessionManager and sends the user to
 * LoginActivity whenever no token is stored. Each setResponse override first defers to the
 * inherited handling, then copies the response's token into the session and checks it again.
 */
package com.ralrovan.integramobile.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.cores.System;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;

public class PrivateActivity extends BaseActivity {
    protected SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(getApplicationContext());
        // With no token, the login screen is started and this activity is finished.
        if(sessionManager.getToken()==null){
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void validateResponseToken(ResponseManager responseManager){
        // NO_RESPONSE keeps the current token, so a request that got no answer does not overwrite
        // the session; any other status replaces it with the token the server returned.
        if(responseManager.getSystem().getCode() != ResponseStatus.NO_RESPONSE){
            sessionManager.setToken(responseManager.getSystem().getToken());
        }
        if(sessionManager.getToken()==null){
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same check as validateResponseToken, for callers that hold only the System part of a
     * response.
     */
    public void validateToken(System system){
        if(system.getCode() != ResponseStatus.NO_RESPONSE){
            sessionManager.setToken(system.getToken());
        }
        if(sessionManager.getToken()==null){
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The message is launched in every case; the token is checked only when launchMessage is true.
     */
    public void validateToken(System system, boolean launchMessage){
        launchMessage(system);
        if (launchMessage) {
            validateToken(system);
        }
    }
    @Override
    public void setResponse(String response) {
        super.setResponse(response);
        // Reads the inherited responseManager field after the super call has handled the string.
        validateResponseToken(responseManager);
    }
    @Override
    public void setResponse(String response, Boolean isLaunchMessage) {
        super.setResponse(response, isLaunchMessage);
        validateResponseToken(responseManager);
    }

    @Override
    public void setResponse(ResponseManager responseManager) {
        super.setResponse(responseManager);
        validateResponseToken(responseManager);
    }
    @Override
    public void setResponse(ResponseManager responseManager, Boolean isLaunchMessage) {
        super.setResponse(responseManager, isLaunchMessage);
        validateResponseToken(responseManager);
    }
    @Override
    public void launchMessage(System system) {
        super.launchMessage(system);
        if(system != null){
            if(appMenu !=null){
            }
        }
    }
}
