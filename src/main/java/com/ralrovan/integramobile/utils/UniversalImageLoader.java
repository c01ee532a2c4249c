/*
 * Sets up the Universal Image Loader singleton. initilize builds the default display options and
 * passes them to the static setConfig, which wraps them in a global configuration with a
 * weak-reference memory cache and a disk cache, then initialises ImageLoader.getInstance(). The
 * instance setConfig does the same using the context stored by the constructor.
 */
package com.ralrovan.integramobile.utils;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class UniversalImageLoader {

    private Context context;

    public UniversalImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Options enable both disk and memory caching, scale each image to exactly the target view
     * size, and fade the bitmap in over 300 ms.
     */
    public static DisplayImageOptions geDefaultDisplayImageOptions() {
        DisplayImageOptions defaultDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))

                .build();
        return defaultDisplayImageOptions;
    }

    public void setConfig(DisplayImageOptions defaultDisplayImageOptions) {
        setConfig(defaultDisplayImageOptions, this.context);
    }

    public static void setConfig(DisplayImageOptions defaultDisplayImageOptions, Context context) {

        // Create global configuration and initialize ImageLoader with this configuration
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultDisplayImageOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024)
                .build();

        ImageLoader.getInstance().init(configuration);

    }

    public static void initilize(Context context) {
        setConfig(geDefaultDisplayImageOptions(), context);
    }

}
