/*
 * A Parceler model for a group. It holds its owner, its member list, images keyed by name and its
 * dates. Only the id, name, description, privacy, owner, members and images have accessors.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * privacy: "O" open, "C" closed (no posting from the app), "E" private.
 */
@Parcel
public class Group {
    int id;
    String name;
    String description;
    String privacy;
    User owner;
    /**
     * Each GroupMember holds a group field of its own, so members and groups can point at each
     * other.
     */
    List<GroupMember> groupMembers;
    /**
     * Keyed like User photos. The map can be null, so callers should check it before looking up a
     * key.
     */
    Map<String, Image> images;
    Date createdAt;
    Date updatedAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrivacy() {
        return privacy;
    }

    public User getOwner() {
        return owner;
    }

    public List<GroupMember> getGroupMembers() {
        return groupMembers;
    }

    public Map<String, Image> getImages() {
        return images;
    }
}
