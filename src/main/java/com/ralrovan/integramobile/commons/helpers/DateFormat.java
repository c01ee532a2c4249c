/*
 * Pattern strings for formatting dates and times; the SYSTEM_ constants give year-first, named-day
 * or hour:minute layouts, while the VIEW_ constants put the day first, as in 31/12/2020.
 */
package com.ralrovan.integramobile.commons.helpers;

public class DateFormat {
    public static final String SYSTEM_DATE_STANDART = "yyyy-MM-dd";
    public static final String SYSTEM_DATE_LOCAL = "EEE, dd MMMM yyyy";
    public static final String SYSTEM_DATETIME_STANDART = "yyyy-MM-dd HH:mm:ss";
    public static final String SYSTEM_TIME_LOCAL = "HH:mm";

    public static final String VIEW_DATE_STANDART = "dd/MM/yyyy";
    public static final String VIEW_DATETIME_STANDART = "dd/MM/yyyy HH:mm:ss";
}
