package io.gallero.sdk.ui.view.camera

/**
 * Perform action CancelSnapping
 *
 * @param activity - document scanner activity
 * @param data - generic data
 */
object CancelSnapping : (DocumentScannerActivity, Any) -> Unit {

    override fun invoke(activity: DocumentScannerActivity, data: Any) {
        // The data argument is ignored; only the activity is notified.
        activity.onCancelSnapping()
    }
}
