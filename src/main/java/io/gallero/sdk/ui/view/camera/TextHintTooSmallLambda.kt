/*
 * Copies the configured too-small hint text into the camera view each time it is invoked. The
 * value for this parameter is read from the fragment's camera configuration, and the invoke
 * argument is unused.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class TextHintTooSmallLambda(
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // A null or non-String value fails the cast and throws, so the configuration must hold
        // text for this parameter.
        cameraBinding.cameraView.hintTooSmall = (
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String"
            ) as String
        )
    }
}
