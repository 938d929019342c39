/*
 * Draws a row of dot indicators below a horizontally paged RecyclerView, one dot per adapter item.
 * getItemOffsets reserves indicatorHeight under each item, and onDrawOver paints into that strip.
 * It first draws all dots faint, then one dark dot at the first visible position, shifted toward
 * the next dot by how far that page has scrolled off. Both passes share one Paint that is
 * recoloured before each pass, so the inactive pass must run before the highlight.
 */
package de.ixletec.jobs.ui.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    /**
     * Sizes scale by system density; at density 2 each dot is 8 px wide with 16 px gaps, so dot
     * centres are 24 px apart.
     */
    private val indicatorHeight = (DP * 16).toInt()
    private val indicatorStrokeWidth = DP * 4
    private val indicatorItemLength = DP * 4
    private val indicatorItemPadding = DP * 8
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    /**
     * Stroked circles of radius 2 dp with a 4 dp stroke fill to the centre, so every dot reads as
     * solid.
     */
    private val paint: Paint = Paint().apply {
        strokeWidth = indicatorStrokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /**
     * ARGB black at two alphas; toInt() is needed because 0xDE000000 exceeds the Int range and is
     * a Long literal.
     */
    private val colorActive = 0xDE000000.toInt()
    private val colorInactive = 0x33000000

    /**
     * Draws a single circle for the active position, shifted by the scroll progress
     */
    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        paint.color = colorActive
        val itemWidth = indicatorItemLength + indicatorItemPadding
        // Both branches give the same x when progress is 0, since the added term is zero.
        if (progress == 0f) {
            // No scroll, center is stable
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, indicatorItemLength / 2f, paint)
        } else {
            // At density 2, position 1 and progress 0.5, the centre is indicatorStartX + 24 + 12
            // px, halfway to dot 2.
            val highlightStart =
                indicatorStartX + itemWidth * highlightPosition + (indicatorItemLength + indicatorItemPadding) * progress
            c.drawCircle(
                highlightStart,
                indicatorPosY,
                indicatorItemLength / 2f, paint
            )
        }
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        paint.color = colorInactive

        // Width of item indicator including padding
        val itemWidth = indicatorItemLength + indicatorItemPadding

        var start = indicatorStartX
        // With itemCount 0 the loop draws nothing.
        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, indicatorItemLength / 2f, paint)
            start += itemWidth
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item view gets this bottom offset, which forms the strip the dots are drawn in.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // A missing adapter counts as zero items.
        val itemCount = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = indicatorItemLength * itemCount
        // The guard keeps the padding at 0 when there are no items. With 3 items at density 2, the
        // row is 24 + 2×16 = 56 px wide.
        val paddingBetweenItems = 0.coerceAtLeast(itemCount - 1) * indicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // center vertically in the allotted space
        val indicatorPosY = parent.height - indicatorHeight / 2F

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // Find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // NO_POSITION means no item is laid out, so only the faint dots are drawn; a null layout
        // manager instead yields 0 and highlights the first dot.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // Find offset of active page (if the user is scrolling)
        val activeChild = layoutManager?.findViewByPosition(activePosition)
        // left is zero or negative as the first visible page scrolls off to the left.
        val left = activeChild?.left ?: 0

        val distanceToDraw = activeChild?.width ?: 0

        // With a 1080 px page, left −270 gives 0.25, which eases to about 0.15, and left −540
        // gives 0.5, which stays 0.5. The dot therefore starts slowly and speeds up mid-swipe.
        val progress = interpolator.getInterpolation((left * -1).toFloat() / distanceToDraw)

        drawHighlights(
            c,
            indicatorStartX,
            indicatorPosY,
            activePosition,
            progress
        )
    }

    companion object {
        /**
         * Density comes from the system resources once, when the class loads, not from the
         * RecyclerView's context.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
