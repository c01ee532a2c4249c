/*
 * Drives the profile screen's change-password dialog end to end, then checks the outcome by
 * logging in again with the old and new passwords. open() signs in, launches the profile screen
 * and calls reopen(). reopen() taps the password field and re-reads the AlertDialog from the
 * fragment tagged "ForgotPwd", so the dialog field always holds the newest instance. submit()
 * fills the current, new and repeated fields in that order and presses the positive button, so
 * every test reads the dialog's state only after a full submit.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.ralrovan.integramobile.activities.EditProfileActivity;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.fragments.dialogs.ForgotPwdDialog;
import com.ralrovan.integramobile.repositories.UserRepository;

import org.junit.Test;

import java.util.HashMap;

public class ChangePasswordJobTest extends JobTestSupport {

    private EditProfileActivity activity;
    private AlertDialog dialog;

    private void open() {
        signIn("andi", "andi123");
        activity = launch(EditProfileActivity.class);
        reopen();
    }

    /**
     * Needs activity to be set by open() first. After a cancel, the tap shows the dialog again,
     * and the dialog field is replaced with whatever the fragment found by tag now holds.
     */
    private void reopen() {
        click(activity.findViewById(R.id.et_password));
        dialog = (AlertDialog) ((ForgotPwdDialog) activity.getSupportFragmentManager().findFragmentByTag("ForgotPwd")).getDialog();
    }

    private void submit(String now, String first, String second) {
        type(dialog.findViewById(R.id.et_pwd_now), now);
        type(dialog.findViewById(R.id.et_pwd_new), first);
        type(dialog.findViewById(R.id.et_pwd_new2), second);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Reads the error that validation left on one of the dialog's EditText fields, or null when
     * the field was not marked.
     */
    private static CharSequence error(AlertDialog dialog, int field) {
        return ((EditText) dialog.findViewById(field)).getError();
    }

    /**
     * Logs in through a fresh UserRepository with an empty header map and returns only the status
     * code. The tests compare that code with ResponseStatus.SUCCESS or ERROR to see which password
     * the server now accepts.
     */
    private static int login(String password) {
        return new UserRepository().login("andi", password, new HashMap<String, String>()).getSystem().getCode();
    }

    @Test
    public void theRightOldPasswordAndEqualNewOnesChangeIt() {
        open();
        submit("andi123", "rahasia9", "rahasia9");

        // A closed dialog plus a working login with the new password shows the change went
        // through.
        assertFalse(dialog.isShowing());
        assertEquals(ResponseStatus.SUCCESS, login("rahasia9"));
        // The old password must now fail, so the change replaced it rather than adding a second
        // valid one.
        assertEquals(ResponseStatus.ERROR, login("andi123"));
    }

    @Test
    public void emptyOrUnequalFieldsAreMarkedAndNothingIsSent() {
        open();
        // An empty current password and two different new ones, so both the empty check and the
        // equality check must mark their fields in one submit.
        submit("", "a", "b");

        assertEquals("Isian password tidak boleh kosong.", error(dialog, R.id.et_pwd_now).toString());
        assertEquals("Password tidak sama.", error(dialog, R.id.et_pwd_new2).toString());
        // No toast, an open dialog and an unchanged login together show that nothing was sent.
        assertNull(latestToast());
        assertTrue(dialog.isShowing());
        assertEquals(ResponseStatus.SUCCESS, login("andi123"));
    }

    @Test
    public void theDialogOpensAgainAfterCancel() {
        open();
        // Cancelling with the negative button must not stop the dialog from appearing again on the
        // next tap.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        reopen();

        submit("andi123", "rahasia9", "rahasia9");
        assertEquals(ResponseStatus.SUCCESS, login("rahasia9"));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessageAndStays() {
        open();
        // A wrong current password reaches the server, whose message is shown as a toast while the
        // dialog stays open and the password stays unchanged.
        submit("salah", "rahasia9", "rahasia9");

        assertEquals("Password lama salah.", latestToast());
        assertTrue(dialog.isShowing());
        assertEquals(ResponseStatus.SUCCESS, login("andi123"));
    }
}
