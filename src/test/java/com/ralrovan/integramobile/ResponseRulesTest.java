/*
 * Feeds ResponseManager raw JSON strings and checks the system block and the data it reads from
 * them, including null data and bodies that are missing or of the wrong shape. It then runs an
 * anonymous BaseRequestAsyncTask whose callbackStatus returns a chosen code, and records which
 * callbacks execute() reaches. AsyncTask work runs inline, so idle() alone delivers the callbacks,
 * and dispatch returns the full list.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.cores.System;
import com.ralrovan.integramobile.commons.requests.BaseRequestAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.models.User;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * How an answer is read (ResponseManager) and which callback its code picks (BaseRequestAsyncTask).
 */
public class ResponseRulesTest extends JobTestSupport {

    @Test
    public void aGoodAnswerGivesItsSystemAndData() {
        // Two data elements, one full and one with only an id; getMany maps them in order, so
        // index 0 gives the username and index 1 gives id 8.
        ResponseManager rm = new ResponseManager("{\"system\":{\"code\":0,\"message\":\"ok\",\"token\":\"t1\",\"notification\":3},"
                + "\"data\":[{\"id\":7,\"username\":\"andi\",\"createdAt\":\"2026-01-02 03:04:05\"},{\"id\":8}]}");

        assertEquals(0, rm.getSystem().getCode());
        assertEquals("t1", rm.getSystem().getToken());
        assertEquals(3, rm.getSystem().getNotification());
        List<User> users = rm.getMany(User.class);
        assertEquals(2, users.size());
        assertEquals("andi", users.get(0).getUsername());
        assertEquals(8, users.get(1).getId());
    }

    @Test
    public void nullDataGivesNoObjectAndAnEmptyList() {
        ResponseManager rm = new ResponseManager("{\"system\":{\"code\":1,\"message\":\"gagal\"},\"data\":null}");

        assertEquals(1, rm.getSystem().getCode());
        // With data null, getData and getOne give null but getMany gives an empty list, so callers
        // can loop without a null check.
        assertNull(rm.getData());
        assertNull(rm.getOne(User.class));
        assertTrue(rm.getMany(User.class).isEmpty());
    }

    @Test
    public void noAnswerIsCodeFive() {
        ResponseManager rm = new ResponseManager(null);

        // A null body raises no exception: it becomes a system block with the NO_RESPONSE code and
        // no data.
        assertEquals(ResponseStatus.NO_RESPONSE, rm.getSystem().getCode());
        assertNull(rm.getData());
        // So is a body that is not the expected JSON.
        assertEquals(ResponseStatus.NO_RESPONSE, new ResponseManager("<html>502 Bad Gateway</html>").getSystem().getCode());
        // Valid JSON without a system object counts the same as no answer.
        assertEquals(ResponseStatus.NO_RESPONSE, new ResponseManager("{\"data\":[]}").getSystem().getCode());
    }

    /** Records the callbacks a status reaches. */
    private static List<String> dispatch(final Integer code) {
        // The code is an Integer, not an int, so null can test a task that returns no status at
        // all.
        final List<String> calls = new ArrayList<>();
        new BaseRequestAsyncTask() {
            @Override
            protected System callbackStatus() {
                // Returning null here means the task finds no status, the last case checked below.
                if (code == null) return null;
                System system = new System();
                system.setCode(code);
                return system;
            }

            @Override public void onSuccessRequest() { calls.add("success"); }
            @Override public void onErrorRequest() { calls.add("error"); }
            @Override public void onUnauthorized() { calls.add("unauthorized"); }
            @Override public void onErrorValidation() { calls.add("validation"); }
            @Override public void onNoResponseRequest() { calls.add("noResponse"); }
            @Override public void afterCallbackRequest() { calls.add("after"); }
        }.execute();
        // execute() runs the background part inline, and idle() then delivers the callbacks, so
        // the list is complete when returned.
        idle();
        return calls;
    }

    @Test
    public void eachCodeReachesItsCallbackThenAfterCallback() {
        // Each code picks exactly one handler, and afterCallbackRequest always follows it: 0
        // success, 1 error, 2 unauthorized, 4 validation, 5 no response.
        assertEquals("[success, after]", dispatch(0).toString());
        assertEquals("[error, after]", dispatch(1).toString());
        assertEquals("[unauthorized, after]", dispatch(2).toString());
        assertEquals("[validation, after]", dispatch(4).toString());
        assertEquals("[noResponse, after]", dispatch(5).toString());
        // NOT_FOUND and a missing status only reach afterCallbackRequest.
        assertEquals("[after]", dispatch(3).toString());
        assertEquals("[after]", dispatch(null).toString());
    }
}
