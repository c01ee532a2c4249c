/*
 * Every constructor ends in init, which loads the font asset once and applies it to the view.
 */
package com.ralrovan.integramobile.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text, the R.string.fa_* symbols, in the icon font of the assets.
 */
public class TextAwesome extends TextView {
    /**
     * Static, so one loaded font is shared by all instances for the life of the process.
     */
    private static Typeface typeface;

    public TextAwesome(Context context) {
        super(context);
        init(context);
    }

    public TextAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextAwesome(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Only the first TextAwesome created in the process pays the cost of loading the asset.
        // Later ones reuse it.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        }
        setTypeface(typeface);
    }
}
