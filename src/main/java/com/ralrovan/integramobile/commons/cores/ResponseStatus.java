/*
 * Integer result codes compared against System.getCode() to choose which request callback runs.
 */
package com.ralrovan.integramobile.commons.cores;

public class ResponseStatus {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int UNAUTHORIZED = 2;
    public static final int NOT_FOUND = 3;
    public static final int ERROR_VALIDATION = 4;
    public static final int NO_RESPONSE = 5;
}
