/*
 * A horizontal bar that slides up into view and spins its sync image while an account sync runs,
 * then slides back out once the sync is done. onAttachedToWindow sizes and styles the bar and
 * parks it HIDDEN_TRANSLATION_Y pixels down. setStateWithFrameLayout then drives each change of
 * state. On SYNCING it raises the bar, gives the optional FrameLayout a bottom margin equal to the
 * bar's height and starts the shared rotation animator. On DONE it reverses both and cancels the
 * animator.
 */
package de.ixletec.jobs.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.AccountSyncViewLayoutBinding
import kotlin.math.roundToInt

class AccountSyncView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        AccountSyncViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at DONE, so a first DONE call is ignored and the bar stays parked; only a change of
     * state does anything.
     */
    private var currentState = SyncState.DONE

    /**
     * Created on first use, so the image is untouched until the first SYNCING; it makes one full
     * turn per second and repeats until cancel() on DONE.
     */
    private val animator by lazy {
        ObjectAnimator.ofFloat(binding.accountSyncImage, View.ROTATION, 0f, 360f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
        }
    }

    enum class SyncState {
        SYNCING,
        DONE,
        FAILED
    }

    companion object {
        /**
         * Raw pixel offset that pushes the bar below its slot; it is not scaled by screen density.
         */
        private const val HIDDEN_TRANSLATION_Y: Float = 200f

        private const val DEFAULT_DURATION: Long = 300
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Size, orientation, colour and padding are set on every attach instead of from XML
        // attributes, with dimensions rounded to whole pixels.
        val height =
            context.resources.getDimension(R.dimen.account_sync_view_height)
        layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = height.roundToInt()
        }
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorDark))
        val padding = context.resources.getDimension(R.dimen.account_sync_view_padding).roundToInt()
        setPadding(padding, padding, padding, padding)
        // Each attach resets the bar to hidden; animateUp later brings translationY back to 0.
        translationY = HIDDEN_TRANSLATION_Y
    }

    private fun animateUp(frameLayout: FrameLayout) {
        // height is this bar's laid-out height, so the frame layout's bottom margin frees exactly
        // the space the raised bar covers.
        animateView(frameLayout, 0f, height)
    }

    private fun animateDown(frameLayout: FrameLayout) {
        animateView(frameLayout, HIDDEN_TRANSLATION_Y, 0)
    }

    private fun animateView(frameLayout: FrameLayout, toTranslationY: Float, toBottomMargin: Int) {
        clearAnimation()
        animate()
            .translationY(toTranslationY)
            .setDuration(DEFAULT_DURATION)

        // applyTransformation writes the same final margin on every frame whatever
        // interpolatedTime is, so the margin jumps at the first frame while the bar slides over
        // DEFAULT_DURATION.
        val frameLayoutAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                (frameLayout.layoutParams as MarginLayoutParams).apply {
                    bottomMargin = toBottomMargin
                }.let {
                    // Reassigning layoutParams makes the frame layout lay out again so the new
                    // margin takes effect.
                    frameLayout.layoutParams = it
                }
            }
        }
        frameLayoutAnimation.duration = DEFAULT_DURATION
        frameLayout.startAnimation(frameLayoutAnimation)
    }

    fun setStateWithFrameLayout(syncState: SyncState, frameLayout: FrameLayout? = null) {
        // Repeated states return early, so the animator is not restarted and the slide is not
        // replayed.
        if (currentState == syncState) {
            return
        }
        currentState = syncState

        when (syncState) {
            SyncState.SYNCING -> {
                // With a null frameLayout only the bar and spinner change, and no margin is
                // touched.
                frameLayout?.let {
                    animateUp(it)
                }
                animator.start()
            }
            SyncState.DONE -> {
                frameLayout?.let {
                    animateDown(it)
                }
                animator.cancel()
            }
            SyncState.FAILED -> {
            }
        }
    }
}
