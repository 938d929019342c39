/*
 * Collects optional MRZ scanner settings into one map of Serializable values, keyed by
 * MRZScannerConfigurationParams keys. Each setter writes a single entry and replaces any earlier
 * value for that key. mrzCameraConfiguration hands out that same map, so callers see only the
 * settings that were actually set. Unset options are simply absent rather than filled with
 * defaults.
 */
package io.gallero.sdk.ui.view.mrz.configuration

import androidx.annotation.ColorInt

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

import java.io.Serializable

@Suppress("unused")
class MRZScannerConfiguration {

    /**
     * Keys only ever come from MRZScannerConfigurationParams.key. Setting the same option twice
     * keeps the last value, so the map never holds more entries than there are params.
     */
    private val configuration = HashMap<String, Serializable>()

    /**
     * Returns the live backing map typed as read-only, not a snapshot. Setter calls made after
     * obtaining it are visible through the reference already held.
     */
    val mrzCameraConfiguration: Map<String, Serializable>
        get() = this.configuration

    fun setCameraModule(cameraModule: CameraModule) {
        this.configuration[MRZScannerConfigurationParams.CAMERA_MODULE.key] = cameraModule
    }

    /**
     * The Int is boxed to an Integer, which is Serializable, so colors fit the map's value type
     * without conversion.
     */
    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        this.configuration[MRZScannerConfigurationParams.CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
    }

    fun setCancelButtonTitle(cancelButtonTitle: String) {
        this.configuration[MRZScannerConfigurationParams.CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        this.configuration[MRZScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        this.configuration[MRZScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    fun setFinderAspectRatio(finderAspectRatio: FinderAspectRatio) {
        this.configuration[MRZScannerConfigurationParams.FINDER_ASPECT_RATIO.key] = finderAspectRatio
    }

    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        this.configuration[MRZScannerConfigurationParams.FINDER_LINE_COLOR.key] = finderLineColor
    }

    /**
     * Stored as given with no range check; what the number means is decided by whoever reads the
     * key.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        this.configuration[MRZScannerConfigurationParams.FINDER_LINE_WIDTH.key] = finderLineWidth
    }

    fun setFinderTextHint(finderTextHint: String) {
        this.configuration[MRZScannerConfigurationParams.FINDER_TEXT_HINT.key] = finderTextHint
    }

    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        this.configuration[MRZScannerConfigurationParams.FINDER_TEXT_HINT_COLOR.key] = finderTextHintColor
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        this.configuration[MRZScannerConfigurationParams.FLASH_ENABLED.key] = flashEnabled
    }

    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        this.configuration[MRZScannerConfigurationParams.ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        this.configuration[MRZScannerConfigurationParams.SUCCESS_BEEP_ENABLED.key] = successBeepEnabled
    }

    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        this.configuration[MRZScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        this.configuration[MRZScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
    }

    /**
     * Stored under USE_BUTTONS_ALL_CAPS; like the other flags, false is stored explicitly and is
     * distinct from the key being absent.
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        this.configuration[MRZScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key] = allCaps
    }
}
