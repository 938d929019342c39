/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), written for this project: a seek bar over a
 * float range [min, max] with optional tick texts shown evenly under the track. Without tick
 * texts the thumb moves smoothly; with n tick texts it snaps to n evenly spaced values. Changes
 * are reported to an OnSeekChangeListener.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends LinearLayout {
    private static final int SMOOTH_STEPS = 1000;

    private final SeekBar track;
    private final LinearLayout tickRow;
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;
    private int tickCount;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        track = new SeekBar(context);
        track.setMax(SMOOTH_STEPS);
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tickRow = new LinearLayout(context);
        tickRow.setOrientation(HORIZONTAL);
        addView(tickRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        track.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int steps, boolean fromUser) {
                if (!fromUser) return;
                value = valueOf(steps);
                if (listener != null) listener.onSeeking(new SeekParams(IndicatorSeekBar.this, value, true));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(value);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(value);
    }

    /** The value rounded to a whole number (a float, like the value setProgress takes). */
    public float getProgress() {
        return Math.round(value);
    }

    public float getProgressFloat() {
        return value;
    }

    /** Moves the thumb to progress (kept within [min, max]); listeners hear of it as not from the user. */
    public void setProgress(float progress) {
        value = Math.max(min, Math.min(max, progress));
        track.setProgress(stepsOf(value));
        if (tickCount > 1) value = valueOf(track.getProgress());
        if (listener != null) listener.onSeeking(new SeekParams(this, value, false));
    }

    /** Shows texts under the track, one per tick, and makes the bar snap to those ticks. */
    public void customTickTexts(String[] texts) {
        tickRow.removeAllViews();
        tickCount = texts.length;
        for (int i = 0; i < texts.length; i++) {
            TextView text = new TextView(getContext());
            text.setText(texts[i]);
            text.setGravity(i == 0 ? Gravity.START : i == texts.length - 1 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            tickRow.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        track.setMax(tickCount > 1 ? tickCount - 1 : SMOOTH_STEPS);
        setProgress(value);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float valueOf(int steps) {
        return max <= min ? min : min + (max - min) * steps / track.getMax();
    }

    private int stepsOf(float progress) {
        return max <= min ? 0 : Math.round((progress - min) / (max - min) * track.getMax());
    }
}
