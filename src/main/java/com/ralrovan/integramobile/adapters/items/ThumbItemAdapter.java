/*
 * Holds a selectable thumbnail row. The id, image and name are fixed at construction. The checked
 * flag starts false and changes only through setIsChecked.
 */
package com.ralrovan.integramobile.adapters.items;

public class ThumbItemAdapter {
    private int id;
    private String image;
    private String name;
    private boolean isChecked;

    public ThumbItemAdapter(int id, String image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Nothing here clears the flag on other items, so keeping a single choice is up to the caller.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
