/*
 * A Parceler model for an account. It holds profile fields, password-related fields, a Role,
 * photos keyed by name and the user's posts. Getters and setters cover the profile fields and
 * role. getDefaultIcon picks a fallback avatar drawable from the gender code.
 */
package com.ralrovan.integramobile.models;

import com.ralrovan.integramobile.R;

import org.parceler.Parcel;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Parcel
public class User {
    int id;
    String username;
    String name;
    String email;
    String ym;
    String gender;
    String status;
    String password;
    String passwordSalt;
    String passwordResetToken;
    Role role;
    /**
     * The adapters read the "thumb" entry and check both that the map exists and that it has the
     * key.
     */
    Map<String, Image> photos;
    /**
     * Each Post holds a User in turn, so these objects can nest.
     */
    List<Post> posts;
    Date createdAt;
    Date updatedAt;

    /**
     * Icon shown for a user without a photo: "M" and "F" have their own, anything else (null
     * included) the neutral one.
     */
    public static int getDefaultIcon(String gender) {
        // equals is case-sensitive, so "m" falls through to ic_unknown.
        if ("M".equals(gender)) return R.drawable.ic_male;
        if ("F".equals(gender)) return R.drawable.ic_female;
        return R.drawable.ic_unknown;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Map<String, Image> getPhotos() {
        return photos;
    }
}
