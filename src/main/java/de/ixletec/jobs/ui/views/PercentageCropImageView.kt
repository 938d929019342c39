package de.ixletec.jobs.ui.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that scales its image to fill the view, like centerCrop, but crops around a chosen
 * point: the offsets are fractions of the overflow (0 keeps the left/top edge, 1 the right/bottom
 * edge, 0.5 the center, which is the default).
 */
class PercentageCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cropXCenterOffsetPct: Float = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            requestLayout()
        }

    var cropYCenterOffsetPct: Float = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            requestLayout()
        }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        configureCrop()
        return changed
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        configureCrop()
    }

    private fun configureCrop() {
        val drawable = drawable ?: return
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        if (drawableWidth <= 0 || drawableHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

        val scale: Float
        var dx = 0f
        var dy = 0f
        if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
            // Wider than the view: fill the height and crop left and right.
            scale = viewHeight.toFloat() / drawableHeight
            dx = (viewWidth - drawableWidth * scale) * cropXCenterOffsetPct
        } else {
            // Taller than the view: fill the width and crop top and bottom.
            scale = viewWidth.toFloat() / drawableWidth
            dy = (viewHeight - drawableHeight * scale) * cropYCenterOffsetPct
        }

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx + 0.5f, dy + 0.5f)
        scaleType = ScaleType.MATRIX
        imageMatrix = matrix
    }
}
