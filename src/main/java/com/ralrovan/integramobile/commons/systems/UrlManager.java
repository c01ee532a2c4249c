/*
 * Joins a path onto Url.SERVER or onto a given server by plain concatenation, adding no separator.
 */
package com.ralrovan.integramobile.commons.systems;

import com.ralrovan.integramobile.configs.Url;

public class UrlManager {
    public static String build(String path) {
        return Url.SERVER + path;
    }

    public static String build(String path, String server) {
        return server + path;
    }
}
