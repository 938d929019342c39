package io.gallero.sdk.ui.view.nfc.configuration

import androidx.annotation.ColorInt
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.nfc.PassportPhotoSaveCallback
import java.io.Serializable

/**
 * Configuration values for the NFC passport scanning screen, stored as a key-value map.
 */
class NfcPassportConfiguration {

    /**
     * Every value must be Serializable, so Int and Boolean arguments are stored boxed. A key
     * missing from the map means its setter was never called, and calling a setter again replaces
     * the earlier value for that key.
     */
    val nfcPassportConfiguration: MutableMap<String, Serializable> = HashMap()

    /**
     * Sets the title of the error dialog shown in case of an authentication error.
     */
    fun setAuthenticationErrorTitle(title: String) {
        // The title is stored exactly as given. The non-null parameter type means null can never
        // be put under this key.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.AUTH_ERROR_TITLE.key, title)
    }

    /**
     * Sets the camera module that will be used to power the camera stream.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        // The module goes into the map as it is, so CameraModule has to be Serializable for this
        // put to compile.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.CAMERA_MODULE.key, cameraModule)
    }

    /**
     * Sets the color of the camera overlay.
     */
    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        // @ColorInt is only a lint hint and nothing checks the value at runtime. A packed ARGB
        // value such as 0x80000000 is black with alpha 0x80, which is 128 of 255.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.CAMERA_OVERLAY_COLOR.key, cameraOverlayColor)
    }

    /**
     * Sets the cancel button title while the NFC Chip is reading.
     */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.CANCEL_BUTTON_TITLE.key, cancelButtonTitle)
    }

    /**
     * Sets the title of the error dialog which is shown in case that the chip is disabled.
     */
    fun setChipDisabledErrorTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.CHIP_DISABLED_ERROR_TITLE.key, title)
    }

    /**
     * Sets the title of the error dialog shown in case of a download error.
     */
    fun setDownloadErrorTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.DOWNLOAD_ERROR_TITLE.key, title)
    }

    /**
     * Sets the title that will be shown while waiting for the data that we need from
     * the NFC Chip.
     */
    fun setDownloadingDataTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.DOWNLOADING_DATA_TITLE.key, title)
    }

    /**
     * Sets the button title for the enabling camera button.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key, enableCameraButtonTitle)
    }

    /**
     * Sets the explanation text that will be shown above the enabling camera button.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key, enableCameraExplanationText)
    }

    /**
     * Sets the color of the lines of the finder that is shown when capturing an image.
     */
    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.FINDER_LINE_COLOR.key, finderLineColor)
    }

    /**
     * Sets the width of the lines of the finder that is shown when capturing an image.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        // The width is stored without a range check, so zero or negative values are kept as they
        // are.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.FINDER_LINE_WIDTH.key, finderLineWidth)
    }

    /**
     * Sets the text that will be shown above the finder which identifies what should we capture in the image.
     */
    fun setFinderTextHint(finderTextHint: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.FINDER_TEXT_HINT.key, finderTextHint)
    }

    /**
     * Sets the color of the text of the message shown above the finder.
     */
    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.FINDER_TEXT_HINT_COLOR.key, finderTextHintColor)
    }

    /** Enables or disables the flash. */
    fun setFlashEnabled(flashEnabled: Boolean) {
        // As with the other Boolean setters, false is stored rather than the key being removed.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.FLASH_ENABLED.key, flashEnabled)
    }

    /**
     * Sets the title that is shown when the chip is ready to read and should be held over
     * the top of the passport.
     */
    fun setHoldOverTheChipTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.HOLD_OVER_THE_CHIP_TITLE.key, title)
    }

    /**
     * Sets the title of the error dialog which is shown in case that the chip is not available on the phone.
     */
    fun setNoChipErrorTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.NO_CHIP_ERROR_TITLE.key, title)
    }

    /** Sets the camera orientation lock mode. */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        // The mode is stored directly, so CameraOrientationMode also has to be Serializable.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.ORIENTATION_LOCK_MODE.key, cameraOrientationMode)
    }

    /**
     * Sets a [PassportPhotoSaveCallback] which will be responsible to save the passport photo.
     */
    fun setPassportPhotoSaveCallback(clazz: Class<out PassportPhotoSaveCallback>) {
        // The Class object is stored rather than an instance. A Class is Serializable, while an
        // arbitrary callback instance need not be. Any subclass of PassportPhotoSaveCallback is
        // accepted at compile time.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.PASSPORT_PHOTO_SAVE_CALLBACK.key, clazz)
    }

    /**
     * Sets the color for the progress bar shown when the NFC Chip is reading.
     */
    fun setProgressBarColor(@ColorInt color: Int) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.PROGRESS_BAR_COLOR.key, color)
    }

    /**
     * Sets the retry button title for the error dialog shown in case that an error occurred.
     */
    fun setRetryButtonTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.RETRY_BUTTON_TITLE.key, title)
    }

    /**
     * Sets the title that will be shown when the phone is scanning for the MRZ data in the passport.
     */
    fun setScanPassportTitle(title: String) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.SCAN_PASSPORT_TITLE.key, title)
    }

    /**
     * Set value to true so that the passport photo is saved automatically in the storage after reading.
     */
    fun setShouldSavePhotoImageInStorage(shouldSave: Boolean) {
        // An explicit false is stored under the key as well, so it differs from the key never
        // being set.
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE.key, shouldSave)
    }

    /** Enables or disables the success beep. */
    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.SUCCESS_BEEP_ENABLED.key, successBeepEnabled)
    }

    /**
     * Sets the background color of the top bar.
     */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key, topBarBackgroundColor)
    }

    /**
     * Sets the tint color of the top bar buttons.
     */
    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.TOP_BAR_BUTTONS_COLOR.key, topBarButtonsColor)
    }

    /**
     * Sets the tint color of the top bar buttons for the inactive state.
     */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key, topBarButtonsInactiveColor)
    }

    /** Sets whether button titles are shown in all caps. */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        nfcPassportConfiguration.put(NfcPassportConfigurationParams.USE_BUTTONS_ALL_CAPS.key, allCaps)
    }
}
