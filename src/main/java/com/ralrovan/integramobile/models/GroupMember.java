/*
 * Links a User to a Group with a role and dates. Only the user has an accessor.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;

@Parcel
public class GroupMember {
    User user;
    Group group;
    GroupMemberRole groupMemberRole;
    Date createdAt;
    Date updatedAt;

    public User getUser() {
        return user;
    }
}
