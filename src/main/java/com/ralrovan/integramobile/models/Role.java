/*
 * A Parceler model for a role: a string id, a name and a list of permission strings.
 */
package com.ralrovan.integramobile.models;

import com.ralrovan.integramobile.commons.helpers.GsonFormatter;

import org.parceler.Parcel;

import java.util.List;

@Parcel
public class Role {
    String id;
    String name;
    List<String> permissions;

    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * The JSON form, which SessionManager stores and parses back.
     */
    @Override
    public String toString() {
        // The builder never enables serializeNulls, so null fields are left out of the JSON.
        // Example: {"id":"A","permissions":[]} when name is null.
        return GsonFormatter.basic().toJson(this);
    }
}
