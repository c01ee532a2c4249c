/*
 * A member's role in a group, with a string id and a name.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

@Parcel
public class GroupMemberRole {
    String id;
    String name;
}
