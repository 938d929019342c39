/*
 * Fades in and slides up a toolbar title and subtitle as a RecyclerView scrolls, estimating the
 * scroll position by adding up every vertical delta the listener receives.
 */
package de.ixletec.jobs.utils

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ToolbarTitleRecyclerViewScroller (
    private val toolbarTitle: TextView? = null,
    private val toolbarSubTitle: TextView? = null,
    private val translationMax: Float = 25f,
    private val offset: Float = 600f,
    private val minOffset: Float = 450f
) : RecyclerView.OnScrollListener() {
    private var lastDy: Int = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        lastDy += dy
        // With the defaults, a lastDy of 750 gives alpha 0.5 and translationY 12.5. Below 450, the
        // titles stay transparent and 25 units down.
        val alpha = ((lastDy - minOffset) / offset).coerceIn(0f, 1f)
        toolbarTitle?.alpha = alpha
        toolbarTitle?.translationY = translationMax - (translationMax * alpha)
        toolbarSubTitle?.alpha = alpha
        toolbarSubTitle?.translationY = translationMax - (alpha * translationMax)
    }
}
