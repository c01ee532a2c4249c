/*
 * Round-trips a user, parsed from a JSON answer shaped like the server's, through SessionManager
 * storage. It then checks that destroy clears it.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.configs.Permission;
import com.ralrovan.integramobile.models.User;

import org.junit.Test;

public class SessionManagerTest extends JobTestSupport {

    @Test
    public void theUserAndRoleSurviveTheRoundTripAndDestroyClearsThem() {
        User user = (User) new ResponseManager("{\"system\":{\"code\":0},\"data\":{\"id\":4,\"username\":\"dewi\","
                + "\"name\":\"Dewi\",\"email\":\"d@x\",\"ym\":\"d.ym\",\"gender\":\"F\",\"photos\":{\"thumb\":{\"link\":\"http://x/1\"}},"
                + "\"role\":{\"id\":\"1\",\"name\":\"Member\",\"permissions\":[\"post/me\",\"group/create\"]}}}").getOne(User.class);
        SessionManager session = new SessionManager(context());
        session.init("tok", user);

        // A fresh SessionManager is used for reading so the test shows the values persist in
        // storage, not only in the instance that wrote them.
        User stored = new SessionManager(context()).getUser();
        assertEquals(4, stored.getId());
        assertEquals("dewi", stored.getUsername());
        assertEquals("Dewi", stored.getName());
        assertEquals("d.ym", stored.getYm());
        assertEquals("F", stored.getGender());
        assertEquals("http://x/1", session.getPhotoThumb());
        // The role lists only "post/me" and "group/create", so CREATE_GROUP is granted and
        // CREATE_POST_PUBLIC must not be among what those two grant.
        assertTrue(session.isAllow(Permission.CREATE_GROUP));
        assertFalse(session.isAllow(Permission.CREATE_POST_PUBLIC));

        session.destroy();
        assertNull(session.getToken());
        // After destroy, getUser returns a default user rather than null, with gender "U".
        assertEquals("U", session.getUser().getGender());
    }
}
