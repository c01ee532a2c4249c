/*
 * A Post subtype that adds an event name, a place and start and end dates, with no accessors.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

import java.util.Date;

@Parcel
public class Event extends Post {
    String name;
    String place;
    Date startDate;
    Date endDate;
}
