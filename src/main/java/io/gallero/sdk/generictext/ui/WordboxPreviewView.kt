/*
 * Draws recognized words as filled rounded rectangles over a camera preview. Callers set the frame
 * size and orientation fields, then pass boxes through updateCharacters, which triggers a redraw.
 * onDraw maps each box from frame pixels to 0..1 fractions, then to view pixels, and fades it by
 * confidence. The two RectF fields are reused on every draw, so normalizeRect's result is valid
 * only until its next call.
 */
package io.gallero.sdk.generictext.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import io.gallero.sdk.generic_text.R
import io.gallero.sdk.generictext.GenericTextWordBox
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.UiZoomDelegate

class WordboxPreviewView : View, BasePolygonView, UiZoomDelegate {

    // region [ Picture Properties ]

    var frameWidth: Int = 0
    var frameHeight: Int = 0
    var frameOrientation: Int = 0

    private var wordBoxes: List<GenericTextWordBox> = emptyList()

    private var cornerRadius: Float = 0f

    // endregion

    // region [ Drawing Helpers ]

    private var paint: Paint = TextPaint()
    private val viewRect = RectF()
    private val normalizedRect = RectF()

    companion object {
        private const val alphaScale = 50
        private const val maxConfidence = 10000
        // For these orientations, frame x and y keep their axes. For any other value, such as 90,
        // width and height swap roles in normalizeRect.
        private val rotatedOrientations = listOf(0, 180)
    }
    // endregion

    // region [ Constructors ]

    constructor(context: Context) : super(context) {
        this.initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initialize()
    }

    private fun initialize()
    {
        cornerRadius = resources.getDimension(R.dimen.wordbox_rounded_corner_radius)
        paint.color = Color.CYAN
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
    }

    // endregion

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) return

        for (wordBox in wordBoxes) {
            val rect = normalizeRect(wordBox.boundingRect, frameWidth, frameHeight, frameOrientation)
            paint.alpha = confidenceToAlpha(wordBox.confidenceValue)

            // Multiplies the fractions by the view's own size, so boxes stretch to fill the view
            // whatever its aspect ratio.
            viewRect.left = rect.left * width
            viewRect.top = rect.top * height
            viewRect.right = rect.right * width
            viewRect.bottom = rect.bottom * height
            canvas.drawRoundRect(viewRect, cornerRadius, cornerRadius, paint)
        }
    }

    fun setColor(strokeColor: Int) {
        paint.color = strokeColor
        invalidate()
    }

    override fun setUiZoomLevel(zoomLevel: Float) {
        scaleX = zoomLevel
        scaleY = zoomLevel
    }

    /** Sets the word boxes to draw. */
    fun updateCharacters(list: List<GenericTextWordBox>) {
        wordBoxes = list
        invalidate()
    }

    // region [ Utils ]


    private fun normalizeRect(
        resultRect: Rect,
        width: Int,
        height: Int,
        orientation: Int
    ): RectF {
        // For example, a 1280x720 frame at orientation 90 divides x by 720 and y by 1280, so a box
        // left of 360 maps to 0.5.
        val divisorX = if (rotatedOrientations.contains(orientation)) width else height
        val divisorY = if (rotatedOrientations.contains(orientation)) height else width

        normalizedRect.left = resultRect.left.toFloat() / divisorX
        normalizedRect.top = resultRect.top.toFloat() / divisorY
        normalizedRect.right = resultRect.right.toFloat() / divisorX
        normalizedRect.bottom = resultRect.bottom.toFloat() / divisorY

        return normalizedRect
    }

    private fun confidenceToAlpha(confidence: Double): Int {
        // Squaring the confidence makes alpha grow quadratically. Confidence 100 gives
        // 100*100/10000*50 = 50, and confidence 50 gives 12 after truncation toward zero.
        return (confidence * confidence / maxConfidence * alphaScale).toInt()
    }
    // endregion
}
