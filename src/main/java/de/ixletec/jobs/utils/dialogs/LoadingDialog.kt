/*
 * Shows a non-cancelable AlertDialog with the dialog_loading layout. Its text can be changed while
 * it is visible, and it stays open until hideDialog is called.
 */
package de.ixletec.jobs.utils.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import de.ixletec.jobs.R
import kotlin.jvm.JvmOverloads

class LoadingDialog @JvmOverloads constructor(context: Context?,
                                              loadingMessage: String? = "") {
    private val alertDialog: AlertDialog
    private val dialogView: View
    /**
     * Declared above the init block, so it is already built when init sets its view.
     */
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)

    fun hideDialog() {
        try {
            // Skipping the dismiss when the dialog is not showing lets callers call this
            // repeatedly. Any exception is printed.
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLoadingMessage(message: String?) {
        dialogView.findViewById<TextView>(R.id.loading_text).text = message
    }

    fun showDialog() {
        alertDialog.show()
    }

    init {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        dialogBuilder.setView(dialogView)
        // The message is set before create. The default empty string leaves the text blank.
        setLoadingMessage(loadingMessage)
        alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
    }
}
