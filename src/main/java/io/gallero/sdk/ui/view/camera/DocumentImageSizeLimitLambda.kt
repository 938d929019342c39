/*
 * Hands the configured document image size limit to the fragment's camera presenter, looking it up
 * under the parameter's key each time it is invoked.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DocumentImageSizeLimitLambda(
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // The entry must be a PageStorageProcessor.Configuration.Size. A null or differently typed
    // entry makes the cast throw, and the presenter keeps its earlier limit.
    fragment.cameraPresenter.documentImageSizeLimit = fragment.cameraConfiguration[value.key] as PageStorageProcessor.Configuration.Size
  }
}
