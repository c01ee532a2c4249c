/*
 * Straightens camera photos by reading the EXIF orientation tag of the file and rotating the
 * bitmap to match.
 */
package com.ralrovan.integramobile.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class CameraUtil {

    /**
     * Turns the bitmap upright by the EXIF orientation of the image file at the Uri's path.
     */
    public static Bitmap rotateImageIfRequired(Bitmap bitmap, Uri uri) throws IOException {
        // ExifInterface reads the file at this path, so the Uri must point to a real file.
        // Failures surface as the declared IOException.
        ExifInterface exif = new ExifInterface(uri.getPath());
        // A missing tag defaults to NORMAL. Mirrored or transposed orientations also fall to the
        // default, so those bitmaps come back unchanged.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotate(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotate(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotate(bitmap, 270);
            default:
                return bitmap;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap, and the input is left as it was. At 90 or 270 degrees the sides
        // swap, so a 4000×3000 bitmap becomes 3000×4000. filter=true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
