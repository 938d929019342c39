/*
 * A FrameLayout that inflates a layout holding one text view and shows it as a short, self-hiding
 * message. Colors are read from XML attributes when the view is built, with fallback color
 * resources, and the two setters can replace them later. showToast sets the text, makes the view
 * visible and schedules one shared runnable to hide it. Detaching from the window removes that
 * pending hide.
 */
package io.gallero.sdk.ui.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import io.gallero.sdk.ui.base.R

class ToastView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val textView: TextView = inflate(context, R.layout.gallero_sdk_view_toast, this).findViewById(R.id.gallero_sdk_view_toast_text)

    /**
     * Kept as one stored instance so removeCallbacks can match it; a new lambda made on each call
     * could not be cancelled.
     */
    private var hideViewRunnable: Runnable = Runnable {
        visibility = View.GONE
    }

    init {

        // The drawable has to be set before the tint below is applied, because the tint acts on
        // whatever background is current.
        textView.setBackgroundResource(R.drawable.camera_hint_bg)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ToastView)
        try {
            val toastBackground = attributes.getColor(
                    R.styleable.ToastView_toast_text_background,
                    ContextCompat.getColor(context, R.color.gallero_sdk_ui_polygonStrokeColor)
            )

            val textColor = attributes.getColor(
                    R.styleable.ToastView_toast_text_color,
                    ContextCompat.getColor(context, R.color.gallero_sdk_textColorPrimary)
            )

            textView.setBackgroundTintList(ColorStateList.valueOf(toastBackground))
            textView.setTextColor(textColor)
        } finally {
            // Recycling in finally returns the TypedArray even if reading a color throws.
            attributes.recycle()
        }

        // Starts hidden until showToast is called.
        visibility = View.GONE
    }

    companion object {
        /**
         * Values are in milliseconds, as postDelayed expects.
         */
        const val DURATION_SHORT = 4000L
        const val DURATION_LONG = 7000L
    }

    enum class Duration {
        SHORT,
        LONG
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideViewRunnable)
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    fun setToastBackgroundColor(@ColorInt color: Int) {
        textView.setBackgroundTintList(ColorStateList.valueOf(color))
    }

    fun showToast(text: String, duration: Duration) {
        textView.text = text
        visibility = View.VISIBLE
        // A hide that is still pending is cancelled, so the latest call sets the timing: SHORT at
        // 0 s, then LONG at 2 s, hides the view at 9 s rather than 4 s.
        removeCallbacks(hideViewRunnable)
        postDelayed(hideViewRunnable, when(duration) {
            Duration.SHORT -> DURATION_SHORT
            Duration.LONG -> DURATION_LONG
        })
    }

}
