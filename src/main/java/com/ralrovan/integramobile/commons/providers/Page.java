/*
 * Holds the current page number, which is 0 until set.
 */
package com.ralrovan.integramobile.commons.providers;

public class Page {
    private int current;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
