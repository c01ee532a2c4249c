/*
 * Describes an attachment with a name, link, MIME type and size. Only the name and link are read.
 */
package com.ralrovan.integramobile.models;

import org.parceler.Parcel;

@Parcel
public class File {
    String name;
    String link;
    String mime;
    int size;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
