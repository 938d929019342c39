/*
 * Small TextView helpers for text that depends on a quantity and for letting a label toggle a
 * switch.
 */
package de.ixletec.jobs.ui.views.extensions

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

fun TextView.setQuantityString(resourceId: Int, quantity : Int, vararg formatArgs: String) {
    // The quantity chooses the plural form, and formatArgs fill its placeholders.
    this.text = context.resources.getQuantityString(resourceId, quantity, *formatArgs)
}

fun TextView.setToggle(switchCompat: SwitchCompat) {
    this.setOnClickListener {
        // performClick runs the switch's own click handling, so it changes state and tells its
        // listeners.
        switchCompat.performClick()
    }
}
