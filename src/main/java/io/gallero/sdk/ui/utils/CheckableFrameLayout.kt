/*
 * A FrameLayout that keeps its own checked flag, exposes it to drawables as
 * android.R.attr.state_checked, and pushes each change down to every Checkable view beneath it.
 * setChecked is the single path for changes: it stores the flag, walks the child tree, then
 * refreshes drawable state so onCreateDrawableState adds the checked state.
 */
package io.gallero.sdk.ui.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout

class CheckableFrameLayout : FrameLayout, Checkable {
    private var checked = false

    companion object {
        private val STATE_CHECKED = intArrayOf(android.R.attr.state_checked)
    }

    /**
     * The walk is depth-first. A child that is both Checkable and a ViewGroup is set first, and
     * then its own descendants are visited, so views at any depth follow the parent.
     */
    private fun setAllChildViewsChecked(baseView: ViewGroup, checked: Boolean) {
        for (i in 0 until baseView.childCount) {
            val child = baseView.getChildAt(i)
            if (child is Checkable) {
                child.isChecked = checked
            }

            if (child is ViewGroup) {
                setAllChildViewsChecked(child, checked)
            }
        }
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
    ) : super(context, attrs, defStyle) {
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * When checked, extraSpace is raised by one to reserve the slot that mergeDrawableStates fills
     * with state_checked.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (checked) {
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, STATE_CHECKED)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setAllChildViewsChecked(this, checked)
        destroyDrawingCache()
        refreshDrawableState()
        invalidate()
    }

    override fun toggle() {
        isChecked = !checked
    }
}
