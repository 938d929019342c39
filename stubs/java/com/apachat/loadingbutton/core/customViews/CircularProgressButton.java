/*
 * Stand-in for the loading-button library (com.apachat.loadingbutton), written for this project:
 * a button that, while work is running, shrinks to its height and shows a spinning arc in its
 * text colour instead of its text, ignoring clicks (startAnimation); it can end as a filled
 * circle showing a bitmap (doneLoadingAnimation) and returns to the plain button
 * (revertAnimation).
 */
package com.apachat.loadingbutton.core.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
    private enum State { IDLE, PROGRESS, DONE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private State state = State.IDLE;
    private CharSequence idleText;
    private int idleWidth;
    private ValueAnimator spinner;
    private float spinAngle;
    private int doneColor;
    private Bitmap doneBitmap;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns the button into a spinning progress circle. */
    public void startAnimation() {
        if (state == State.IDLE) morphToCircle();
        state = State.PROGRESS;
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(1000);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(animation -> {
            spinAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    /** Ends the progress as a circle filled with fillColor showing bitmap in its middle. */
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (state == State.IDLE) morphToCircle();
        stopSpinner();
        state = State.DONE;
        doneColor = fillColor;
        doneBitmap = bitmap;
        invalidate();
    }

    /** Back to the button as it was before startAnimation. */
    public void revertAnimation() {
        if (state == State.IDLE) return;
        stopSpinner();
        state = State.IDLE;
        doneBitmap = null;
        setText(idleText);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = idleWidth;
            setLayoutParams(params);
        }
        setClickable(true);
    }

    private void morphToCircle() {
        idleText = getText();
        setText("");
        setClickable(false);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            idleWidth = params.width;
            params.width = getHeight() > 0 ? getHeight() : params.width;
            setLayoutParams(params);
        }
    }

    private void stopSpinner() {
        if (spinner != null) spinner.cancel();
        spinner = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinner();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == State.IDLE) {
            super.onDraw(canvas);
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        bounds.set(0, 0, size, size);
        bounds.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        if (state == State.PROGRESS) {
            bounds.inset(stroke, stroke);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(getCurrentTextColor());
            canvas.drawArc(bounds, spinAngle, 270f, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            canvas.drawOval(bounds, paint);
            if (doneBitmap != null) {
                bounds.inset(size / 4f, size / 4f);
                canvas.drawBitmap(doneBitmap, null, bounds, null);
            }
        }
    }
}
