/*
 * Collects health insurance card scanner settings as key/value pairs in one map, so they can be
 * passed on together as a configuration with Serializable values. Each setter stores its argument
 * under the key of one HealthInsuranceCardScannerConfigurationParams entry, so the map holds only
 * the settings a caller has set. Setters may be called in any order, and calling one again
 * replaces the earlier value for that key.
 */
package io.gallero.sdk.ui.view.hic.configuration

import androidx.annotation.ColorInt

import io.gallero.hicscanner.HealthInsuranceCardValidationType
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.hic.configuration.HealthInsuranceCardScannerConfigurationParams.*

import java.io.Serializable
import java.util.HashMap

class HealthInsuranceCardScannerConfiguration {

    /**
     * Public and mutable, so any reader of the configuration gets this live map. Values must be
     * Serializable, so Int and Boolean arguments are stored boxed, and the CameraModule,
     * CameraOrientationMode and validation type arguments must be Serializable for these puts to
     * compile.
     */
    val hicCameraConfiguration: MutableMap<String, Serializable> = HashMap()

    /**
     * Stores the camera module under the CAMERA_MODULE key. It names the constant through its
     * class, which resolves to the same entry as the star import the other setters use.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        hicCameraConfiguration.put(
            HealthInsuranceCardScannerConfigurationParams.CAMERA_MODULE.key,
            cameraModule
        )
    }

    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        hicCameraConfiguration.put(
            CAMERA_OVERLAY_COLOR.key,
            cameraOverlayColor
        )
    }

    fun setCancelButtonTitle(cancelButtonTitle: String) {
        hicCameraConfiguration.put(
            CANCEL_BUTTON_TITLE.key,
            cancelButtonTitle
        )
    }

    fun setDetectionStatusFailedDetectionText(detectionStatusFailedDetectionText: String) {
        hicCameraConfiguration.put(
            DETECTION_STATUS_FAILED_DETECTION_TEXT.key,
            detectionStatusFailedDetectionText
        )
    }


    fun setDetectionStatusFailedValidationText(detectionStatusFailedValidationText: String) {
        hicCameraConfiguration.put(
            DETECTION_STATUS_FAILED_VALIDATION_TEXT.key,
            detectionStatusFailedValidationText
        )
    }


    fun setDetectionStatusSuccessText(detectionStatusSuccessText: String) {
        hicCameraConfiguration.put(
            DETECTION_STATUS_SUCCESS_TEXT.key,
            detectionStatusSuccessText
        )
    }

    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        hicCameraConfiguration.put(
            ENABLE_CAMERA_BUTTON_TITLE.key,
            enableCameraButtonTitle
        )
    }

    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        hicCameraConfiguration.put(
            ENABLE_CAMERA_EXPLANATION_TEXT.key,
            enableCameraExplanationText
        )
    }

    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        hicCameraConfiguration.put(
            FINDER_LINE_COLOR.key,
            finderLineColor
        )
    }

    /**
     * The width is stored without validation, so zero or negative values pass straight through to
     * whatever reads the map.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        hicCameraConfiguration.put(
            FINDER_LINE_WIDTH.key,
            finderLineWidth
        )
    }

    fun setFinderTextHint(finderTextHint: String) {
        hicCameraConfiguration.put(
            FINDER_TEXT_HINT.key,
            finderTextHint
        )
    }

    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        hicCameraConfiguration.put(
            FINDER_TEXT_HINT_COLOR.key,
            finderTextHintColor
        )
    }

    /**
     * Booleans are stored boxed. A flag that is never set has no key in the map at all, which is
     * not the same as holding false.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        hicCameraConfiguration.put(
            FLASH_ENABLED.key,
            flashEnabled
        )
    }

    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        hicCameraConfiguration.put(
            ORIENTATION_LOCK_MODE.key, cameraOrientationMode
        )
    }

    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        hicCameraConfiguration.put(
            TOP_BAR_BACKGROUND_COLOR.key,
            topBarBackgroundColor
        )
    }

    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        hicCameraConfiguration.put(
            TOP_BAR_BUTTONS_COLOR.key,
            topBarButtonsColor
        )
    }

    fun setUseButtonsAllCaps(allCaps: Boolean) {
        hicCameraConfiguration.put(
            USE_BUTTONS_ALL_CAPS.key,
            allCaps
        )
    }

    fun setValidationType(validationType: HealthInsuranceCardValidationType) {
        hicCameraConfiguration.put(
            VALIDATION_TYPE.key,
            validationType
        )
    }


}
