/*
 * Adds click and text colour helpers for the buttons of an AlertDialog, each looked up by its
 * button constant.
 */
package de.ixletec.jobs.ui.views.extensions

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

fun AlertDialog.setButtonClick(button: Int, callback : () -> Unit) {
    // Setting the listener on the button itself replaces the dialog's own handling, so a click no
    // longer closes the dialog by itself.
    getButton(button).setOnClickListener { callback.invoke() }
}

fun AlertDialog.setButtonTextColor(button: Int, textColorRes : Int) {
    // Any failure, such as a missing button or colour, is printed and then ignored.
    try {
        getButton(button).setTextColor(ContextCompat.getColor(context, textColorRes))
    } catch (e : Exception) {
        e.printStackTrace()
    }
}
