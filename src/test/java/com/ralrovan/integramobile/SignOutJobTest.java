/*
 * Signs in, keeps the token, signs out through the drawer, then checks both sides: nothing stored
 * locally, the login screen opened, and the server answering UNAUTHORIZED for the kept token.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ralrovan.integramobile.activities.LoginActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.repositories.UserRepository;

import org.junit.Test;

public class SignOutJobTest extends JobTestSupport {

    @Test
    public void theLastDrawerRowSignsOutAndTheServerRefusesTheOldToken() {
        signIn("andi", "andi123");
        // Read before sign-out, because the session holds no token afterwards.
        String token = new SessionManager(context()).getToken();
        SidebarActivity activity = launch(SidebarActivity.class);

        // Position 6 is the drawer's last row, the sign-out entry this test is named for.
        tapRow((RecyclerView) activity.findViewById(R.id.drawer_list), 6);

        assertNull(new SessionManager(context()).getToken());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(ResponseStatus.UNAUTHORIZED, new UserRepository().getMe(token).getSystem().getCode());
    }
}
