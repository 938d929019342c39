/*
 * Sets the workflow camera's cancel button text to the String stored under this parameter's key in
 * the fragment's camera configuration when invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetCancelButtonTitle(
        val binding: GalleroSdkWorkflowCameraViewBinding,
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // A missing or non-String value makes the cast throw.
        binding.cancelBtn.text = fragment.cameraConfiguration[params.key] as String
    }
}
