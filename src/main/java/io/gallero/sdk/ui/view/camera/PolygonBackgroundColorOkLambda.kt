/*
 * Applies one configured Int as the polygon view's OK-state fill colour, set through
 * setFillColorOK rather than setFillColor.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonBackgroundColorOkLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // The value is cast with as Int straight from the configuration lookup, so null or a non-Int
    // value throws before the setter runs.
    binding.polygonView.setFillColorOK(fragment.cameraConfiguration[value.key] as Int)
  }
}
