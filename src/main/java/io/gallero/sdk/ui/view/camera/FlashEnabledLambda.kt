package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class FlashEnabledLambda(
    @JvmField val `$value`: DocumentScannerConfigurationParams,
    @JvmField val `this$0`: CameraFragment,
    @JvmField val `$cameraBinding$inlined`: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // Passes the configured Boolean to the presenter's flash setting. The cast requires a
        // non-null Boolean, so null throws before the presenter is called.
        this.`this$0`.cameraPresenter.setFlashEnabled(
            GeneratedOutlineSupport.outline14(
                `$value`,
                this.`this$0`.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Boolean"
            ) as Boolean
        )
    }
}
