/*
 * Turns a past date into a short relative-time label by taking the elapsed whole seconds up to now
 * and splitting them into days, hours, minutes and seconds. The largest non-zero unit wins, and
 * dates 30 or more days old fall back to a formatted absolute date.
 */
package com.ralrovan.integramobile.utils;

import com.ralrovan.integramobile.commons.helpers.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String countdown(Date startDate) {

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar currentCalendar = Calendar.getInstance();

        // Integer division drops the milliseconds, so 59.9 seconds counts as 59; a start date in
        // the future gives a negative value, every test below fails, and the result is "just now".
        long diffInSecond = (currentCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 1000;

        long sec = diffInSecond % 60;
        long min = (diffInSecond / 60) % 60;
        long hour = (diffInSecond / (60 * 60)) % 24;
        // Days are not wrapped, so 45 days stays 45 and reaches the first branch (45 / 30 = 1); 10
        // days gives 10 / 7 = 1, which reads "1 weeks ago".
        long day = (diffInSecond / (24 * 60 * 60));

        String strDate;

        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat.SYSTEM_DATE_LOCAL, Locale.US);

        if (day / 30 > 0) {
            strDate = "at " + sdf.format(startDate);
        } else if (day / 7 > 0) {
            strDate = day / 7 + " weeks ago";
        } else if (day > 0) {
            strDate = day + " days ago";
        } else if (hour > 0) {
            strDate = hour + " hours ago";
        } else if (min > 0) {
            strDate = min + " minutes ago";
        } else {
            strDate = "just now";
        }
        return strDate;
    }

}
