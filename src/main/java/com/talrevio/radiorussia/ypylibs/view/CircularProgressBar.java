/*
 * A ProgressBar whose spinner colour can be set in code.
 */
package com.talrevio.radiorussia.ypylibs.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** An indeterminate round progress view whose colour the theme sets. */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressColor(int color) {
        // Tints the indeterminate drawable with one colour for every state, overriding any tint
        // from the layout.
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
