/*
 * Scroll view whose scrolling can be switched off with isScrollable: when it is false, the view
 * does not intercept child touches and does not consume ACTION_DOWN, so no drag starts, while
 * other actions still reach the superclass.
 */
package de.ixletec.jobs.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class CustomNestedScrollView(context: Context, attrs: AttributeSet) :
    FixFocusNestedScrollView(
        context, attrs
    ) {
    var isScrollable = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollable) false else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isScrollable) super.onTouchEvent(ev) else isScrollable
        } else super.onTouchEvent(ev)
    }
}
