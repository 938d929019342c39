/*
 * Runs the same fade-and-slide of a toolbar title and subtitle from a NestedScrollView, but reads
 * its absolute scrollY instead of summing deltas.
 */
package de.ixletec.jobs.utils

import android.widget.TextView

import androidx.core.widget.NestedScrollView

class ToolbarTitleSlider (
    private val toolbarTitle: TextView? = null,
    private val toolbarSubTitle: TextView? = null,
    private val translationMax: Float = 25f,
    private val offset: Float = 600f,
    private val minOffset: Float = 450f
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // With the defaults, alpha reaches 1 at a scrollY of 1050 (450 plus 600), where both
        // titles sit at translationY 0.
        var alpha = ((scrollY - minOffset) / offset).coerceIn(0f, 1f)
        toolbarTitle?.alpha = alpha
        toolbarTitle?.translationY = translationMax - (translationMax * alpha)
        toolbarSubTitle?.alpha = alpha
        toolbarSubTitle?.translationY = translationMax - (alpha * translationMax)
    }
}
