/*
 * Navigator action that tells the activity to play a beep, ignoring the event data.
 */
package io.gallero.sdk.ui.view.workflow

internal object CameraNavigatorPlayBeep : ((WorkflowScannerActivity, Any) -> Unit) {
    override fun invoke(activity: WorkflowScannerActivity, data: Any) =
            activity.playBeep()
}
