/*
 * A Parceler model for one notification. It holds the sending User, the message text, what it
 * refers to, a read status and dates.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;

/**
 * referenceType "PD" points at a post, "GD" at a group; status "U" or "N" is unread.
 */
@Parcel
public class Notification {
    int id;
    User sender;
    String message;
    String referenceType;
    /**
     * Holds a post id or a group id, depending on referenceType.
     */
    int referenceId;
    String status;
    Date createdAt;
    Date updatedAt;

    public User getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * NotificationItemAdapter calls getTime() on this value, so it must be set there.
     */
    public Date getCreatedAt() {
        return createdAt;
    }
}
