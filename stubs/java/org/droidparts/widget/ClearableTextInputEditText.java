/*
 * Stand-in for DroidParts' clearable text field (org.droidparts.widget), written for this
 * project: a TextInputEditText that shows a clear (x) icon at its end while it is focused, enabled
 * and holds text; tapping the icon empties the field.
 */
package org.droidparts.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputEditText;

public class ClearableTextInputEditText extends TextInputEditText {
    private Drawable clearIcon;
    private boolean iconShown;
    private Drawable hiddenEndDrawable;

    public ClearableTextInputEditText(Context context) {
        super(context);
    }

    public ClearableTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateIcon();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (iconShown && isOnIcon(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnIcon(MotionEvent event) {
        int iconWidth = clearIcon.getBounds().width() + getCompoundDrawablePadding() + getPaddingEnd();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        return rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth;
    }

    private void updateIcon() {
        CharSequence text = getText();
        boolean show = isFocused() && isEnabled() && text != null && text.length() > 0;
        if (show == iconShown) return;
        if (clearIcon == null) {
            clearIcon = AppCompatResources.getDrawable(getContext(), androidx.appcompat.R.drawable.abc_ic_clear_material);
            if (clearIcon == null) return;
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        iconShown = show;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // An end drawable of the layout's own gives way to the icon while it is shown.
        if (show) hiddenEndDrawable = drawables[2];
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : hiddenEndDrawable, drawables[3]);
    }
}
