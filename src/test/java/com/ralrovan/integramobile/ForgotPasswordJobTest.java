/*
 * Tests the forgot-password form inside the login screen. That form and the login form replace
 * each other within the same activity, so the tests tell which one is showing by whether et_email
 * or btn_login can be found. The toast texts are the server's answers.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralrovan.integramobile.activities.LoginActivity;

import org.junit.Test;

public class ForgotPasswordJobTest extends JobTestSupport {

    private LoginActivity openForgotPassword() {
        LoginActivity activity = launch(LoginActivity.class);
        click(activity.findViewById(R.id.btn_forget_pwd));
        // The email field exists only while the forgot form is showing.
        assertNotNull(activity.findViewById(R.id.et_email));
        return activity;
    }

    @Test
    public void aKnownEmailGetsTheServersConfirmationAndReturnsToLogin() {
        LoginActivity activity = openForgotPassword();
        type(activity.findViewById(R.id.et_email), "citra@integra.test");
        click(activity.findViewById(R.id.btn_send));

        assertEquals("Petunjuk reset password telah dikirim ke citra@integra.test.", latestToast());
        // After a successful request the form has switched back to login.
        assertNull(activity.findViewById(R.id.et_email));
        assertNotNull(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void anUnknownEmailGetsTheServersErrorAndStays() {
        LoginActivity activity = openForgotPassword();
        type(activity.findViewById(R.id.et_email), "siapa@integra.test");
        click(activity.findViewById(R.id.btn_send));

        assertEquals("Email tidak terdaftar.", latestToast());
        // For an unknown address, the toast shows the server's error and the form stays open.
        assertNotNull(activity.findViewById(R.id.et_email));
    }

    @Test
    public void backReturnsToTheLoginForm() {
        LoginActivity activity = openForgotPassword();
        click(activity.findViewById(R.id.btn_back));

        assertNull(activity.findViewById(R.id.et_email));
        assertNotNull(activity.findViewById(R.id.btn_login));
    }
}
