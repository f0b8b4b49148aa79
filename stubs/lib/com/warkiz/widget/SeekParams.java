package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's (com.warkiz.widget) SeekParams: one progress change. */
public class SeekParams {

    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
