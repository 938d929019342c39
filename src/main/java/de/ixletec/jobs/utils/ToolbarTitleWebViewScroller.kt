/*
 * Runs the toolbar title and subtitle fade-and-slide from any View's scroll changes, using the
 * absolute scrollY. View.OnScrollChangeListener exists only from API level 23, which the
 * annotation declares.
 */
package de.ixletec.jobs.utils

import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
class ToolbarTitleWebViewScroller (
    private val toolbarTitle: TextView? = null,
    private val toolbarSubTitle: TextView? = null,
    private val translationMax: Float = 25f,
    private val offset: Float = 600f,
    private val minOffset: Float = 450f
    ) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // A negative scrollY, or any value up to minOffset, clamps to alpha 0, leaving both titles
        // transparent and shifted down by translationMax.
        var alpha = ((scrollY - minOffset) / offset).coerceIn(0f, 1f)
        toolbarTitle?.alpha = alpha
        toolbarTitle?.translationY = translationMax - (translationMax * alpha)
        toolbarSubTitle?.alpha = alpha
        toolbarSubTitle?.translationY = translationMax - (alpha * translationMax)
    }
}
