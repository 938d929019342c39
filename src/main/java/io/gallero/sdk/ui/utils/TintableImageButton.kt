/*
 * An AppCompat image button that tints its image with a colour picked from the src_tint
 * ColorStateList for the current drawable state. A non-stateful list is applied once while
 * attributes are read. A stateful list is reapplied from drawableStateChanged whenever the view's
 * state changes, and setColorFilter(ColorStateList) replaces the list and applies it at once.
 */
package io.gallero.sdk.ui.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton

import io.gallero.sdk.ui.base.R

open class TintableImageButton : AppCompatImageButton {
    private var tint: ColorStateList? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // With null attrs no styled attributes are read, so tint stays null until setColorFilter
        // is called.
        if (attrs != null) {
            init(context, attrs, defStyleAttr)
        }
    }

    private fun init(context: Context, attrs: AttributeSet, defStyle: Int) {
        val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.TintableImageButton,
                defStyle,
                0
        )

        try {
            tint = array.getColorStateList(R.styleable.TintableImageButton_src_tint)
            if (tint?.isStateful == false) {
                updateTintColor()
            }
        } finally {
            array.recycle()
        }
    }

    private fun updateTintColor() {
        val tint = this.tint
        if (tint != null) {
            // If the list has no entry matching the current state, colour 0 is passed to the
            // filter.
            setColorFilter(tint.getColorForState(drawableState, 0))
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (tint != null && tint?.isStateful == true) {
            updateTintColor()
        }
    }

    fun setColorFilter(tint: ColorStateList?) {
        this.tint = tint
        updateTintColor()
    }

}
