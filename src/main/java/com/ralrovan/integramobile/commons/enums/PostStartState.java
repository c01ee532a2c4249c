/*
 * Start states mapped to fixed integers through getValue: DEFAULT 0, GROUP 1, PERSON 2.
 */
package com.ralrovan.integramobile.commons.enums;

public enum PostStartState {

    DEFAULT(0), GROUP(1), PERSON(2);

    private int value;

    PostStartState(int i) {
        value = i;
    }

    public int getValue() {
        return value;
    }

}
