/*
 * Applies one configured Int as the corner radius of the polygon view.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonCornerRadiusLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // The value must already be stored as an Int; a Float or Double radius, or null, makes the
    // cast throw instead of being rounded.
    binding.polygonView.setCornerRadius(fragment.cameraConfiguration[value.key] as Int)
  }
}
