/*
 * Navigator action that forwards a license-invalid cancellation to its own activity handler,
 * ignoring the event data.
 */
package io.gallero.sdk.ui.view.workflow

internal object CameraNavigatorCancelSnappingLicenseInvalid : ((WorkflowScannerActivity, Any) -> Unit) {
    override fun invoke(activity: WorkflowScannerActivity, data: Any) =
            activity.onCancelSnappingLicenseInvalid()
}
