/*
 * Writes one configured String into the camera view's hintDontMove property.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class TextHintOkLambda(
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // The target property is hintDontMove, not one named after the class. A null or non-String
        // result throws at the cast, and the hint keeps its old text.
        cameraBinding.cameraView.hintDontMove = (
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String"
            ) as String
        )
    }
}
