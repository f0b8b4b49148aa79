package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's (com.warkiz.widget) listener of progress changes and touches. */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
