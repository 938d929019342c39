/*
 * Applies one configuration entry, the accepted size score, to the fragment's camera view each
 * time it is invoked. The argument it is invoked with is not used.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AcceptedSizeScoreLambda(
  private val value: DocumentScannerConfigurationParams,
  private val fragment: CameraFragment,
  private val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(receiver: Any) {
    // The entry is looked up under the parameter's key and must be a Double. A null or non-Double
    // entry makes the cast throw.
    cameraBinding.cameraView.setAcceptedSizeScore(fragment.cameraConfiguration[value.key] as Double)
  }
}
