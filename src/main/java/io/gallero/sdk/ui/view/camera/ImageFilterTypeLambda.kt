/*
 * Copies an ImageFilterType from the fragment's configuration into the camera presenter.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ImageFilterTypeLambda(
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // Looks the entry up directly by value.key rather than through the helper used by the Boolean
    // and String setters. A null or non-ImageFilterType result makes the cast throw before the
    // presenter is changed.
    fragment.cameraPresenter.imageFilterType = fragment.cameraConfiguration[value.key] as ImageFilterType
  }
}
