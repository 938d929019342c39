/*
 * Applies one configured Int as the stroke colour of the polygon view's auto-snapping progress.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonProgressColorLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // Only the progress stroke colour changes; the regular stroke colour has its own setter. A
    // null or non-Int value throws at the cast.
    binding.polygonView.setAutoSnappingProgressStrokeColor(fragment.cameraConfiguration[value.key] as Int)
  }
}
