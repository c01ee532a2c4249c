/*
 * Holds the session token and the most recently built request query, both shared with the
 * repository subclasses.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.requests.RequestQuery;

public class Repository {
    protected RequestQuery requestQuery;
    protected String token;

    public Repository() { }

    public Repository(String token) {
        this.token = token;
    }

    /**
     * Reads from whichever query a subclass built last. Calling it before any query is built
     * throws NullPointerException.
     */
    public com.ralrovan.integramobile.commons.cores.System getSystem() {
        return requestQuery.getSystem();
    }
}
