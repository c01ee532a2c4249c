/*
 * Checks how screens react to the stored session as they start: a signed-in-only screen with no
 * token, or with a token the server no longer accepts, must open the login screen and finish
 * itself. The login screen must skip ahead to the main screen when a token is stored. Each test
 * sets the session state with signIn or a direct logout call before launching, because the check
 * runs when the activity starts, not on user input.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralrovan.integramobile.activities.LoginActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.repositories.UserRepository;

import org.junit.Test;

public class SessionGuardJobTest extends JobTestSupport {

    @Test
    public void aPrivateScreenWithoutTokenGoesToLogin() {
        SidebarActivity activity = launch(SidebarActivity.class);

        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnauthorizedAnswerDestroysTheSessionAndGoesToLogin() {
        signIn("andi", "andi123");
        // The server forgets the stored token.
        new UserRepository().logout(new SessionManager(context()).getToken());

        // The token is still stored locally here, so this redirect comes from the server refusing
        // it, not from a missing token.
        SidebarActivity activity = launch(SidebarActivity.class);

        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A refusal must also wipe the local session, not just navigate away.
        assertNull(new SessionManager(context()).getToken());
        // getUser still returns an object after the wipe, only with a null username, so callers
        // get an empty user and never null.
        assertNull(new SessionManager(context()).getUser().getUsername());
    }

    @Test
    public void aRefusedTokenOnTheNotificationsGoesToLogin() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        // The same account signs out elsewhere.
        new UserRepository().logout(new SessionManager(context()).getToken());

        // The menu click sends a request with the refused token, and idle is called so its answer
        // is handled before the checks.
        shadowOf(activity).clickMenuItem(R.id.action_notification);
        idle();

        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNull(new SessionManager(context()).getToken());
    }

    @Test
    public void aPublicScreenWithTokenGoesToTheMainScreen() {
        signIn("andi", "andi123");
        LoginActivity activity = launch(LoginActivity.class);

        assertEquals(SidebarActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
