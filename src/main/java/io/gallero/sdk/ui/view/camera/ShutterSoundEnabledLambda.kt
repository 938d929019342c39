/*
 * Forwards one Boolean configuration value to the camera presenter's shutter sound setting.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ShutterSoundEnabledLambda(
    val params: DocumentScannerConfigurationParams,
    val fragment: CameraFragment,
    val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * @see CameraFragment.applyConfiguration
     */
    override fun invoke(p1: Any) {
        val value =
            fragment.cameraConfiguration.let {
                // A null or non-Boolean result throws at the cast, so the presenter's shutter
                // sound setting stays as before.
                GeneratedOutlineSupport.requireConfigurationValue(params, it, "null cannot be cast to non-null type kotlin.Boolean") as Boolean
            }

        // Unlike the view setters, this goes to the presenter, and no view in the bindings is
        // changed.
        fragment.cameraPresenter.setShutterSoundEnabled(value)
    }
}
