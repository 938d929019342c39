/*
 * Draws a shadow strip using a drawable background and a resource elevation. On attach, it forces
 * itself to the full parent width and a fixed resource height.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import de.ixletec.jobs.R

class ToolbarShadow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // Inside with(context), elevation and setBackgroundResource still resolve to this View,
        // while resources comes from the context.
        with(context) {
            elevation = resources.getDimension(R.dimen.toolbar_shadow_elevation)
            setBackgroundResource(R.drawable.shadow)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParams = layoutParams
        // Relies on the parent having assigned layout params before attach; a null value would
        // throw here.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.toolbar_shadow_height)
    }

}
