/*
 * Wraps a non-cancelable AlertDialog built on the dialog_confirm layout and routes each button
 * press to one OnDialogConfirmListener: OK goes to onConfirm, Cancel to onCancel, and an optional
 * neutral button to onNeutral. The constructor installs OK and Cancel with default strings. The
 * fluent setters replace a button's text and handler and return the same instance, so calls can be
 * chained before showDialog.
 */
package de.ixletec.jobs.utils.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import de.ixletec.jobs.R
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener

class ConfirmDialog(context: Context, onDialogConfirmListener: OnDialogConfirmListener) {

    private val alertDialog: AlertDialog
    private val confirmListener: OnDialogConfirmListener
    private val dialogView: View

    init {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        dialogBuilder.setView(dialogView)
        alertDialog = dialogBuilder.create()
        // Because it is not cancelable, a back press or an outside touch does not close it; only a
        // button or hideDialog does.
        alertDialog.setCancelable(false)
        confirmListener = onDialogConfirmListener
        setPositiveButton(context.getString(R.string.dialog_ok))
        setNegativeButton(context.getString(R.string.dialog_cancel))
    }

    fun hideDialog() {
        alertDialog.dismiss()
    }

    val isVisible: Boolean
        get() = alertDialog.isShowing

    fun setMessage(message: String?): ConfirmDialog {
        dialogView.findViewById<TextView>(R.id.message).text = message
        return this
    }

    /**
     * Each button handler dismisses the dialog first and then notifies the listener, so the
     * callback runs with the dialog already closed.
     */
    fun setNegativeButton(negativeButtonText: String?): ConfirmDialog {
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText) { dialog, _ ->
            dialog.dismiss()
            confirmListener.onCancel()
        }
        return this
    }

    /**
     * No neutral button exists until this is called, so onNeutral can only fire after it.
     */
    fun setNeutralButton(neutralButton: String?): ConfirmDialog {
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButton) { dialog, _ ->
            dialog.dismiss()
            confirmListener.onNeutral()
        }
        return this
    }

    fun setPositiveButton(positiveButtonText: String?): ConfirmDialog {
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText) { dialog, _ ->
            dialog.dismiss()
            confirmListener.onConfirm()
        }
        return this
    }

    fun showDialog() {
        // show runs outside the try, so its exceptions reach the caller. Only the recoloring is
        // guarded, and it covers the positive and neutral buttons but not the negative one.
        alertDialog.show()
        try {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(alertDialog.context, R.color.colorDark))
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                    ContextCompat.getColor(alertDialog.context, R.color.colorDark))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
