/*
 * Predicate that accepts only the event type CameraNavigatorFinishWorkflowHandler casts its data
 * to.
 */
package io.gallero.sdk.ui.view.workflow

internal object CameraNavigatorFinishWorkflowFilter : ((Any) -> Boolean) {
    override fun invoke(event: Any): Boolean =
            event is WorkflowCameraPresenter.FinishWorkflow
}
