/*
 * An AppCompat image view that holds a checked flag and reports it to its drawables as
 * android.R.attr.state_checked. setChecked and toggle both end in refreshDrawableState, which
 * rebuilds the state through onCreateDrawableState; the flag is not kept with instance state.
 */
package io.gallero.sdk.ui.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView : AppCompatImageView, Checkable {
    private var checked = false

    companion object {
        private val STATE_CHECKED = intArrayOf(android.R.attr.state_checked)
    }

    constructor(context: Context) : super(context) {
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
        destroyDrawingCache()
        refreshDrawableState()
        invalidate()
    }

    /**
     * This goes through the isChecked setter, so a toggle gets the same redraw as setChecked.
     */
    override fun toggle() {
        isChecked = !checked
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }
}
