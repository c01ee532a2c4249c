/*
 * A click on Send first checks that the email field is not empty. sendRequest then posts the
 * email, and the server's response is passed to the host BaseActivity. Only a successful response
 * hands control back to the login screen, through the host's listener. The host activity must
 * implement OnForgotPwdFragListener, and its reference is held only while the fragment is
 * attached.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.BaseActivity;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.helpers.CheckEditText;
import com.ralrovan.integramobile.commons.helpers.RequestHelper;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.UrlManager;
import com.ralrovan.integramobile.configs.Url;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to reset the password of an account, by its email.
 */
public class ForgotPwdFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private OnForgotPwdFragListener mListener;

    private EditText etEmail;
    private ProgressBar progressBar;

    /**
     * Takes no arguments, because everything the fragment needs is read from its own views.
     */
    public static ForgotPwdFragment newInstance() {
        return new ForgotPwdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_forgot_pwd, container, false);
        etEmail = (EditText) fragmentView.findViewById(R.id.et_email);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

        fragmentView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With soFar false, the result is just this field's emptiness. An empty field gets
                // the error message and no request is sent. No email format is checked.
                if (!CheckEditText.isEmpty(etEmail, "Isikan email anda!", false)) {
                    sendRequest();
                }
            }
        });
        fragmentView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onBackToLogin();
            }
        });
        return fragmentView;
    }

    private void sendRequest() {
        Map<String, String> data = new HashMap<>();
        // The raw text is sent untrimmed, as the only field.
        data.put("email", etEmail.getText().toString());
        ProgressBarAsyncTask processForgotPwd = new ProgressBarAsyncTask(progressBar, data) {
            @Override
            public ResponseManager getData(String... params) {
                // getData takes the path from params[0] and sends it to the URL that UrlManager
                // builds from it, with the body from getPostString().
                return new ResponseManager(RequestHelper.build(UrlManager.build(params[0]), getPostString()));
            }

            @Override
            public void setData(ResponseManager responseManager) {
                // The server's answer, confirmation or error, is shown as its message.
                ((BaseActivity) getActivity()).setResponse(responseManager);
                // On any other code the form stays filled, so the user can correct it and send
                // again.
                if (responseManager.getSystem().getCode() == ResponseStatus.SUCCESS && mListener != null) {
                    mListener.onBackToLogin();
                }
            }
        };
        processForgotPwd.execute(Url.USER_FORGOT_PASSWORD);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement the listener, the cast throws ClassCastException at
        // attach time.
        mListener = (OnForgotPwdFragListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null checks in the Back click and in setData rely on this reset.
        mListener = null;
    }

    /**
     * Called after a successful reset request or a press of Back.
     */
    public interface OnForgotPwdFragListener {
        void onBackToLogin();
    }
}
