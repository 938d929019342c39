/*
 * Hands the Float stored under the params key to the workflow camera presenter as its image scale;
 * a missing or non-Float entry makes the cast throw.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetImageScale(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            fragment.workflowCameraPresenter.setImageScale(fragment.cameraConfiguration[value.key] as Float)
        }
    }
