/*
 * Asks the user for a file name in a DialogFragment and passes the entered text to a callback when
 * OK is pressed. newInstance stores the title in the fragment arguments and the callback in a
 * field. onCreateDialog reads both to build an AlertDialog around the dialog_input binding, and
 * onStart recolors its buttons once the dialog exists.
 */
package de.ixletec.jobs.utils.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.DialogInputBinding

class FileNameDialog : DialogFragment() {
    /**
     * Must be assigned, normally through setArguments, before OK is clicked. It is not part of the
     * arguments bundle.
     */
    lateinit var onFilename: (String) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogInputBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle("title")
            .setCancelable(true)
            .setTitle(requireArguments().getString("title"))
            .setView(binding.root)
            .setPositiveButton(R.string.dialog_ok) { dialog: DialogInterface, _: Int ->
                onFilename(binding.fileName.editableText.toString())
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create()
        // The field gets focus, but the keyboard stays hidden until the user taps the field.
        binding.fileName.requestFocus()
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        return alertDialog
    }

    /**
     * Runs after super.onStart has shown the dialog, so getButton returns buttons that are already
     * laid out. Any error here is only printed.
     */
    override fun onStart() {
        super.onStart()
        try {
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(dialog!!.context, R.color.colorDark))
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(dialog!!.context, R.color.colorDark))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        fun newInstance(
            context: Context,
            title: String,
            onFilename: (String) -> Unit
        ): FileNameDialog {
            val dialog = FileNameDialog()
            dialog.setArguments(context, title, onFilename)

            return dialog
        }
    }

    fun setArguments(context: Context, title: String, onFilename: (String) -> Unit) {
        this.onFilename = onFilename
        this.arguments = bundleOf("title" to title)
    }
}
