/*
 * A FrameLayout that paints a ripple foreground in a chosen colour.
 */
package com.talrevio.radiorussia.ypylibs.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that draws a ripple of the set colour over its content while it (or a child) is pressed. */
public class RippleLayout extends FrameLayout {

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Copies the children's pressed state up to this frame, so a press on a clickable child
        // also shows the frame's ripple.
        setAddStatesFromChildren(true);
    }

    public void setRippleColor(int color) {
        // The white ColorDrawable is only a mask that bounds the ripple to the frame. No
        // foreground exists until this is called.
        setForeground(new RippleDrawable(ColorStateList.valueOf(color), null, new ColorDrawable(Color.WHITE)));
    }
}
