package io.gallero.sdk.ui.view.camera

/**
 * Perform CancelSnappingLicenseInvalid action
 * @param activity - document scanner activity
 * @param data - generic data
 */
object CancelSnappingLicenseInvalid : (DocumentScannerActivity, Any) -> Unit {

    override fun invoke(activity: DocumentScannerActivity, data: Any) {
        // The data argument is ignored; only the activity is notified.
        activity.onCancelSnappingLicenseInvalid()
    }
}
