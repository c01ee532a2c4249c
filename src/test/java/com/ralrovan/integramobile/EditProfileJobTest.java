/*
 * Saves a profile through the edit screen and checks the session afterwards, and also checks that
 * Up cancels. The photo is a real 4x4 PNG written to a temp file. It is returned as the result of
 * the ACTION_PICK intent the screen started, so the saved thumbnail can later be downloaded from
 * the session's photo link and compared byte for byte with that file.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioButton;

import com.ralrovan.integramobile.activities.EditProfileActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.User;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class EditProfileJobTest extends JobTestSupport {

    @Test
    public void savingSendsTheFieldsAndPickedPhotoAndRenewsTheSession() throws Exception {
        signIn("andi", "andi123");
        EditProfileActivity activity = launch(EditProfileActivity.class);
        // The form starts filled from the signed-in user, including the male radio button.
        assertEquals("andi", text(activity.findViewById(R.id.et_username)));
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_male)).isChecked());

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(activity.findViewById(R.id.circleView));
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with RESULT_OK and a file Uri pointing at the temp PNG.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        type(activity.findViewById(R.id.et_name), "Andi P.");
        type(activity.findViewById(R.id.et_ym), "andi.baru");
        ((RadioButton) activity.findViewById(R.id.rb_female)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.action_save_profile);
        idle();

        // Saving finishes with code 9 and leaves the session holding the new name, ym and gender
        // "F".
        assertEquals(9, shadowOf(activity).getResultCode());
        SessionManager session = new SessionManager(context());
        User user = session.getUser();
        assertEquals("Andi P.", user.getName());
        assertEquals("andi.baru", user.getYm());
        assertEquals("F", user.getGender());
        // The uploaded image is fetched from the link stored in the session, and it must match the
        // picked file exactly.
        try (InputStream in = new URL(session.getPhotoThumb()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void upCancels() {
        signIn("andi", "andi123");
        EditProfileActivity activity = launch(EditProfileActivity.class);

        shadowOf(activity).clickMenuItem(android.R.id.home);

        // Up finishes with code 10, which differs from the save code.
        assertEquals(10, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
