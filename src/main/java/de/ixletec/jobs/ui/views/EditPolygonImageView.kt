/*
 * Scales a rotated drawable so that its rotated bounding box fits the view. update computes that
 * box from the drawable's intrinsic size and the view's rotation. onMeasure sizes the view to the
 * box's aspect ratio, and onDraw sets scaleX and scaleY to the fit scale. setRotation requests a
 * new layout so both steps run again.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.sin

class EditPolygonImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    private var rotatedHeight = 0.0
    private var rotatedWidth = 0.0
    private val values = FloatArray(9)

    private fun update(): Boolean {
        val drawable = this.drawable ?: return false
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        return if (intrinsicWidth <= 0 || intrinsicHeight <= 0) false else run {
            // Degrees to radians.
            val rotation = rotation / 180 * Math.PI
            val sin = Math.abs(sin(rotation))
            val cos = Math.abs(cos(rotation))
            // Example: a 100x50 drawable at 90° has sin 1 and cos 0, so the box is 50 wide and 100
            // high.
            rotatedWidth = cos * intrinsicWidth + sin * intrinsicHeight
            rotatedHeight = cos * intrinsicHeight + sin * intrinsicWidth
            true
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (update()) {
            val w = measuredWidth.toDouble()
            val h = measuredHeight.toDouble()
            // The smaller ratio makes the whole box fit; for a 200x200 view and a 50x100 box,
            // min(4, 2) gives 2.
            val rotatedScale =
                (w / rotatedWidth).coerceAtMost(h / rotatedHeight)
                    .toFloat()
            imageMatrix.getValues(values)
            // Dividing by the image matrix's own scale cancels it, so the net scale is
            // rotatedScale.
            scaleX = rotatedScale / values[Matrix.MSCALE_X]
            scaleY = rotatedScale / values[Matrix.MSCALE_Y]
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (update()) {
            val aspect = rotatedWidth / rotatedHeight
            // With an UNSPECIFIED spec this yields Int.MAX_VALUE, which maxWidth then caps.
            val width =
                getDefaultSize(Int.MAX_VALUE, widthMeasureSpec).coerceAtMost(
                    maxWidth
                )
            val height =
                getDefaultSize(Int.MAX_VALUE, heightMeasureSpec).coerceAtMost(
                    maxHeight
                )
            // Example: 300x300 with aspect 0.5 gives w = min(300, 150) = 150 and h = min(300, 600)
            // = 300.
            val w = width.toDouble().coerceAtMost(height * aspect).toInt()
            val h = height.toDouble().coerceAtMost(width / aspect).toInt()
            setMeasuredDimension(w, h)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setRotation(rotation: Float) {
        super.setRotation(rotation)
        requestLayout()
    }

}
