package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's (com.warkiz.widget) SeekParams: one progress change. */
public class SeekParams {

    public boolean fromUser;
}
