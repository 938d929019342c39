/*
 * Copies a Float scale from the fragment's configuration into the camera presenter's imageScale.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ImageScaleLambda(
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // The cast is to Float, so a stored Int or Double, as well as null, throws rather than being
    // converted.
    fragment.cameraPresenter.imageScale = fragment.cameraConfiguration[value.key] as Float
  }
}
