/*
 * Sets up Glide for the whole app. Default request options prefer ARGB_8888 decoding, trading
 * memory for full colour and alpha. Manifest-declared modules are ignored, and registerComponents
 * adds nothing, so Glide's built-in components stay as they are.
 */
package com.talrevio.radiorussia.ypylibs.imageloader.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, GlideBuilder builder) {
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(options);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip scanning the manifest for legacy modules.
        return false;
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

}
