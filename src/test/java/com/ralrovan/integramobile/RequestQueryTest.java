/*
 * Builds RequestQuery objects through RequestQueryBuilder with different mixes of token, data,
 * positional parameter and file, and checks what the backend answers each. Every query is bound to
 * User as its model, so each answer is read back with getOne as a User, or as null, together with
 * the system block's code and token.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.requests.RequestQuery;
import com.ralrovan.integramobile.commons.requests.RequestQueryBuilder;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.User;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RequestQuery.build picks the request by what is set: token, data, file and param, in that order.
 */
public class RequestQueryTest extends JobTestSupport {

    private static RequestQuery<User> query(String path, String token, Map<String, String> data, List<String> param, Map<String, File> file) {
        // Null arguments go to the builder unchanged; the cases below show what build does when a
        // part is missing.
        return new RequestQueryBuilder<User>(path).token(token).data(data).param(param).file(file).model(User.class).buildRequestQuery();
    }

    @Test
    public void eachCombinationSendsItsRequest() throws Exception {
        User andi = signIn("andi", "andi123");
        String token = new SessionManager(context()).getToken();
        // A single positional parameter, which the detail lookups below expect to select the
        // account whose username they check.
        List<String> budi = Collections.singletonList("2");
        Map<String, String> data = new HashMap<>();
        data.put("username", "budi");
        data.put("password", "budi123");

        // Neither token nor data: nothing is sent, which reads as no answer.
        RequestQuery<User> nothing = query("user/detail", null, null, budi, null);
        nothing.execute();
        assertEquals(ResponseStatus.NO_RESPONSE, nothing.getSystem().getCode());

        RequestQuery<User> login = query("login", null, data, null, null);
        // Data without a token is sent as a login: the credentials in data return that user and a
        // new token.
        assertEquals("Budi Santoso", login.getOne().getName());
        assertNotNull(login.getSystem().getToken());

        // A token alone reaches user/me, which answers with the signed-in user, matched here by
        // id.
        assertEquals(andi.getId(), query("user/me", token, null, null, null).getOne().getId());
        assertEquals("budi", query("user/detail", token, null, budi, null).getOne().getUsername());
        // With both token and data set, the parameter still selects the user, so the data map does
        // not change the lookup.
        assertEquals("budi", query("user/detail", token, data, budi, null).getOne().getUsername());

        // With a file the positional parameter is dropped.
        File photo = File.createTempFile("photo", ".txt");
        try (FileWriter writer = new FileWriter(photo)) {
            writer.write("x");
        }
        RequestQuery<User> withFile = query("user/detail", token, data, budi, Collections.singletonMap("photo", photo));
        assertNull(withFile.getOne());
        // Without the parameter the detail path finds no user, so the code is NOT_FOUND and getOne
        // gives null.
        assertEquals(ResponseStatus.NOT_FOUND, withFile.getSystem().getCode());
    }
}
