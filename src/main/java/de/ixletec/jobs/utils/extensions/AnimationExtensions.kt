/*
 * Wraps a lambda as an Animation, so that each animation frame passes its interpolated time to the
 * callback.
 */
package de.ixletec.jobs.utils.extensions

import android.view.animation.Animation
import android.view.animation.Transformation

private typealias AnimationCallback = (Float) -> Unit

internal fun createAnimation(callback: AnimationCallback) = object : Animation() {
    // The Transformation is ignored; only the callback acts on each frame.
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        callback.invoke(interpolatedTime)
    }
}
