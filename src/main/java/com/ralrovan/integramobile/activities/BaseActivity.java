/*
 * Base screen that sets up the image loader on creation and turns server responses into a stored
 * ResponseManager, which subclasses read from responseManager. Each setResponse overload either
 * parses a raw string or takes a ready manager, stores it, then passes its System to launchMessage
 * unless the flag says not to. launchMessage shows the message and updates the badge from its
 * notification. On an unauthorized code it also ends the session and replaces this screen with
 * login.
 */
package com.ralrovan.integramobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.utils.ApplicationUtil;
import com.ralrovan.integramobile.utils.UniversalImageLoader;

public class BaseActivity extends AppCompatActivity {

    protected ResponseManager responseManager;
    protected Menu appMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UniversalImageLoader.initilize(getApplicationContext());

    }

    public void setResponse(String response){
        responseManager = new ResponseManager(response);
        launchMessage(responseManager.getSystem());
    }
    /**
     * The flag is a boxed Boolean, so passing null fails on unboxing; false stores the response
     * without showing a message, setting the badge or logging out.
     */
    public void setResponse(String response,Boolean isLaunchMessage){
        responseManager = new ResponseManager(response);
        if (isLaunchMessage)launchMessage(responseManager.getSystem());

    }

    public void setResponse(ResponseManager responseManager){
        this.responseManager = responseManager;
        launchMessage(responseManager.getSystem());
    }
    public void setResponse(ResponseManager responseManager,Boolean isLaunchMessage){
        this.responseManager = responseManager;
        if (isLaunchMessage)launchMessage(responseManager.getSystem());

    }



    public void launchMessage(com.ralrovan.integramobile.commons.cores.System system){

        // A null System does nothing, so the session and the screen stay as they are.
        if (system!=null) {
            ApplicationUtil.launchMessage(getApplicationContext(), system);
            ApplicationUtil.setBadge(getApplicationContext(), system.getNotification());

            // Code 2: clear the session and go back to the login screen
            if (system.getCode() == ResponseStatus.UNAUTHORIZED) {
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                sessionManager.destroy();
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }


        }
    }


}
