/*
 * Fades and slides a toolbar title and subtitle in as a view scrolls, mapping scrollY linearly to
 * a 0–1 progress that drives both views' alpha and vertical offset.
 */
package de.ixletec.jobs.utils

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import timber.log.Timber

@RequiresApi(Build.VERSION_CODES.M)
class GenericToolbarTitleSlider(
    private val toolbarTitle: TextView? = null,
    private val toolbarSubTitle: TextView? = null,
    private val translationMax: Float = 25.0f,
    private val offset: Float = 600f,
    private val minOffset: Float = 450f,
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Timber.d("onscrollChange: %s", scrollY)
        // With the defaults, scrollY 750 gives (750-450)/600 = 0.5, so alpha 0.5 and translationY
        // 12.5; at 450 or below the titles are hidden and shifted by 25, and from 1050 up they are
        // fully shown at offset 0.
        val sanitizedData: Float = ((scrollY - minOffset) / offset).coerceIn(0f, 1f)
        toolbarTitle?.alpha = sanitizedData
        toolbarTitle?.translationY = (translationMax - (translationMax * sanitizedData))
        toolbarSubTitle?.alpha = sanitizedData
        toolbarSubTitle?.translationY = translationMax - (sanitizedData * translationMax)
    }
}
