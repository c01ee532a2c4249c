/*
 * Shows the signed-in user's profile for editing, lets the user pick a new photo from the gallery,
 * and sends the changes to the server. onCreate binds the views and fills them from the session's
 * stored user. It also wires the photo tap to a gallery pick, and onActivityResult turns the
 * picked image into pathMedia and the preview. Pressing the save menu item collects the text
 * fields and the optional photo file and hands them to a background task, which calls the user
 * repository with the session token. On success the session is re-initialised with the returned
 * token and user, and the activity finishes with a result code the caller can read.
 */
package com.ralrovan.integramobile.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.fragments.dialogs.ForgotPwdDialog;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.UserRepository;
import com.ralrovan.integramobile.utils.CameraUtil;
import com.ralrovan.integramobile.utils.ConstantUtil;
import com.ralrovan.integramobile.utils.ImageFilePath;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class EditProfileActivity extends PrivateActivity{

    /**
     * Request code passed to startActivityForResult for the gallery pick; onActivityResult matches
     * it to know that the result is an image choice.
     */
    private static final int SELECT_IMAGE = 1;

    private FragmentTransaction fragmentTransaction;
    private ImageLoader imageLoader;

    /**
     * Last picked image, decoded and rotated, shown in imgPhoto.
     */
    private Bitmap bitmapImagePost;
    private Uri uriMedia=null;
    /**
     * Stays null until an image is picked; getFileToSend relies on that null to send no photo
     * file.
     */
    private String pathMedia=null;

    private ImageView imgPhoto;
    private EditText etUsername,etName,etEmail,etYm;
    private RadioButton rbMale,rbFemale,rbUnknow;
    private RadioGroup radioGroup;
    /**
     * A TextView rather than an EditText: tapping it opens the forgot-password dialog instead of
     * editing the password in place.
     */
    private TextView etPassword;
    private ProgressBar progressBar;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Set before setView, which uses it to load the profile thumbnail.
        imageLoader = ImageLoader.getInstance();

        // Must run before setSupportActionBar, since it is what assigns toolbar; the listeners
        // below also need the bound views.
        setView();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The chosen image comes back to onActivityResult under SELECT_IMAGE.
                startActivityForResult(intent, SELECT_IMAGE);
            }
        });
        etPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPwdDialog forgotPwdDialog = ForgotPwdDialog.newInstance();
                // show commits the transaction, so each opening begins a new one.
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                forgotPwdDialog.show(fragmentTransaction, "ForgotPwd");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves uriMedia, pathMedia and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_IMAGE:
                    uriMedia = data.getData();
                    // Resolves the content Uri to a file path, which BitmapFactory.decodeFile
                    // needs and getFileToSend later uploads.
                    pathMedia = ImageFilePath.getPath(getApplicationContext(), uriMedia);
                    bitmapImagePost = BitmapFactory.decodeFile(pathMedia);
                    try{
                        // Corrects orientation for the preview only; the upload uses the file at
                        // pathMedia, not this bitmap. If reading the orientation throws, the
                        // unrotated bitmap is kept and shown.
                        bitmapImagePost = CameraUtil.rotateImageIfRequired(bitmapImagePost, uriMedia);
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                    imgPhoto.setImageBitmap(bitmapImagePost);
            }
        }
    }

    // Bind views and fill them with the current user's data
    private void setView(){

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        imgPhoto = (ImageView) findViewById(R.id.circleView);
        etUsername = (EditText) findViewById(R.id.et_username);
        etName = (EditText) findViewById(R.id.et_name);
        etPassword = (TextView) findViewById(R.id.et_password);
        etEmail = (EditText) findViewById(R.id.et_email);
        etYm = (EditText) findViewById(R.id.et_ym);

        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        rbMale = (RadioButton) findViewById(R.id.rb_male);
        rbFemale = (RadioButton) findViewById(R.id.rb_female);
        rbUnknow = (RadioButton) findViewById(R.id.rb_unknow);

        // Without a stored thumbnail, a default icon chosen by the user's gender is shown;
        // otherwise ImageLoader fetches the thumbnail into the view.
        if (sessionManager.getPhotoThumb() == null){
            int icon = User.getDefaultIcon(sessionManager.getUser().getGender());
            imgPhoto.setImageResource(icon);
        }else{
            imageLoader.displayImage(sessionManager.getPhotoThumb(), imgPhoto);
        }

        etUsername.setText(sessionManager.getUser().getUsername());
        etName.setText(sessionManager.getUser().getName());
        etEmail.setText(sessionManager.getUser().getEmail());
        etYm.setText(sessionManager.getUser().getYm());

        // Gender codes M, F and U preselect the matching radio button; any other code leaves the
        // group as the layout set it.
        switch (sessionManager.getUser().getGender()) {
            case "M":
                rbMale.setChecked(true);
                break;
            case "F":
                rbFemale.setChecked(true);
                break;
            case "U":
                rbUnknow.setChecked(true);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the save item so the event is reported as handled; the other items take
        // the superclass answer.
        boolean result = true;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_save_profile:
                // The profile and file maps are read from the views when save is tapped and handed
                // to the task, which gives them back through getPostString and getPostFile.
                ProgressBarAsyncTask processEditProfile = new ProgressBarAsyncTask(progressBar,getProfileToSend(), getFileToSend()){
                    @Override
                    public ResponseManager getData(String... params) {
                        UserRepository userRepository = new UserRepository();
                        // params[0] is the session token passed to execute below.
                        return userRepository.update(params[0],getPostString(),getPostFile());
                    }
                    @Override
                    public void setData(ResponseManager responseManager){
                        // PrivateActivity's setResponse also copies the returned token into the
                        // session and sends the user to login if no token remains.
                        EditProfileActivity.this.setResponse(responseManager);
                        if(responseManager.getSystem().getCode() == ResponseStatus.SUCCESS){
                            User user = (User) responseManager.getOne(User.class);
                            // Replaces the stored session with the new token and the updated user,
                            // so other screens see the edited profile.
                            sessionManager.init(responseManager.getSystem().getToken(),user);
                            // Finishing with PROFILE_EDITED lets the calling screen tell a save
                            // from a cancel.
                            goToFinish(ConstantUtil.PROFILE_EDITED);
                        }
                    }
                };
                processEditProfile.execute(sessionManager.getToken());
                break;

            case android.R.id.home:
                // Sets PROFILE_CANCELED before delegating, so the caller receives that result
                // code.
                goToFinish(ConstantUtil.PROFILE_CANCELED);
                result = super.onOptionsItemSelected(item);
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private Map<String, String> getProfileToSend(){
        Map<String, String> postData = new HashMap<>();
        // Finds the checked button by the group's checked id; its hint text, not its label,
        // carries the gender code sent as gender.
        RadioButton radioButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

        postData.put("username", etUsername.getText().toString());
        postData.put("name", etName.getText().toString());
        postData.put("email", etEmail.getText().toString());
        postData.put("ym", etYm.getText().toString());
        postData.put("gender", radioButton.getHint().toString());

        return postData;
    }

    private Map<String, File> getFileToSend(){
        Map<String, File> postFile = new HashMap<>();

        // Returns null, not an empty map, when no image was picked on this screen.
        if(pathMedia != null){
            File file = new File(pathMedia);
            postFile.put("photo",file);
        }else{
            postFile = null;
        }
        return postFile;
    }
    /**
     * Sets the result code that the starting activity receives, then closes this screen.
     */
    public void goToFinish(int result){
        setResult(result);
        finish();
    }
}
