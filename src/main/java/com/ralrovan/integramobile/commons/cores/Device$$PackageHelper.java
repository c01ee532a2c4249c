/*
 * Holds pairs of static methods, one pair per Device field. FG reads the field and FS writes it,
 * directly on the instance passed in. They compile only because this class shares Device's
 * package, where the fields are package-private. Every method dereferences the device, so a null
 * device throws NullPointerException.
 */
package com.ralrovan.integramobile.commons.cores;

/**
 * Reads and sets Device's package-private fields for the parcel wrappers of other packages.
 */
public class Device$$PackageHelper {

    /**
     * On a Device that has never been filled in, this returns 0, the int default.
     */
    public static int accessDevice$FG$id(Device device) {
        return device.id;
    }

    /**
     * Setters store the value exactly as given, null included, with no checks or conversion.
     */
    public static void accessDevice$FS$id(Device device, int value) {
        device.id = value;
    }

    /**
     * The String getters return null for any field that was never set.
     */
    public static String accessDevice$FG$secureId(Device device) {
        return device.secureId;
    }

    public static void accessDevice$FS$secureId(Device device, String value) {
        device.secureId = value;
    }

    public static String accessDevice$FG$name(Device device) {
        return device.name;
    }

    public static void accessDevice$FS$name(Device device, String value) {
        device.name = value;
    }

    public static String accessDevice$FG$brand(Device device) {
        return device.brand;
    }

    public static void accessDevice$FS$brand(Device device, String value) {
        device.brand = value;
    }

    public static String accessDevice$FG$manufacture(Device device) {
        return device.manufacture;
    }

    public static void accessDevice$FS$manufacture(Device device, String value) {
        device.manufacture = value;
    }

    public static String accessDevice$FG$model(Device device) {
        return device.model;
    }

    public static void accessDevice$FS$model(Device device, String value) {
        device.model = value;
    }

    public static String accessDevice$FG$product(Device device) {
        return device.product;
    }

    public static void accessDevice$FS$product(Device device, String value) {
        device.product = value;
    }

    public static String accessDevice$FG$serial(Device device) {
        return device.serial;
    }

    public static void accessDevice$FS$serial(Device device, String value) {
        device.serial = value;
    }

    public static String accessDevice$FG$hardware(Device device) {
        return device.hardware;
    }

    public static void accessDevice$FS$hardware(Device device, String value) {
        device.hardware = value;
    }

    public static String accessDevice$FG$version(Device device) {
        return device.version;
    }

    public static void accessDevice$FS$version(Device device, String value) {
        device.version = value;
    }
}
