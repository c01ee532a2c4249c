/*
 * Flattens a Notification into the values a notification row shows: the sender's thumbnail link,
 * the sender's name, the message and the creation time. All of them are copied once in the
 * constructor, and the Notification itself is kept for callers.
 */
package com.ralrovan.integramobile.adapters.items;

import com.ralrovan.integramobile.models.Notification;

public class NotificationItemAdapter {
    private Notification notification;
    private String userThumb;
    private String userName;
    private String description;
    private long time;

    public NotificationItemAdapter(Notification notification) {
        this.notification = notification;

        // userThumb stays null when the sender has no photos map or the map has no "thumb" entry.
        if (notification.getSender().getPhotos() != null && notification.getSender().getPhotos().containsKey("thumb"))
            this.userThumb = notification.getSender().getPhotos().get("thumb").getLink();

        this.userName = notification.getSender().getName();
        this.description = notification.getMessage();
        // This is epoch milliseconds. The sender and createdAt must both be non-null, or the
        // constructor throws NullPointerException.
        this.time = notification.getCreatedAt().getTime();
    }

    public Notification getNotification() {
        return notification;
    }

    public String getUserThumb() {
        return userThumb;
    }

    public String getUserName() {
        return userName;
    }

    public String getDescription() {
        return description;
    }

    public long getTime() {
        return time;
    }
}
