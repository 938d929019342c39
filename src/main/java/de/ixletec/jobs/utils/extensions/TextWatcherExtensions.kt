/*
 * Clears an input field's error as soon as the user edits it, by registering a TextWatcher that
 * resets the parent layout's error after each change. Each call adds another watcher.
 */
package de.ixletec.jobs.utils.extensions

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.clearErrorListener() {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(modifiedText: Editable) {
            // The error is cleared only when the direct parent is a TextInputLayout; any other
            // parent is left unchanged.
            if (parent is TextInputLayout) {
                (parent as TextInputLayout).error = null
            }
        }

        override fun beforeTextChanged(text: CharSequence, before: Int, start: Int, count: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
