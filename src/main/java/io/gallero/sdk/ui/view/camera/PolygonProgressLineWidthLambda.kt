/*
 * Applies one configured Int as the stroke width of the polygon view's auto-snapping progress.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonProgressLineWidthLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // Casts the raw lookup by value.key to Int, so null or a value of another numeric type throws
    // rather than being converted.
    binding.polygonView.setAutoSnappingProgressStrokeWidth(fragment.cameraConfiguration[value.key] as Int)
  }
}
