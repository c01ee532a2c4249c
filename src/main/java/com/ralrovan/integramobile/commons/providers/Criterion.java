/*
 * Holds one filter condition as a field name, a two-letter operator code and a value string. The
 * operators are the constants declared here. The two-argument constructor defaults to EQUAL, and
 * the list constructor joins several values into one string so IN or NOT_IN can carry them.
 * Setters let any part change after construction.
 */
package com.ralrovan.integramobile.commons.providers;

import com.google.common.base.Joiner;

import java.util.List;

public class Criterion {
    public static final String EQUAL = "EQ";
    public static final String LESS_THAN = "LT";
    public static final String LESS_THAN_EQUAL = "LE";
    public static final String MORE_THAN = "MT";
    public static final String MORE_THAN_EQUAL = "ME";
    public static final String LIKE = "LK";
    public static final String IN = "IN";
    public static final String NOT_IN = "NI";

    private String criteria;
    private String operator;
    private String value;

    public Criterion(String criteria, String value) {
        this.criteria = criteria;
        this.value = value;
        this.operator = EQUAL;
    }

    public Criterion(String criteria, String value, String operator) {
        this.criteria = criteria;
        this.operator = operator;
        this.value = value;
    }

    public Criterion(String criteria, List<String> value, String operator) {
        this.criteria = criteria;
        this.operator = operator;
        // A list of a, b, c becomes the value "a,b,c", and an empty list gives an empty string; a
        // null element makes Joiner throw NullPointerException.
        this.value = Joiner.on(",").join(value);
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
