/*
 * Changes the signed-in user's password through a dialog with three fields: the current password,
 * the new password and a repeat of the new password. Pressing OK validates the fields. If they are
 * valid, the three values and the session token go to UserRepository.changePassword in a
 * ProgressBarAsyncTask. The dialog closes only when the server reports SUCCESS, and every response
 * is passed to the host EditProfileActivity.
 */
package com.ralrovan.integramobile.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.EditProfileActivity;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.helpers.CheckEditText;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.repositories.UserRepository;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdDialog extends DialogFragment {

    private EditProfileActivity activity;
    private EditText etPwdNow, etPwdNew, etPwdNew2;
    private SessionManager sessionManager;
    /**
     * A new task is created and stored here on each valid OK press.
     */
    private ProgressBarAsyncTask processChangePwd;
    private ProgressBar progressBar;
    /**
     * Both flags are reset at the start of every OK press and recomputed from the fields.
     */
    private boolean fieldEmpty,fieldEqual;

    public ForgotPwdDialog() {
        // Required empty public constructor
    }

    public static ForgotPwdDialog newInstance() {
        ForgotPwdDialog forgotPwdDialog = new ForgotPwdDialog();
        return forgotPwdDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View customDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_change_pwd,null);

        builder.setView(customDialogView);

        etPwdNow = (EditText) customDialogView.findViewById(R.id.et_pwd_now);
        etPwdNew = (EditText) customDialogView.findViewById(R.id.et_pwd_new);
        etPwdNew2 = (EditText) customDialogView.findViewById(R.id.et_pwd_new2);
        progressBar = (ProgressBar) customDialogView.findViewById(R.id.progress_bar);

        builder.setIcon(R.drawable.ic_change_pwd);
        builder.setTitle("Ganti password");
        // This builder listener is left empty. The real handler is attached to the button after
        // show, which stops AlertDialog from dismissing itself on every press, so the dialog stays
        // open when validation or the request fails.
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        // The dialog must be shown first, because getButton returns the button view only after the
        // dialog has been created.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fieldEmpty = false;
                fieldEqual = true;
                // The running flag is passed into each check and replaced by the result. Each call
                // also gets its own message for its field.
                fieldEmpty = CheckEditText.isEmpty(etPwdNow,"Isian password tidak boleh kosong.", fieldEmpty);
                fieldEmpty = CheckEditText.isEmpty(etPwdNew,"Password tidak boleh kosong.", fieldEmpty);
                fieldEmpty = CheckEditText.isEmpty(etPwdNew2,"Password tidak boleh kosong.", fieldEmpty);
                // The equality result does not depend on the empty checks. It compares only the
                // two new-password fields.
                fieldEqual = CheckEditText.isEqual(etPwdNew, etPwdNew2, "Password tidak sama.");
                // The request is sent only when no field was flagged empty and the two new
                // passwords match.
                if(fieldEmpty == false && fieldEqual == true){
                    sessionManager = new SessionManager(activity);
                    // The password map is read at this press and handed to the task constructor.
                    // getData sends it through getPostString.
                    processChangePwd = new ProgressBarAsyncTask(progressBar, getPasswords())
                    {
                        @Override
                        public ResponseManager getData(String... params)
                        {
                            UserRepository userRepository = new UserRepository();
                            // params[0] is the session token passed to execute below.
                            return userRepository.changePassword(params[0],getPostString());
                        }
                        @Override
                        public void setData(ResponseManager responseManager)
                        {
                            activity.setResponse(responseManager);
                            if(responseManager.getSystem().getCode() == ResponseStatus.SUCCESS)
                            {
                                // The dialog is dismissed only on success, so after a failed
                                // change the user can correct the fields.
                                dialog.dismiss();
                            }
                        }
                    };
                    processChangePwd.execute(sessionManager.getToken());
                }
            }
        });
        return dialog;
    }

    /**
     * Collects the three field values under the keys oldPassword, newPassword and confirmPassword,
     * reading the current text at the time of the call.
     */
    private Map<String, String> getPasswords() {
        Map<String,String> posts = new HashMap<>();
        posts.put("oldPassword",etPwdNow.getText().toString());
        posts.put("newPassword",etPwdNew.getText().toString());
        posts.put("confirmPassword",etPwdNew2.getText().toString());
        return posts;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an EditProfileActivity, because setResponse is called on it and any
        // other activity fails this cast.
        this.activity = (EditProfileActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
