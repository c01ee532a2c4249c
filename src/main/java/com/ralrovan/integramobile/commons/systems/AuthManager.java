/*
 * Compares a caller-supplied token with the one stored by SessionManager and, when they differ,
 * stores the new one in its place; each getInstance call builds a fresh instance.
 */
package com.ralrovan.integramobile.commons.systems;

import android.content.Context;

public class AuthManager {
    private SessionManager sessionManager;
    private String token;

    public AuthManager(Context context, String token) {
        sessionManager = SessionManager.getInstance(context);
        this.token = token;
    }

    public static AuthManager getInstance(Context context, String token) {
        return new AuthManager(context, token);
    }

    public Boolean validateToken() {
        String savedToken = sessionManager.getToken();
        // Two nulls count as a match, while a null token against a saved one does not.
        Boolean status = (token != null) ? token.equals(savedToken) : (savedToken == null);

        if (!status)
            sessionManager.setToken(token);

        return status;
    }
}
