/*
 * A ViewPager that acts as its own PageTransformer. It installs itself whenever scaling or fading
 * is on, and removes itself when both are off.
 */
package com.talrevio.radiorussia.ypylibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the app's layouts (activity_main's view_pager, the player's pages). It can
 * transform its own pages: shrink the ones beside the centre (animation) and fade them (fade).
 */
public class YPYViewPager extends ViewPager implements ViewPager.PageTransformer {

    private boolean animationEnabled;
    private boolean fadeEnabled;
    /**
     * Defaults to 0.5, so a page one position away is drawn at half opacity.
     */
    private float fadeFactor = 0.5f;

    public YPYViewPager(Context context) {
        super(context);
    }

    public YPYViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
        // false keeps the normal drawing order; null clears the transformer, so pages draw
        // untransformed.
        setPageTransformer(false, animationEnabled || fadeEnabled ? this : null);
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
        setPageTransformer(false, animationEnabled || fadeEnabled ? this : null);
    }

    /** How much a page fades per page of distance from the centre (0 none, 1 gone one page away). */
    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Distance is capped at 1, so pages further away look like the adjacent one. For example,
        // position -0.5 gives distance 0.5, scale 0.9 and, with the default factor, alpha 0.75.
        float distance = Math.min(1f, Math.abs(position));
        // The scale drops to 0.8 at one page away.
        float scale = animationEnabled ? 1f - 0.2f * distance : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(fadeEnabled ? 1f - fadeFactor * distance : 1f);
    }
}
