/*
 * An image button whose checked flag becomes the android.R.attr.state_checked drawable state and
 * survives instance-state save and restore. Because it extends TintableImageButton, the
 * refreshDrawableState call in setChecked also triggers drawableStateChanged, so a stateful
 * src_tint list switches colour together with the checked flag.
 */
package io.gallero.sdk.ui.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

class CheckableImageButton : TintableImageButton, Checkable {
    private var checked = false

    companion object {
        private val STATE_CHECKED = intArrayOf(android.R.attr.state_checked)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * One extra slot is requested when checked, so mergeDrawableStates has room to append
     * state_checked after the inherited states.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray
        if (checked) {
            drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, STATE_CHECKED)
        } else {
            drawableState = super.onCreateDrawableState(extraSpace)
        }

        return drawableState
    }

    /**
     * State not produced by this class's onSaveInstanceState is handed straight to the parent. A
     * SavedState is unwrapped first, and its flag is reapplied through setChecked, which refreshes
     * the drawable state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            val savedState = state as SavedState?
            super.onRestoreInstanceState(savedState!!.superState)
            isChecked = savedState.checked
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.checked = checked
        return ss
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        destroyDrawingCache()
        refreshDrawableState()
        invalidate()
    }

    override fun toggle() {
        isChecked = !checked
    }

    class SavedState : View.BaseSavedState {
        var checked: Boolean = false

        /**
         * The flag is written as one byte, 1 or 0, after the parent data. The Parcel constructor
         * reads in the same order and treats only 1 as checked.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (checked) 1 else 0).toByte())
        }

        constructor(superState: Parcelable?) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            this.checked = `in`.readByte().toInt() == 1
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState {
                return SavedState(`in`)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
