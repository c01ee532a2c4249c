/*
 * Copies from a User what a user row shows: the thumbnail link, name, email and ym id. The copy
 * happens once in the constructor, so later changes to the User are not reflected.
 */
package com.ralrovan.integramobile.adapters.items;

import com.ralrovan.integramobile.models.User;

public class UserItemAdapter {
    private User user;
    private String image;
    private String name;
    private String email;
    private String ymId;

    public UserItemAdapter(User user) {
        this.user = user;

        // image stays null when the user has no photos or no "thumb" photo. The user must be
        // non-null, or the constructor throws.
        if (user.getPhotos() != null && user.getPhotos().containsKey("thumb"))
            this.image = user.getPhotos().get("thumb").getLink();

        this.name = user.getName();
        this.email = user.getEmail();
        this.ymId = user.getYm();
    }

    public User getUser() {
        return user;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getYmId() {
        return ymId;
    }
}
