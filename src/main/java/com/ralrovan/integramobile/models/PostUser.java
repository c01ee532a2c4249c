/*
 * Links one Post to one User, with an id and dates, and has no accessors.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;

@Parcel
public class PostUser {
    int id;
    Post post;
    User user;
    Date createdAt;
    Date updatedAt;
}
