/*
 * An image view that clips its drawing to a rounded rectangle whose corner radius comes from
 * android:radius in the layout.
 */
package com.talrevio.radiorussia.ypylibs.view.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn inside rounded corners of the layout's android:radius (half its size or more
 * makes a circle).
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final float cornerRadius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        // 0 when the attribute is absent, which gives square corners.
        cornerRadius = a.getDimension(0, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so it follows the current size. Clipping between save
        // and restore limits the clip to the image's own drawing.
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
