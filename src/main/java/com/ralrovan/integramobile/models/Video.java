/*
 * Describes a video attachment by name, link, MIME type and size, with no accessors.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

@Parcel
public class Video {
    String name;
    String link;
    String mime;
    int size;
}
