/*
 * Checks that the app's Glide setup makes requests decode as ARGB_8888 by default.
 */
package com.talrevio.radiorussia.ypylibs.imageloader.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideConfigurationTest {

    @Test
    public void glideLoadsTheModuleAndDecodesAsArgb8888() {
        Context context = RuntimeEnvironment.getApplication();

        // Applying the builder's options onto empty options captures Glide's defaults; equal
        // Options means the format is the only option they set.
        RequestOptions defaults = new RequestOptions().apply(Glide.with(context).asDrawable());

        assertEquals(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).getOptions(), defaults.getOptions());
    }
}
