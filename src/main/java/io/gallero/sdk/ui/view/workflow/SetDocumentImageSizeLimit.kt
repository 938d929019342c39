/*
 * Forwards the size limit stored under the params key to the workflow camera presenter as a
 * PageStorageProcessor.Configuration.Size; invoke ignores its argument, and the cast throws on a
 * missing or mistyped entry.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetDocumentImageSizeLimit(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            fragment.workflowCameraPresenter.setDocumentImageSizeLimit(
                fragment.cameraConfiguration[value.key] as PageStorageProcessor.Configuration.Size
            )
        }
    }
