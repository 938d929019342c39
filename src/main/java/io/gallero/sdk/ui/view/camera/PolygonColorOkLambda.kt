/*
 * Applies one configured Int colour to two views at once: the progress view's indeterminate
 * drawable and the polygon view's OK-state stroke.
 */
package io.gallero.sdk.ui.view.camera

import android.graphics.PorterDuff
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolygonColorOkLambda(
  private val binding: GalleroSdkCameraViewBinding,
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // SRC_IN keeps the drawable's shape and alpha and replaces its colour with the configured one.
    // This step runs first, so if the cast throws, neither view changes.
    binding.progressView.indeterminateDrawable.setColorFilter(fragment.cameraConfiguration[value.key] as Int, PorterDuff.Mode.SRC_IN)
    binding.polygonView.setStrokeColorOK(fragment.cameraConfiguration[value.key] as Int)
  }
}
