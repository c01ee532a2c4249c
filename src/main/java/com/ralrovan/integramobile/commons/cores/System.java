/*
 * A read-only view of the response fields, except code, which also has a setter so it can be
 * overwritten after parsing. Any class that imports this type shadows java.lang.System, as
 * ApplicationUtil does.
 */
package com.ralrovan.integramobile.commons.cores;

/**
 * The "system" object of every server response: status code (see ResponseStatus), message, the
 * caller's current token and its count of unread notifications.
 */
public class System {
    private int code;
    private String message;
    private String token;
    /**
     * This is 0 on an instance where it was never filled in.
     */
    private int notification;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public int getNotification() {
        return notification;
    }
}
