/*
 * Close states with fixed integer values, CANCELED 0 and CREATED 1, read through getValue.
 */
package com.ralrovan.integramobile.commons.enums;

public enum PostCloseState {

    CANCELED(0), CREATED(1);

    private int value;

    PostCloseState(int i) {
        value = i;
    }

    public int getValue() {
        return value;
    }
}
