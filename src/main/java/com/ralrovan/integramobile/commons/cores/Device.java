/*
 * A Parceler bean whose fields are package-private and have no accessors. Code in other packages
 * has to go through the helper's FG and FS methods.
 */
package com.ralrovan.integramobile.commons.cores;

import org.parceler.Parcel;

/**
 * The device a session was opened from, as LoginActivity describes it.
 */
@Parcel
public class Device {
    int id;
    String secureId;
    String name;
    String brand;
    String manufacture;
    String model;
    String product;
    String serial;
    String hardware;
    String version;
}
