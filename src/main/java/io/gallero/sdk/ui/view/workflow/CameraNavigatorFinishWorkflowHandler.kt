/*
 * Navigator action that passes a FinishWorkflow event to the activity.
 */
package io.gallero.sdk.ui.view.workflow

internal object CameraNavigatorFinishWorkflowHandler : ((WorkflowScannerActivity, Any) -> Unit) {
    override fun invoke(activity: WorkflowScannerActivity, data: Any) =
            activity.finishWorkflow(data as WorkflowCameraPresenter.FinishWorkflow)
}
