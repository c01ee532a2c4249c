/*
 * Holds one navigation drawer row. The title and icon are fixed by the constructor, and only the
 * flag can change later, through setShowNotify.
 */
package com.ralrovan.integramobile.adapters.items;

/**
 * A drawer row: its title, its icon (a string resource drawn by TextAwesome) and whether it is the
 * active entry.
 */
public class NavDrawerItem {
    private boolean showNotify;
    private String title;
    private int icon;

    /**
     * Nothing is checked here, so a null title is stored as given.
     */
    public NavDrawerItem(boolean showNotify, String title, int icon) {
        this.showNotify = showNotify;
        this.title = title;
        this.icon = icon;
    }

    public boolean isShowNotify() {
        return showNotify;
    }

    public void setShowNotify(boolean showNotify) {
        this.showNotify = showNotify;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
