/*
 * Forwards one Boolean configuration value to the camera presenter's multi-page setting.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.internal.Lambda

/**
 * Captures the configuration entry and the fragment whose presenter and configuration invoke
 * reads.
 */
class MultiPageEnabledLambda(
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // Casting before the call means a null or non-Boolean value throws here, and
        // setMultiPageEnabled is never reached.
        fragment.cameraPresenter.setMultiPageEnabled(
            GeneratedOutlineSupport.requireConfigurationValue(value, fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Boolean") as Boolean
        )
    }
}
