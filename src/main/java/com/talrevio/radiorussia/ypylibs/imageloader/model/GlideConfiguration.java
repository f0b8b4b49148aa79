package com.talrevio.radiorussia.ypylibs.imageloader.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.b;
import com.bumptech.glide.c;
import com.bumptech.glide.load.DecodeFormat;

import unnamed.DecodeRequestOptions;
import unnamed.GlideModuleBase;

public class GlideConfiguration extends unnamed.GlideModuleBase {

    @Override
    public void applyOptions(@NonNull Context context, c builder) {
        // Decode bitmaps as ARGB_8888, four bytes per pixel, rather than a lower-memory format.
        DecodeRequestOptions options = new DecodeRequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888);
        builder.b(options);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false keeps Glide from scanning the manifest for older modules.
        return false;
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull b glide, @NonNull Registry registry) {
    }

}
