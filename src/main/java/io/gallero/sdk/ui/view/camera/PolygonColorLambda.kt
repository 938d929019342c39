/*
 * Applies one configured Int as the stroke colour of the polygon view.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonColorLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // The lookup uses value.key directly; any null or non-Int result throws at the cast, before
    // setStrokeColor is called.
    binding.polygonView.setStrokeColor(fragment.cameraConfiguration[value.key] as Int)
  }
}
