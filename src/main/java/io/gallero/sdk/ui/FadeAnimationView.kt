/*
 * Shows a black overlay only while it pulses: startProgressAnimation makes the view visible and
 * loops its alpha between 0 and 0.6, and stopProgressAnimation clears the animation and hides the
 * view again.
 */
package io.gallero.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Dims the camera preview with a pulsing overlay while a snapped picture is processed.
 */
class FadeAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.BLACK)
        visibility = GONE
    }

    fun startProgressAnimation() {
        visibility = VISIBLE
        startAnimation(AlphaAnimation(0f, 0.6f).apply {
            duration = 500
            // REVERSE with INFINITE fades back down after each 500 ms rise, so one full pulse
            // takes a second until the animation is cleared.
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun stopProgressAnimation() {
        clearAnimation()
        visibility = GONE
    }
}
