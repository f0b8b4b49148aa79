/*
 * Static helpers that hand a URL to Glide for an ImageView. The same drawable resource serves as
 * both placeholder and error image, so the view shows it while loading and after a failure instead
 * of a stale or empty picture.
 */
package com.talrevio.radiorussia.ypylibs.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/** Loads images into views with Glide. */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    /** As below, the image drawn through the transformation. */
    public static void displayImage(Context context, ImageView imageView, String url,
                                    Transformation<Bitmap> transformation, @DrawableRes int placeholder) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load is dropped
        // when an activity context is destroyed.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(transformation).into(imageView);
    }

    /** Shows the image at url, or the placeholder while it loads and when url is null or fails. */
    public static void displayImage(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
