/*
 * A Parceler model for a post category. It has constants for the known ids, and only the id and
 * name are exposed.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import java.util.Date;

/**
 * Post type. The ids 1 to 4 index the post lists of ResourceUtil (id - 1).
 */
@Parcel
public class Category {
    public static final int INFO = 1;
    public static final int TASK = 2;
    public static final int BUG = 3;
    public static final int EVENT = 4;
    /**
     * id 5 gives id - 1 = 4, which lies past the four lists indexed by ids 1 to 4.
     */
    public static final int DAILY_REPORT = 5;

    int id;
    String name;
    String description;
    Date createdAt;
    Date updatedAt;

    /**
     * Parceler builds a Category through this constructor, matching its parameters to the id and
     * name fields.
     */
    @ParcelConstructor
    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The spinner of CreatePostActivity shows the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
