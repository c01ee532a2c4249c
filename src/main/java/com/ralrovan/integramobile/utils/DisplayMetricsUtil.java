/*
 * Works out screen-dependent sizes from the display metrics: a grid column count chosen from the
 * physical screen width in inches, and a dp to pixel conversion using the resources' display
 * metrics.
 */
package com.ralrovan.integramobile.utils;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

public class DisplayMetricsUtil {

    public static int getNumColoumnsGridView(AppCompatActivity aActivity) {
        DisplayMetrics dm = new DisplayMetrics();
        aActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        Log.v("CHECK SCREEN SIZE", "density:" + dm.density + "\n" +
                "density Dpi:" + dm.densityDpi + "\n" +
                "scale density:" + dm.scaledDensity + "\n" +
                "height px:" + dm.heightPixels + "\n" +
                "width px:" + dm.widthPixels + "\n" +
                "ydpi:" + dm.ydpi + "\n" +
                "xdpi:" + dm.xdpi);

        // Physical width in inches is pixels over horizontal dpi; for example 1080 px at 420 xdpi
        // is about 2.57 inches, which gets one column.
        float widthInch = dm.widthPixels / dm.xdpi;

        Log.v("COLUMNS", "columns:" + widthInch);

        int numOfClmns;

        // Thresholds are inclusive: 5.5 inches or wider gives 3 columns, 4.2 up to just under 5.5
        // gives 2, and anything narrower gives 1.
        if (widthInch >= 5.5) {
            numOfClmns = 3;
        } else if (widthInch >= 4.2) {
            numOfClmns = 2;
        } else {
            numOfClmns = 1;
        }
        return numOfClmns;
    }

    public static int dpToPx(int dp, Resources resources) {
        // The cast truncates the float result, so 1 dp at density 2.625 gives 2 px rather than 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

}
