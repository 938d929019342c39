/*
 * Draws a clickable round shutter as a stroked outer ring and a filled inner disc. It picks the
 * auto or the manual pair of colors, depending on whether showAutoButton or showManualButton was
 * called last. Every color setter and mode switch invalidates, so the next draw uses the change.
 * The inner disc is drawn at half alpha while the view is disabled.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The round shutter button of the scanner screens: an outer ring and an inner disc, drawn in the
 * colors of the auto-snapping mode or of the manual mode.
 */
class ShutterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var autoOuterColor = Color.WHITE
    private var autoInnerColor = Color.WHITE
    private var manualOuterColor = Color.WHITE
    private var manualInnerColor = Color.WHITE
    private var auto = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        isClickable = true
    }

    fun setShutterButtonAutoOuterColor(color: Int) {
        autoOuterColor = color
        invalidate()
    }

    fun setShutterButtonAutoInnerColor(color: Int) {
        autoInnerColor = color
        invalidate()
    }

    fun setShutterButtonManualOuterColor(color: Int) {
        manualOuterColor = color
        invalidate()
    }

    fun setShutterButtonManualInnerColor(color: Int) {
        manualInnerColor = color
        invalidate()
    }

    fun showAutoButton() {
        auto = true
        invalidate()
    }

    fun showManualButton() {
        auto = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        // The ring is an eighth of the radius. For a 96 px view, radius 48 gives a 6 px ring
        // stroked at radius 45, so it spans 42 to 48. The inner disc then has radius 48 - 12 = 36,
        // leaving a 6 px gap.
        val ring = radius / 8f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ring
        paint.color = if (auto) autoOuterColor else manualOuterColor
        canvas.drawCircle(width / 2f, height / 2f, radius - ring / 2f, paint)
        paint.style = Paint.Style.FILL
        paint.color = if (auto) autoInnerColor else manualInnerColor
        // Alpha must come after the color, since setting the color also sets alpha from it.
        paint.alpha = if (isEnabled) 255 else 128
        canvas.drawCircle(width / 2f, height / 2f, radius - ring * 2f, paint)
    }
}
