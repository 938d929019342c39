/*
 * Animates a view's layout height open or closed: the constructor measures the view's natural
 * height as the target and sets its starting height, and each animation frame rewrites the layout
 * params height and requests a new layout.
 */
package de.ixletec.jobs.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class HeightAnimation(view: View, duration: Long, type: Int) : Animation() {
    private val mLayoutParams: ViewGroup.LayoutParams
    private val mView: View
    private var mEndHeight: Int
    private val mType: Int

    /**
     * Scales the target height by progress: with target 200 at time 0.25, EXPAND sets 50 and
     * COLLAPSE sets 150. At the end, EXPAND switches to WRAP_CONTENT so the view can follow later
     * content changes, and any other type hides the view with GONE.
     */
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        super.applyTransformation(interpolatedTime, transformation)
        if (interpolatedTime < 1.0f) {
            if (mType == EXPAND) {
                mLayoutParams.height = (mEndHeight * interpolatedTime).toInt()
            } else if (mType == COLLAPSE) {
                if (mView.visibility != View.GONE) {
                    mLayoutParams.height = ((1 - interpolatedTime) * mEndHeight).toInt()
                }
            }
            if (mView.visibility != View.GONE) mView.requestLayout()
        } else {
            if (mType == EXPAND) {
                mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mView.requestLayout()
            } else {
                mView.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the measured target height that later frames scale.
     */
    fun setHeight(height: Int) {
        mEndHeight = height
    }

    val height: Int
        get() = mView.height

    companion object {
        const val EXPAND = 0
        const val COLLAPSE = 1
    }

    init {
        this.duration = duration
        mView = view
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the height the view wants
        // without parent limits.
        mView.measure(0, 0)
        mEndHeight = mView.measuredHeight
        mLayoutParams = mView.layoutParams
        mType = type
        if (mType == EXPAND) {
            mLayoutParams.height = 0
        } else {
            if (mView.visibility != View.GONE) mLayoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The view is made visible up front even for COLLAPSE so frames are drawn; COLLAPSE hides
        // it again when the animation ends.
        mView.visibility = View.VISIBLE
    }
}
