/*
 * Drives the login screen through its own widgets. tryLogin launches the screen, types both fields
 * and presses the button. Each test then checks one outcome: a stored session and the main screen
 * for good credentials, the server's message with no navigation for a bad password, or a field
 * error with no request for an empty field. A last test covers the show-password checkbox.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralrovan.integramobile.activities.LoginActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;

import org.junit.Test;

public class SignInJobTest extends JobTestSupport {

    /**
     * Returns the launched activity so each test can inspect its errors, its finishing state and
     * whatever it started.
     */
    private LoginActivity tryLogin(String username, String password) {
        LoginActivity activity = launch(LoginActivity.class);
        type(activity.findViewById(R.id.et_username), username);
        type(activity.findViewById(R.id.et_password), password);
        click(activity.findViewById(R.id.btn_login));
        return activity;
    }

    @Test
    public void goodCredentialsStoreTheSessionAndOpenTheMainScreen() {
        LoginActivity activity = tryLogin("andi", "andi123");

        assertEquals(SidebarActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SessionManager session = new SessionManager(context());
        assertNotNull(session.getToken());
        assertEquals("Andi Pratama", session.getUser().getName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity activity = tryLogin("andi", "salah");

        // The toast shows the server's refusal text unchanged, the screen stays open, and no token
        // is stored.
        assertEquals("Username atau password salah.", latestToast());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted(activity));
        assertNull(new SessionManager(context()).getToken());
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSent() {
        LoginActivity activity = tryLogin("andi", "");

        assertEquals("Isikan password anda! ^_^", ((EditText) activity.findViewById(R.id.et_password)).getError().toString());
        // Only the empty field gets an error; the filled username stays unmarked.
        assertNull(((EditText) activity.findViewById(R.id.et_username)).getError());
        // The stand-in answers every request with a message; none came.
        assertNull(latestToast());
        // Validation stops before anything happens: no toast and no next screen.
        assertNull(nextStarted(activity));
    }

    @Test
    public void theShowPasswordBoxTogglesTheField() {
        LoginActivity activity = launch(LoginActivity.class);
        EditText password = activity.findViewById(R.id.et_password);
        CheckBox show = activity.findViewById(R.id.cb_view_pwd);

        click(show);
        // Checking the box switches the field to the visible-password variation, so the text shows
        // in plain characters. Unchecking it restores the masked password variation, both combined
        // with TYPE_CLASS_TEXT.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(show);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
