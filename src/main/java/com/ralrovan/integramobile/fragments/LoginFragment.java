/*
 * Collects a username and password, with a checkbox that shows the password in clear, and hands
 * them to the host activity through OnLoginFragListener. The host must implement that interface.
 * The reference is taken in onAttach and dropped in onDetach, and every callback checks it for
 * null, so taps after detach do nothing.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.commons.helpers.CheckEditText;

public class LoginFragment extends Fragment {
    private OnLoginFragListener mListener;
    private View fragmentView;

    private EditText et_username;
    private EditText et_pwd;

    private Button btn_login;
    private Button btn_forgot_pwd;
    private CheckBox cb_view_pwd;
    private ProgressBar progressBar;

    /**
     * Shared by the two checks within one click, so that an empty field in either one blocks the
     * login.
     */
    private boolean fieldEmpty;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_login, container, false);

        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

        btn_forgot_pwd = (Button) fragmentView.findViewById(R.id.btn_forget_pwd);
        btn_forgot_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGoToForgotPwd();
                }

            }
        });

        et_username = (EditText) fragmentView.findViewById(R.id.et_username);
        et_pwd = (EditText) fragmentView.findViewById(R.id.et_password);

        cb_view_pwd = (CheckBox) fragmentView.findViewById(R.id.cb_view_pwd);
        cb_view_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Only the password variation changes, between visible and masked; the text
                    // class is kept.
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        btn_login = (Button) fragmentView.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fieldEmpty = false;
                // Each check receives the previous flag, and the login goes ahead only if
                // fieldEmpty is still false after both checks.
                fieldEmpty = CheckEditText.isEmpty(et_username, "Isikan username anda! :)", fieldEmpty);
                fieldEmpty = CheckEditText.isEmpty(et_pwd, "Isikan password anda! ^_^", fieldEmpty);

                if (mListener != null && !fieldEmpty) {
                    // The progress bar is handed over along with the credentials; the fragment
                    // itself never changes it.
                    mListener.onTryLogin(et_username.getText().toString(), et_pwd.getText().toString(), progressBar);
                }

            }
        });
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here at attach time, not later on
            // a tap.
            mListener = (OnLoginFragListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnForgotPwdFragListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment keeps no reference to its old activity.
        mListener = null;
    }

    public interface OnLoginFragListener {
        void onGoToForgotPwd();
        /**
         * Called only when both fields pass the empty check, with their text as typed.
         */
        void onTryLogin(String username, String pwd, ProgressBar progressBar);
    }

}
