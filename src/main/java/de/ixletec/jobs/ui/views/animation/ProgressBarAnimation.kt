/*
 * Animates a ProgressBar between two values. The framework calls applyTransformation on each
 * frame, and the progress moves linearly with the interpolated time.
 */
package de.ixletec.jobs.ui.views.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Float,
        private val to: Float
) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // For example, from 20 to 80 at interpolatedTime 0.5 gives 50, and any fraction is cut off
        // by toInt.
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
