/*
 * Navigator action that forwards a cancel-snapping event to the activity, ignoring the event data.
 */
package io.gallero.sdk.ui.view.workflow

internal object CameraNavigatorCancelSnapping : ((WorkflowScannerActivity, Any) -> Unit) {
    override fun invoke(activity: WorkflowScannerActivity, data: Any) =
            activity.onCancelSnapping()
}
