/*
 * A Parceler model for one comment on a post. It holds its author as a User and exposes the id,
 * text, author and creation date.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;

@Parcel
public class Comment {
    int id;
    int postId;
    int userId;
    String text;
    User user;
    Date createdAt;
    Date updatedAt;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
