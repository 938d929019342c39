/*
 * Builds a simple AlertDialog with a title, a message and an OK button that dismisses it, with an
 * optional extra neutral button, and shows or hides it on request. Everything is created once in
 * the init block. When the context is null, no dialog exists and every method silently does
 * nothing. After showing, the positive and neutral buttons are recolored.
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
import kotlin.jvm.JvmOverloads

class CommonDialog @JvmOverloads constructor(context: Context?,
                                             title: String?,
                                             message: String?,
                                             showIcon: Boolean = false) {

    /**
     * Only assigned when showIcon is true, so reading it otherwise throws. No member reads it
     * after init.
     */
    private lateinit var mDialogView: View
    private var mDialogBuilder: AlertDialog.Builder? = null
    private var mAlertDialog: AlertDialog? = null

    init {
        if (context != null) {
            mDialogBuilder = AlertDialog.Builder(context)
            // With showIcon, the message goes into the TextView of the dialog_confirm layout
            // instead of the builder's own message area.
            if (showIcon) {
                mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
                mDialogBuilder!!.setView(mDialogView)
                mDialogView.findViewById<TextView>(R.id.message).text = message
            } else {
                mDialogBuilder!!.setMessage(message)
            }
            mDialogBuilder!!.setTitle(title)
            mAlertDialog = mDialogBuilder!!.create()
            mAlertDialog!!.setCancelable(true)
            mAlertDialog!!.setButton(DialogInterface.BUTTON_POSITIVE,
                    context.resources.getString(R.string.dialog_ok)) { dialog, _ -> dialog.dismiss() }
        }
    }

    /**
     * Adds a neutral button beside OK that runs the given listener. It does nothing when the
     * context was null, because no dialog was built.
     */
    fun setActionButton(text: String?, onClickListener: DialogInterface.OnClickListener?) {
        mAlertDialog?.setButton(DialogInterface.BUTTON_NEUTRAL, text, onClickListener)
    }

    fun showDialog() {
        // Failures from show or from the recoloring are printed and not rethrown, so a caller
        // never sees them.
        try {
            if (mAlertDialog != null) {
                mAlertDialog!!.show()
                mAlertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(mAlertDialog!!.context, R.color.colorDark))
                mAlertDialog!!.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                        ContextCompat.getColor(mAlertDialog!!.context, R.color.colorDark))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideDialog() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
