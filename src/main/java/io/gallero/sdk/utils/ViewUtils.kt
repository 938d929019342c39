/*
 * Helpers for view scaling, transformation snapshots and animation callbacks. The fit methods turn
 * a bitmap or drawable into a rectangle and pass it to fitRectToView, which returns one scale
 * factor for the rotated content. saveViewTransformation and restoreViewTransformation round-trip
 * translation, scale, rotation and alpha through the view's tag as a six-float array, so a save
 * must come before a restore, and any other use of that tag conflicts with them. The animation
 * listeners report completion once per start, and one subclass holds a hardware layer for the
 * length of the animation.
 */
package io.gallero.sdk.utils

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver

/**
 * View utilities.
 */
object ViewUtils {

    /**
     * Positions within the six-float array that saveViewTransformation stores in the view tag and
     * restoreViewTransformation reads back.
     */
    private val INDEX_TRANSLATION_X = 0
    private val INDEX_TRANSLATION_Y = 1
    private val INDEX_SCALE_X = 2
    private val INDEX_SCALE_Y = 3
    private val INDEX_ROTATION = 4
    private val INDEX_ALPHA = 5

    val TRANSLATION_DEFAULT = 0f
    val SCALE_DEFAULT = 1f
    val ALPHA_DEFAULT = 1f
    val ALPHA_TRANSPARENT = 0f

    /**
     * Calculate the scale to fit the supplied rect to the given view.
     */
    @JvmStatic
    fun fitRectToView(view: View, rotation: Float, imageBounds: RectF): Float {
        // The content area is the view size less its padding, placed at the origin.
        val viewBounds = RectF(
                0f,
                0f,
                (view.width - view.paddingLeft - view.paddingRight).toFloat(),
                (view.height - view.paddingBottom - view.paddingTop).toFloat()
        )
        // The matrix will move the center to the origin,
        // rotates, and moves the center back.
        val matrix = Matrix()
        matrix.setRotate(rotation, imageBounds.centerX(), imageBounds.centerY())
        // mapRect rewrites the caller's imageBounds in place with the axis-aligned box around the
        // rotated rectangle.
        matrix.mapRect(imageBounds)
        matrix.reset()

        matrix.setRectToRect(imageBounds, viewBounds, Matrix.ScaleToFit.FILL)
        val values = FloatArray(9)
        matrix.getValues(values)
        // FILL scales each axis on its own, and the smaller scale fits the whole box. For example,
        // a 500x1000 image in a 1000x500 area gives scales of 2 and 0.5, so the result is 0.5;
        // rotated 90 degrees, the image becomes 1000x500 and the result is 1.
        return Math.min(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
    }

    fun fitBitmapToView(
        bitmap: Bitmap?,
        view: View,
        rotation: Float): Float {
        if (bitmap == null) {
            // With no bitmap, the neutral scale of 1 is returned.
            return SCALE_DEFAULT
        }

        return fitRectToView(
                view,
                rotation,
                RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        )
    }

    fun fitDrawableToView(
        drawable: Drawable?,
        view: View,
        rotation: Float): Float {
        if (drawable == null) {
            return SCALE_DEFAULT
        }

        return fitRectToView(
                view,
                rotation,
                RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        )
    }

    fun getViewBounds(view: View): Rect {
        val viewBounds = Rect()
        view.getGlobalVisibleRect(viewBounds)
        return viewBounds
    }

    fun postOnPreDraw(view: View, runnable: Runnable) {
        view.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        try {
                            runnable.run()
                        } finally {
                            // Removing the listener in finally makes the runnable run only once
                            // even if it throws, and returning true lets the pending frame draw.
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        return true
                    }
                }
        )
    }

    @Throws(IllegalStateException::class)
    fun restoreViewTransformation(view: View) {
        val tag = view.tag
        if (tag != null) {
            // A non-null tag that is not a FloatArray raises IllegalStateException, while a null
            // tag leaves the view untouched.
            val values = tag as? FloatArray
                ?: throw IllegalStateException()

            view.translationX = values[INDEX_TRANSLATION_X]
            view.translationY = values[INDEX_TRANSLATION_Y]
            view.scaleX = values[INDEX_SCALE_X]
            view.scaleY = values[INDEX_SCALE_Y]
            view.rotation = values[INDEX_ROTATION]
            view.alpha = values[INDEX_ALPHA]
        }
    }

    fun saveViewTransformation(view: View) {
        val values = FloatArray(6)
        values[INDEX_TRANSLATION_X] = view.translationX
        values[INDEX_TRANSLATION_Y] = view.translationY
        values[INDEX_SCALE_X] = view.scaleX
        values[INDEX_SCALE_Y] = view.scaleY
        values[INDEX_ROTATION] = view.rotation
        values[INDEX_ALPHA] = view.alpha
        // Replaces whatever tag the view held before.
        view.tag = values
    }

    open class DefaultAnimationListener : Animator.AnimatorListener {
        private var ended: Boolean = false

        override fun onAnimationStart(animation: Animator) {
            ended = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // The ended flag stops a second onAnimationEnd from reaching onAnimationFinished until
            // the next start resets it.
            if (!ended) {
                onAnimationFinished(animation)
                ended = true
            }
        }

        open fun onAnimationFinished(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    internal class HardwareLayerAnimationListener(private val view: View) : DefaultAnimationListener() {
        /**
         * The layer type is captured when the listener is built, so that is the type restored at
         * finish, not the one in effect at start.
         */
        private val layerType: Int = view.layerType

        override fun onAnimationFinished(animation: Animator) {
            view.setLayerType(layerType, null)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // Sets a hardware layer for the length of the animation, until onAnimationFinished
            // puts the saved type back.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    var DISABLED_ACTIONMODE_CALLBACK: ActionMode.Callback = object : ActionMode.Callback {

        // Returning false from onCreateActionMode stops the action mode from starting, so no
        // contextual action bar appears.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }
}
