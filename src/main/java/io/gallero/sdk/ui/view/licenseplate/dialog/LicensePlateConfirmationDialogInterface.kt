/*
 * Callbacks the hosting activity implements to learn whether the user confirmed or rejected a
 * plate.
 */
package io.gallero.sdk.ui.view.licenseplate.dialog

import io.gallero.sdk.ui.view.licenseplate.entity.LicensePlateScannerResult

interface LicensePlateConfirmationDialogInterface {
    fun onLicensePlateConfirmed(result: LicensePlateScannerResult)

    fun onLicensePlateRejected()
}
