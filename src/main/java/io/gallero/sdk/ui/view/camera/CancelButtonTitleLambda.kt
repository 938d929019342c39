package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class CancelButtonTitleLambda(
    @JvmField val `$this_with`: GalleroSdkCameraViewBinding,
    @JvmField val `$value`: DocumentScannerConfigurationParams,
    @JvmField val `this$0`: CameraFragment,
    @JvmField val `$cameraBinding$inlined`: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // Replaces the cancel button's label with the configured text. A null or non-String value
        // throws at the cast, so setText never receives null.
        `$this_with`.cancelBtn.setText(
            GeneratedOutlineSupport.outline14(
                `$value`,
                this.`this$0`.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String"
            ) as String
        )
    }
}
