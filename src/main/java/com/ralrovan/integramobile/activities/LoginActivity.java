/*
 * Hosts the login and forgot-password screens as fragments and runs the login request. The login
 * fragment reports a username and password through onTryLogin, which adds device details and
 * starts a ProcessLogin task. The forgot-password fragment is pushed on the back stack and popped
 * to return. On success the returned token and user start a new session and the sidebar screen
 * replaces this one; any other status shows the server's message in a toast.
 */
package com.ralrovan.integramobile.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.fragments.ForgotPwdFragment;
import com.ralrovan.integramobile.fragments.LoginFragment;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.UserRepository;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends PublicActivity implements LoginFragment.OnLoginFragListener, ForgotPwdFragment.OnForgotPwdFragListener{

    private FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        fragmentManager = getSupportFragmentManager();
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second login fragment.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.fragment, new LoginFragment()).commit();
        }

    }

    @Override
    public void onGoToForgotPwd() {
        // addToBackStack lets onBackToLogin, or the back key, pop straight back to the login
        // fragment.
        fragmentManager.beginTransaction().replace(R.id.fragment, ForgotPwdFragment.newInstance()).addToBackStack(null).commit();
    }

    @Override
    public void onBackToLogin(){
        fragmentManager.popBackStack();
    }

    @Override
    public void onTryLogin(String username, String password, ProgressBar progressBar) {
        Map<String, String> postData = new HashMap<>();
        // ANDROID_ID and the Build fields below describe this device and are sent along with the
        // credentials.
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        postData.put("secureId", androidId);
        postData.put("name",Build.DEVICE);
        postData.put("brand", Build.BRAND);
        postData.put("manufacture", Build.MANUFACTURER);
        postData.put("model", Build.MODEL);
        postData.put("product", Build.PRODUCT);
        postData.put("serial", Build.SERIAL);
        postData.put("hardware", Build.HARDWARE);
        // SDK level as text, e.g. 23 becomes "23", since the map holds only strings.
        postData.put("version", String.valueOf(Build.VERSION.SDK_INT));

        ProcessLogin processLogin = new ProcessLogin(progressBar, postData);
        // Credentials travel as execute arguments and are read as strings[0] and strings[1] in
        // doInBackground.
        processLogin.execute(username, password);
    }

    /**
     * Runs the login off the UI thread; the progress bar is shown before the request and hidden
     * after the result is handled.
     */
    private class ProcessLogin extends AsyncTask<String, Void, ResponseManager> {
        ProgressBar pbMe;
        Map<String, String> device;

        public ProcessLogin(ProgressBar pb, Map<String, String> device){
            this.pbMe = pb;
            this.device = device;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbMe.setVisibility(View.VISIBLE);
        }

        @Override
        protected ResponseManager doInBackground(String... strings) {
            ResponseManager responseManager;
            // An empty argument list yields a null response without calling the repository.
            if (strings.length == 0) {
                responseManager = null;
            } else {
                UserRepository userRepository = new UserRepository();
                responseManager = userRepository.login(strings[0], strings[1], device);
            }
            return responseManager;
        }

        @Override
        protected void onPostExecute(ResponseManager responseManager) {
            super.onPostExecute(responseManager);
            // Passed to the inherited response handling before the status is read.
            setResponse(responseManager);
            switch (responseManager.getSystem().getCode()) {
                case ResponseStatus.SUCCESS:
                    SessionManager sessionManager = new SessionManager(getApplicationContext());
                    User user = (User) responseManager.getOne(User.class);
                    // Stores the token and user so that screens built on PrivateActivity, which
                    // check the token in onCreate, accept the new session.
                    sessionManager.init(responseManager.getSystem().getToken(), user);

                    Intent intent = new Intent(LoginActivity.this, SidebarActivity.class);
                    startActivity(intent);
                    // Finishing removes login from the task, so going back from the sidebar does
                    // not return here.
                    finish();
                    break;

                default:
                    Toast.makeText(LoginActivity.this, responseManager.getSystem().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
            // Hidden after either branch.
            pbMe.setVisibility(View.GONE);
        }
    }
}
