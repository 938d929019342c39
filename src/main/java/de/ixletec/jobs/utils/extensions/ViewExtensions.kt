/*
 * Animates views in and out in three ways: property-animator fades combined with a vertical
 * offset, view TranslateAnimations, and margin slides that push a view past an edge by its
 * measured size. The margin slides recompute one margin on every animation frame from
 * interpolatedTime and call requestLayout so the parent moves the view. They need
 * MarginLayoutParams and a view that has already been measured. slideOut drives the margin from 0
 * to minus the size, and slideIn drives it back to 0. scaleDown and scaleUp hand the height change
 * to HeightAnimation.
 */
package de.ixletec.jobs.utils.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import de.ixletec.jobs.utils.HeightAnimation
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Animates alpha to 1 and translationY to 0, the resting state that fadeOutSlide moves away from.
 */
fun View.fadeInSlide(ms: Long = 100) {
    if (animate() != null) {
        // Cancelling first lets a new call take over from a half-finished fade instead of
        // competing with it.
        animate().cancel()
    }
    animate()
        .apply {
            alpha(1f)
            translationY(0f)
            duration = ms
            // AccelerateInterpolator starts slowly and speeds up towards the end.
            interpolator = AccelerateInterpolator()
            start()
        }

}

/**
 * Fades the view out to alpha 0f while moving it to translationY [endValue].
 */
fun View.fadeOutSlide(endValue: Float, ms: Long = 100) {
    if (animate() != null) {
        animate().cancel()
    }
    animate()
        .apply {
            alpha(0f)
            translationY(endValue)
            duration = ms
            interpolator = AccelerateInterpolator()
            start()
        }

}

fun View.slideDown(duration: Int = 500) {
    // The view is made visible before the animation starts so it is drawn while it runs.
    visibility = View.VISIBLE

    TranslateAnimation(0f, 0f, 0f, 0f).apply {
        this.duration = duration.toLong()
        fillAfter = true
        startAnimation(this)
    }
}

fun View.slideUp(duration: Int = 500) {
    visibility = View.VISIBLE

    // The animation starts one full height above the layout position and ends at it, so a 200 px
    // view travels from -200 to 0. fillAfter keeps the final transform after the animation ends.
    TranslateAnimation(0f, 0f, -height.toFloat(), 0f).apply {
        this.duration = duration.toLong()
        fillAfter = true
        startAnimation(this)
    }
}

/**
 * Because both coordinates are 0, the margin is -(1 - t) * size: with a height of 200 it is -200
 * at t=0, -100 at t=0.5 and 0 at t=1, which reverses animateNegative.
 */
private fun animatePositive(
    layoutParams: ViewGroup.MarginLayoutParams,
    direction: Direction,
    interpolatedTime: Float,
    measuredHeight: Int,
    measuredWidth: Int
) {
    val startCoordinate = 0
    val endCoordinate = 0
    when (direction) {
        Direction.TOP ->
            layoutParams.topMargin = startCoordinate - ((1-interpolatedTime) * (endCoordinate - -measuredHeight)).roundToInt()
        Direction.LEFT ->
            layoutParams.leftMargin = startCoordinate - ((1-interpolatedTime) * (endCoordinate - -measuredWidth)).roundToInt()
        Direction.RIGHT ->
            layoutParams.rightMargin = startCoordinate - ((1-interpolatedTime) * (endCoordinate - -measuredWidth)).roundToInt()
        Direction.BOTTOM ->
            layoutParams.bottomMargin = startCoordinate - ((1-interpolatedTime) * (endCoordinate - -measuredHeight)).roundToInt()
    }
}

/**
 * The margin moves from 0 to minus the measured size; with a width of 300 and t=0.25 it is -75.
 */
private fun animateNegative(
    layoutParams: ViewGroup.MarginLayoutParams,
    direction: Direction,
    interpolatedTime: Float,
    measuredHeight: Int,
    measuredWidth: Int
) {

    when (direction) {
        Direction.TOP -> layoutParams.topMargin = -(measuredHeight * interpolatedTime).roundToInt()
        Direction.LEFT -> layoutParams.leftMargin = -(measuredWidth * interpolatedTime).roundToInt()
        Direction.RIGHT -> layoutParams.rightMargin = -(measuredWidth * interpolatedTime).roundToInt()
        Direction.BOTTOM -> layoutParams.bottomMargin = -(measuredHeight * interpolatedTime).roundToInt()
    }
}

/**
 *
 * @param direction the direction to slide to
 * @param withAnimation defaults to true
 * @param ms the duration default is a really short 100 milliseconds
 * */
fun View.slideOut(direction: Direction, withAnimation: Boolean = true, ms: Long = 100) {
    if (!withAnimation) {
        // Without animation the margin jumps straight to the final offset that animateNegative
        // reaches at t=1.
        Timber.d("measuredHeight %s, measuredWidth %s", measuredHeight, measuredWidth)
        // The cast throws ClassCastException if the layout params are not MarginLayoutParams.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        when (direction) {
            Direction.TOP -> params.topMargin = -measuredHeight
            Direction.LEFT -> params.leftMargin = -measuredWidth
            Direction.RIGHT -> params.rightMargin = -measuredWidth
            Direction.BOTTOM -> params.bottomMargin = -measuredHeight
        }
        // Changing a margin has no visible effect until the next layout pass, so one is requested
        // here.
        requestLayout()
        return
    }

    val animation = createAnimation { interpolatedTime ->
        animateNegative(layoutParams as ViewGroup.MarginLayoutParams, direction, interpolatedTime, measuredHeight, measuredWidth)
        // A layout pass is requested on every frame so that each interpolated margin is applied.
        requestLayout()
    }
    animation.duration = ms
    startAnimation(animation)
}


/**
 * Always animated, with no instant path; the slide starts from minus the measured size on the
 * chosen side.
 */
fun View.slideIn(direction: Direction, ms: Long = 100) {
    val animation = createAnimation { interpolatedTime ->
        animatePositive(layoutParams as ViewGroup.MarginLayoutParams, direction, interpolatedTime, measuredHeight, measuredWidth)
        requestLayout()
    }
    animation.duration = ms
    startAnimation(animation)
}

fun View.scaleDown(duration: Long = 200) {
    // A view with no measured height is skipped, since it has nothing to collapse.
    if (measuredHeight > 0) {
        this.startAnimation(HeightAnimation(this, duration, HeightAnimation.COLLAPSE))
    }
}
fun View.scaleUp(duration: Long = 200) {
    this.startAnimation(HeightAnimation(this, duration, HeightAnimation.EXPAND))
}
