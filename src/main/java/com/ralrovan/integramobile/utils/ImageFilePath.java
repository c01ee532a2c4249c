/*
 * Resolves a picked image's Uri to a file path. A file Uri is used directly, and any other Uri is
 * looked up in the content provider by its data column.
 */
package com.ralrovan.integramobile.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageFilePath {

    /**
     * The file path behind a picked image: a file Uri's own path, or the data column of a content
     * Uri. Null when the provider has none.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme is compared ignoring case, so "FILE" also matches.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks only for the DATA column, so the result, when there is one, is at index 0.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty result gives null, and the column itself can also hold null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed on every path, including when reading it throws.
            cursor.close();
        }
    }
}
