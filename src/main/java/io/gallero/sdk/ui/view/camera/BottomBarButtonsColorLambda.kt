/*
 * Tints the save and cancel buttons and the permission view's description, enable button and icon
 * with one Int color entry. The entry is read once per invoke, and the argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import android.graphics.PorterDuff

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class BottomBarButtonsColorLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // Read once and shared by every view below. A null or non-Int value makes the cast throw
        // before any view changes.
        val buttonColor: Int = GeneratedOutlineSupport.requireConfigurationValue(
            value,
            fragment.cameraConfiguration,
            "null cannot be cast to non-null type kotlin.Int"
        ) as Int
        binding.saveBtn.setTextColor(buttonColor)
        // getCompoundDrawables returns the four slots left, top, right and bottom, and any unset
        // slot is null, hence the safe call below.
        for (drawable in binding.saveBtn.getCompoundDrawables()) {
            // SRC_IN keeps each drawable's alpha shape and fills it with the color, so the icons
            // take the same color as the button text.
            drawable?.setColorFilter(buttonColor, PorterDuff.Mode.SRC_IN)
        }
        binding.cancelBtn.setTextColor(buttonColor)
        cameraBinding.cameraView.permissionBinding.cameraPermissionDescription.setTextColor(
            buttonColor
        )
        cameraBinding.cameraView.permissionBinding.enableCameraBtn.setTextColor(buttonColor)
        cameraBinding.cameraView.permissionBinding.cameraPermissionIcon.setColorFilter(
            buttonColor
        )
    }
}
