/*
 * A Post subtype that adds the report date, an overtime flag and a status. Only date has an
 * accessor.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;

@Parcel
public class DailyReport extends Post {
    Date date;
    /**
     * A Boolean rather than a boolean, so it can be null when no value was given.
     */
    Boolean isOverTime;
    String status;

    public Date getDate() {
        return date;
    }
}
