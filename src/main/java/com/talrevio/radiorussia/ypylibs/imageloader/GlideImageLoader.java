package com.talrevio.radiorussia.ypylibs.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/** Loads images into views with Glide. */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    /** Shows the image at url, or the placeholder while it loads and when url is null or fails. */
    public static void displayImage(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
