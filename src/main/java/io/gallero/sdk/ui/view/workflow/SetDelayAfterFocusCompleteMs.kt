/*
 * Passes the Long delay stored under this parameter's key to the workflow camera view's
 * focus-complete delay each time this is invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetDelayAfterFocusCompleteMs(
    val binding: GalleroSdkWorkflowCameraViewBinding,
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // The value must be boxed as a Long. For example, an Int 500 fails the cast, while 500L
        // passes.
        binding.galleroCameraView.setDelayAfterFocusCompleteMs(fragment.cameraConfiguration[value.key] as Long)
    }
}
