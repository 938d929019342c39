package io.gallero.sdk.ui.view.licenseplate.configuration

import androidx.annotation.ColorInt
import androidx.annotation.Px
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.licenseplate.LicensePlateScanStrategy
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.io.Serializable
import java.util.HashMap

class LicensePlateScannerConfiguration {
    /**
     * Keys are the key strings of LicensePlateScannerConfigurationParams. Each setter overwrites
     * any earlier value for its key, and a key that was never set is simply absent, so code
     * reading this map must handle missing entries. The map is public and mutable, so callers can
     * also put or remove entries directly.
     */
    val licensePlateScannerConfiguration: MutableMap<String, Serializable> = HashMap()

    /**
     * Single flag to set all buttons text should be in uppercase
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        // One flag for all buttons; there is no per-button setting in this class.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key] = allCaps
    }

    /**
     * Flash switch initial state.
     *
     * `flashEnabled = true` means that by default the flash is enabled when the license plate scanner is shown.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.FLASH_ENABLED.key] = flashEnabled
    }

    /**
     * Camera orientation change behaviour settings.
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    /**
     * Color of the top bar buttons (icons and text).
     */
    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        // Colors are stored as plain Int color values; nothing here checks or converts them.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
    }

    /**
     * Background color of the top bar.
     */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    /**
     * Color of inactive top bar buttons.
     */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        // The key's constant name differs from its setter name, so search by the Params entry when
        // tracing readers.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] =
            topBarButtonsInactiveColor
    }

    /**
     * Color of the camera overlay (finder area background).
     */
    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
    }

    /**
     * Finder line color.
     */
    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.FINDER_LINE_COLOR.key] = finderLineColor
    }

    /**
     * Finder line width in pixels.
     */
    fun setFinderLineWidth(@Px finderLineWidth: Int) {
        // Stored as raw pixels, not dp, so callers must convert density-independent sizes first.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.FINDER_LINE_WIDTH.key] = finderLineWidth
    }

    /**
     * Cancel button title.
     */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    /**
     * Title of the dialog which asks user to confirm the recognized license plate.
     */
    fun setConfirmationDialogTitle(title: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_TITLE.key] = title
    }

    /**
     * Text message of the dialog which asks user to confirm the recognized license plate.
     */
    fun setConfirmationDialogMessage(message: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_MESSAGE.key] = message
    }

    /**
     * Positive button text of the dialog which asks user to confirm the recognized license plate.
     */
    fun setConfirmationDialogConfirmButtonTitle(confirmButton: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_CONFIRM_BUTTON_TITLE.key] =
            confirmButton
    }

    /**
     * Negative button text of the dialog which asks user to confirm the recognized license plate.
     */
    fun setConfirmationDialogRetryButtonTitle(retryButton: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_RETRY_BUTTON_TITLE.key] =
            retryButton
    }

    /**
     * Accent color of the confirmation dialog.
     */
    fun setConfirmationDialogAccentColor(@ColorInt dialogAccentColor: Int) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_ACCENT_COLOR.key] = dialogAccentColor
    }

    /**
     * Flag which sets button in the dialog filled or not (outlined).
     */
    fun setConfirmationDialogConfirmButtonFilled(buttonFilled: Boolean) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_CONFIRM_BUTTON_FILLED.key] =
            buttonFilled
    }

    /**
     * Text color of filled dialog button. May be useful for different accent colors.
     */
    fun setConfirmationDialogConfirmButtonFilledTextColor(@ColorInt textColor: Int) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_CONFIRM_BUTTON_FILLED_TEXT_COLOR.key] =
            textColor
    }

    /**
     * An explanation text displayed instead the license plate scanner when the camera permission has not been granted yet.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    /**
     * Title of the button shown together with the camera permission explanation text.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    /**
     * Minimum number of frames with the same recognition result required for accepting this result and completing the scanning process
     */
    fun setMinNumberOfRequiredFramesWithEqualRecognitionResult(numberOfFrames: Int) {
        // Stored as given. Nothing here checks that it is positive or that it fits within the
        // maximum number of accumulated frames.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.MIN_EQUAL_FRAMES_RESULTS_COUNT.key] = numberOfFrames
    }

    /**
     * The maximum size of frames accumulated during the recognition process.
     */
    fun setMaximumNumberOfAccumulatedFrames(numberOfFrames: Int) {
        // Also stored as given, with no lower bound; keep it consistent with the minimum
        // equal-frames count.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.MAXIMUM_NUMBER_OF_ACCUMULATED_FRAMES.key] = numberOfFrames
    }

    /**
     * Camera module selection.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        // Enum-like and object values go into the map as they are, so their types must be
        // Serializable to satisfy the map's value type.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.CAMERA_MODULE.key] = cameraModule
    }

    /**
     * Finder placeholder hint text.
     */
    fun setFinderTextHint(finderTextHint: String) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.FINDER_TEXT_HINT.key] = finderTextHint
    }

    /**
     * Color of the finder placeholder hint text.
     */
    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.FINDER_TEXT_HINT_COLOR.key] = finderTextHintColor
    }
    /**
     * Specifies the strategy used during scanning.
     */
    fun setScanStrategy(scanStrategy: LicensePlateScanStrategy) {
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.SCAN_STRATEGY.key] = scanStrategy
    }

    /**
     * Delay, in milliseconds, used to determine significant device movement.
     */
    fun setSignificantShakeDelay(significantShakeDelay: Long) {
        // Stored as a Long, unlike the other numeric settings, which are Int. A reader must read
        // this entry as Long or the cast fails.
        licensePlateScannerConfiguration[LicensePlateScannerConfigurationParams.SIGNIFICANT_SHAKE_DELAY.key] = significantShakeDelay
    }
}
