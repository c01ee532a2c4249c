/*
 * Checks the relative-time wording of DateUtil.countdown just past each unit boundary. ago()
 * builds a date that many seconds before the current clock, and a negative count builds a date in
 * the future.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;

import com.ralrovan.integramobile.utils.DateUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtilTest {

    private static Date ago(long seconds) {
        return new Date(System.currentTimeMillis() - seconds * 1000);
    }

    @Test
    public void countdownNamesTheLargestWholeUnit() {
        assertEquals("just now", DateUtil.countdown(ago(30)));
        // A time an hour in the future also reads as "just now".
        assertEquals("just now", DateUtil.countdown(ago(-3600)));
        assertEquals("5 minutes ago", DateUtil.countdown(ago(5 * 60 + 10)));
        assertEquals("3 hours ago", DateUtil.countdown(ago(3 * 3600 + 60)));
        assertEquals("2 days ago", DateUtil.countdown(ago(2 * 86400 + 60)));
        // Twenty days are named in whole weeks, giving 2. At 45 days the wording switches to an
        // absolute "EEE, dd MMMM yyyy" date in US English.
        assertEquals("2 weeks ago", DateUtil.countdown(ago(20 * 86400)));
        Date old = ago(45 * 86400);
        assertEquals("at " + new SimpleDateFormat("EEE, dd MMMM yyyy", Locale.US).format(old), DateUtil.countdown(old));
    }
}
