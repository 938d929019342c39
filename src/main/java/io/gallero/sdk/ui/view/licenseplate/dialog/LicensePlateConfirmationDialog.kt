/*
 * Shows the recognized plate's country code and text in an alert dialog with confirm and retry
 * buttons styled from a LicensePlateDialogConfig. newInstance packs the config and the result into
 * the fragment arguments, and onCreateDialog reads both back to build the view. The outcome goes
 * to the hosting activity through LicensePlateConfirmationDialogInterface: confirm reports the
 * result, while retry or any dismissal before confirming reports a rejection.
 */
package io.gallero.sdk.ui.view.licenseplate.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.gallero.sdk.ui.licenseplate.R
import io.gallero.sdk.ui.view.licenseplate.entity.LicensePlateScannerResult

class LicensePlateConfirmationDialog : DialogFragment() {
    /**
     * Set by the confirm button before dismissing, so onDismiss can tell a confirmed close from
     * any other.
     */
    private var confirmed = false

    /**
     * Gives the outlined confirm button the theme's standard touch feedback; passing true resolves
     * references, so resourceId names the drawable used as the background.
     */
    private fun addRipple(view: View) {
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        view.setBackgroundResource(outValue.resourceId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView: View = LayoutInflater.from(context).inflate(
            R.layout.gallero_sdk_dialog_license_plate_normal,
            null,
            false
        )

        // Both arguments must be present, as newInstance sets them; otherwise the not-null
        // assertion throws.
        val stepResult =
            arguments?.getParcelable<LicensePlateScannerResult>(LICENSE_PLATE_RESULT)!!

        val config =
            arguments?.getParcelable<LicensePlateDialogConfig>(CONFIGURATION)!!

        val licensePlateCountryView =
            rootView.findViewById<TextView>(R.id.gallero_sdk_view_license_plate_country)
        licensePlateCountryView.text = stepResult.countryCode

        val licensePlateTextView =
            rootView.findViewById<TextView>(R.id.gallero_sdk_view_license_plate_text)
        licensePlateTextView.text = stepResult.licensePlate

        val retryButton =
            rootView.findViewById<Button>(R.id.gallero_sdk_view_license_plate_retry_button)
        retryButton.text = config.retryButtonText
        retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The hosting activity must implement LicensePlateConfirmationDialogInterface, or
                // this cast throws.
                val listener = activity as LicensePlateConfirmationDialogInterface
                listener.onLicensePlateRejected()

                dismissAllowingStateLoss()
            }
        })

        val confirmButton =
            rootView.findViewById<Button>(R.id.gallero_sdk_view_license_plate_confirm_button)
        confirmButton.text = config.confirmButtonText
        confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Set before dismissing so that onDismiss sees the confirmation and skips the
                // rejection callback.
                confirmed = true
                val listener = activity as LicensePlateConfirmationDialogInterface
                listener.onLicensePlateConfirmed(stepResult)

                dismissAllowingStateLoss()
            }
        })

        // Filled style tints the background with the accent color and uses the separate filled
        // text color; outlined style uses a ripple background and accent-colored text. The retry
        // button always has accent-colored text.
        if (config.isButtonFilled) {
            confirmButton.backgroundTintList = ColorStateList.valueOf(config.accentColor)
            confirmButton.setTextColor(config.filledButtonTextColor)
        } else {
            addRipple(confirmButton)
            confirmButton.setTextColor(config.accentColor)
        }
        retryButton.setTextColor(config.accentColor)

        val builder = AlertDialog.Builder(rootView.context)
            .setTitle(config.dialogTitle)
            .setMessage(config.dialogMessage)
            .setView(rootView)
            .create()

        return builder
    }

    /**
     * Runs on every dismissal, including those started by the buttons; while confirmed is false it
     * reports a rejection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            // dialog dismissed without the result being confirmed
            val listener = activity as LicensePlateConfirmationDialogInterface
            listener.onLicensePlateRejected()
        }
    }

    companion object {
        private const val LICENSE_PLATE_RESULT = "LICENSE_PLATE_RESULT"
        private const val CONFIGURATION = "CONFIGURATION"

        /**
         * Supplies the two arguments onCreateDialog requires, stored as parcelables so they
         * survive fragment recreation.
         */
        internal fun newInstance(
            configuration: LicensePlateDialogConfig,
            result: LicensePlateScannerResult
        ): LicensePlateConfirmationDialog {
            val args = Bundle()
            args.putParcelable(CONFIGURATION, configuration)
            args.putParcelable(LICENSE_PLATE_RESULT, result)
            val dialog = LicensePlateConfirmationDialog()
            dialog.setArguments(args)
            return dialog
        }
    }
}
