/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), written for this project: the state of an
 * IndicatorSeekBar handed to OnSeekChangeListener.onSeeking.
 */
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    /** The value rounded to a whole number. */
    public final int progress;
    public final float progressFloat;
    /** True when the change came from the user's touch. */
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = Math.round(progressFloat);
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}
