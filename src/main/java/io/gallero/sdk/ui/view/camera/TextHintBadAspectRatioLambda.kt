/*
 * Sets the camera view's hintBadAspectRatio text from one configured String.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class TextHintBadAspectRatioLambda(
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The hint is written on the fragment binding's cameraView. A null or non-String value
        // throws at the as String cast, and the old hint stays.
        cameraBinding.cameraView.hintBadAspectRatio = (
            GeneratedOutlineSupport.requireConfigurationValue(value, fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String") as String
        )
    }
}
