/*
 * Sets the label of the permission view's enableCameraBtn from a String configuration entry each
 * time it is invoked. The argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class EnableCameraButtonTitleLambda(
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The cast happens before the assignment. A null or non-String value therefore throws and
        // leaves the earlier label.
        cameraBinding.cameraView.permissionBinding.enableCameraBtn.text =
            GeneratedOutlineSupport.requireConfigurationValue(value, fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String") as String
    }
}
