/*
 * The base post model, which DailyReport and Event extend. It holds the author, group, category,
 * tagged users, comments and attachments: images, a video and a file. Parceler copies the
 * package-private fields, and getters expose most of them.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Parcel
public class Post {
    int id;
    int userId;
    /**
     * The raw group id, kept alongside the full group object.
     */
    int groupId;
    String description;
    String link;
    User user;
    Group group;
    Category category;
    /**
     * The tagged users are held as User objects directly, not as PostUser links.
     */
    List<User> postUsers;
    List<Comment> comments;
    Map<String, Image> images;
    Video video;
    /**
     * This File is models.File, an uploaded attachment description, not the java.io.File that
     * RequestHelper uploads.
     */
    File file;
    Date createdAt;
    Date updatedAt;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public User getUser() {
        return user;
    }

    public Group getGroup() {
        return group;
    }

    public Category getCategory() {
        return category;
    }

    public List<User> getPostUsers() {
        return postUsers;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public Map<String, Image> getImages() {
        return images;
    }

    public File getFile() {
        return file;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
