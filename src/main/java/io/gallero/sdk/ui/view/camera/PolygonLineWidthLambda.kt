/*
 * Applies one configured Int as the stroke width of the polygon view.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonLineWidthLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // A width stored as Float or Double, or a null entry, fails the as Int cast and throws before
    // setStrokeWidth runs.
    binding.polygonView.setStrokeWidth(fragment.cameraConfiguration[value.key] as Int)
  }
}
