/*
 * Describes a stored image by name, link, MIME type, type, size, width and height. Only the link
 * is read.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

@Parcel
public class Image {
    String name;
    String link;
    String mime;
    String type;
    int size;
    int width;
    int height;

    public String getLink() {
        return link;
    }
}
