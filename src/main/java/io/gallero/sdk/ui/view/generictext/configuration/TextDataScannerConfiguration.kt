/*
 * Collects text data scanner screen settings into one map of Serializable values, with one setter
 * per setting. Each setter writes a single entry keyed by the key string of a
 * TextDataScannerConfigurationParams constant. That enum is therefore the shared vocabulary
 * between this class and whatever reads the map. Setters may be called in any order, and calling
 * one twice keeps only the last value. Settings that are never set are absent from the map.
 */
package io.gallero.sdk.ui.view.generictext.configuration

import androidx.annotation.ColorInt
import androidx.annotation.Px

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.entity.Language
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

import java.io.Serializable

/**
 * The configuration object for customizing the text data scanner screen.
 *
 * Values are stored under the keys defined in [TextDataScannerConfigurationParams].
 */
class TextDataScannerConfiguration {
    /**
     * Starts empty and is exposed as a mutable HashMap, so readers must treat a missing key as not
     * configured. Entries can also be changed directly without going through the setters.
     */
    val dataScannerConfiguration: MutableMap<String, Serializable> = HashMap()

    fun setCameraModule(cameraModule: CameraModule) {
        // Keys come from the enum's key string, not the constant name, so this stores the value
        // under "cameraModule".
        dataScannerConfiguration[TextDataScannerConfigurationParams.CAMERA_MODULE.key] = cameraModule
    }

    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
    }

    fun setCancelButtonTitle(cancelButtonTitle: String) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.FINDER_LINE_COLOR.key] = finderLineColor
    }

    fun setFinderLineWidth(@Px finderLineWidth: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.FINDER_LINE_WIDTH.key] = finderLineWidth
    }

    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.FINDER_TEXT_HINT_COLOR.key] = finderTextHintColor
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.FLASH_ENABLED.key] = flashEnabled
    }

    /**
     * Neither frame-count setter checks its value or compares it with the other one, so a maximum
     * below the required minimum is stored unchanged.
     */
    fun setMaximumNumberOfAccumulatedFrames(numberOfFrames: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.MAXIMUM_NUMBER_OF_ACCUMULATED_FRAMES.key] = numberOfFrames
    }

    fun setMinimumNumberOfRequiredFramesWithEqualRecognitionResult(numberOfFrames: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.MINIMUM_NUMBER_OF_REQUIRED_FRAMES_WITH_EQUAL_RECOGNITION_RESULT.key] = numberOfFrames
    }

    fun setOcrResolutionLimit(@Px ocrResolutionLimit: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.OCR_RESOLUTION_LIMIT.key] = ocrResolutionLimit
    }

    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    /**
     * Only each language's ocrBlobLanguageTag is kept. The result is turned into an Array because
     * the map's value type must be Serializable, which a JVM array is and the List interface is
     * not. An empty set stores an empty array rather than removing the entry.
     */
    fun setSupportedLanguages(supportedLanguages: Set<Language>) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.SUPPORTED_LANGUAGES.key] =
            supportedLanguages.map { it.ocrBlobLanguageTag }.toTypedArray()
    }

    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
    }

    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] = topBarButtonsInactiveColor
    }

    fun setUseButtonsAllCaps(allCaps: Boolean) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key] = allCaps
    }

    fun setWordBoxHighlightColor(@ColorInt color: Int) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.WORDBOX_HIGHLIGHT_COLOR.key] = color
    }

    fun setWordBoxHighlightEnabled(enabled: Boolean) {
        dataScannerConfiguration[TextDataScannerConfigurationParams.WORDBOX_HIGHLIGHT_ENABLED.key] = enabled
    }

}
