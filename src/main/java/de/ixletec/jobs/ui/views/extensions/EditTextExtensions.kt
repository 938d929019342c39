/*
 * Turns EditText listener interfaces into lambdas. One gives the text after each edit, a String
 * property reads and writes the text, and one callback fires on a hardware Enter or a keyboard
 * Done action.
 */
package de.ixletec.jobs.ui.views.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Kotlin's toString on a null editable yields the text "null", not an empty string.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * The setter also triggers any afterTextChanged watchers added above.
 */
var EditText.value : String
    get() = text.toString()
    set(value) = this.setText(value, TextView.BufferType.EDITABLE)

/**
 * Each call replaces any key or editor action listener the view already had.
 */
fun EditText.onEnter(onEnter: () -> Unit) {
    // Both listeners return false so the event is still handled by the default behaviour
    this.setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only the key-down event counts, so one Enter press does not fire once for down and
            // again for up.
            onEnter.invoke()
        }
        return@setOnKeyListener false
    }
    this.setOnEditorActionListener {
        _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onEnter.invoke()
        }
        return@setOnEditorActionListener false
    }
}
