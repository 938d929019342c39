/*
 * Hands the Boolean stored under value.key in the fragment's cameraConfiguration to the fragment's
 * workflowCameraPresenter.setShutterSoundEnabled. Unlike the view setters, it needs no binding.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetShutterSoundEnabled(
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        fragment.workflowCameraPresenter.setShutterSoundEnabled(fragment.cameraConfiguration[value.key] as Boolean)
    }
}
