package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralrovan.integramobile.activities.LoginActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInJobTest extends JobTestSupport {

    @Test
    public void goodCredentialsStoreTheSessionAndOpenTheMainScreen() {
        LoginActivity activity = launch(LoginActivity.class);
        type(activity.findViewById(R.id.et_username), "andi");
        type(activity.findViewById(R.id.et_password), "andi123");
        click(activity.findViewById(R.id.btn_login));

        Intent next = nextStarted(activity);
        assertEquals(SidebarActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SessionManager session = new SessionManager(context());
        assertNotNull(session.getToken());
        assertEquals("Andi Pratama", session.getUser().getName());
    }
}
