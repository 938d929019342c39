/*
 * Passes one Boolean configuration value to the fragment's camera presenter as the flash setting.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class FlashEnabledLambda(
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * Reads the value on every call, so invoking again after the configuration changes pushes the
     * new setting.
     */
    override operator fun invoke(receiver: Any) {
        // The as Boolean cast throws on null or on a value of another type, and in that case
        // setFlashEnabled is not called.
        fragment.cameraPresenter.setFlashEnabled(
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Boolean"
            ) as Boolean
        )
    }
}
