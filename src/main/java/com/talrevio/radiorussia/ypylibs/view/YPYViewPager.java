package com.talrevio.radiorussia.ypylibs.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The ViewPager of the app's layouts (activity_main's view_pager). */
public class YPYViewPager extends ViewPager {

    public YPYViewPager(Context context) {
        super(context);
    }

    public YPYViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
