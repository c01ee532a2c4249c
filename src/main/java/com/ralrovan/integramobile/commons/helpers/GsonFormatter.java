/*
 * Builds a single Gson at class load and hands the same instance to every caller.
 */
package com.ralrovan.integramobile.commons.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFormatter {
    /**
     * Gson instances can be shared across threads, so one static instance serves every caller.
     */
    private static final Gson BASIC = new GsonBuilder()
            .setDateFormat(DateFormat.SYSTEM_DATETIME_STANDART).create();

    /**
     * The app's one Gson, reading and writing dates as yyyy-MM-dd HH:mm:ss.
     */
    public static Gson basic() {
        return BASIC;
    }
}
