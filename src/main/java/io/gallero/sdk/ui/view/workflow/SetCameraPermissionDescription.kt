/*
 * Sets the camera-permission description text from the String held under the params key; the cast
 * throws if the entry is absent or is not a String.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetCameraPermissionDescription(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            fragment.workflowCameraView.permissionBinding.cameraPermissionDescription.text =
                fragment.cameraConfiguration[value.key] as String
        }
    }
