/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), written for this project: callbacks of an
 * IndicatorSeekBar while the value changes and when a touch starts and ends.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
