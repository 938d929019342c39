/*
 * Pushes the CameraOrientationMode stored under the params key into the workflow camera view; the
 * argument passed to invoke is not used.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetCameraOrientationMode(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            // A missing key or a value of another type makes the cast throw.
            fragment.workflowCameraView.setCameraOrientationMode(
                fragment.cameraConfiguration[value.key] as CameraOrientationMode)
        }
    }
