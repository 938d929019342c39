/*
 * Collects barcode scanner settings in a map from string keys to Serializable values, with one
 * setter per setting. Each setter takes its key from BarcodeScannerConfigurationParams and stores
 * the argument under that key. The map therefore holds only the settings that have been set, and a
 * second call for the same key replaces the first. No setter checks or converts its value, so
 * whatever reads the map must cast each entry back to the exact parameter type (Int, Long, Float,
 * Boolean, String, list or object).
 */
package io.gallero.sdk.ui.view.barcode.configuration

import androidx.annotation.ColorInt

import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.EngineMode
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

import java.io.Serializable

open class BarcodeScannerConfiguration {

    /**
     * Public and mutable, so callers can also put or remove entries directly. A key stays absent
     * until its setter runs, and a HashMap keeps no insertion order.
     */
    val barcodeCameraConfiguration: MutableMap<String, Serializable> = HashMap()

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list show up in
     * the map.
     */
    fun setAcceptedDocumentFormats(documentFormats: java.util.ArrayList<BarcodeDocumentFormat>) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.ACCEPTED_DOCUMENT_FORMATS.key] = documentFormats
    }

    /**
     * Writes six keys in one call, each taken from the given object, so all six are overwritten
     * even if only one was meant to change. None of these six keys has its own setter in this
     * class.
     */
    fun setAdditionalDetectionParameters(additionalConfiguration: BarcodeScannerAdditionalConfiguration) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.MINIMUM_TEXT_LENGTH.key] = additionalConfiguration.minimumTextLength
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.MAXIMUM_TEXT_LENGTH.key] = additionalConfiguration.maximumTextLength
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.MINIMUM_1D_QUIET_ZONE_SIZE.key] = additionalConfiguration.minimum1DQuietZoneSize
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.GS1_DECODING_ENABLED.key] = additionalConfiguration.gs1DecodingEnabled
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.MSI_PLESSEY_CHECKSUM_ALGORITHMS.key] = additionalConfiguration.msiPlesseyChecksumAlgorithms
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.STRIP_CHECK_DIGITS.key] = additionalConfiguration.stripCheckDigits
    }

    /**
     * For example, setAutoCancelTimeout(30) puts the Int 30 under "autoCancelTimeout". Zero or
     * negative values are stored as given.
     */
    fun setAutoCancelTimeout(seconds: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.AUTO_CANCEL_TIMEOUT.key] = seconds
    }

    /**
     * As with the document formats, the list reference is stored as is, so later edits to the list
     * are seen through the map.
     */
    fun setBarcodeFormatsFilter(barcodeFormat: ArrayList<BarcodeFormat>) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.BARCODE_FORMATS_FILTER.key] = barcodeFormat
    }

    fun setBarcodeImageGenerationType(imageType: BarcodeImageGenerationType) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.BARCODE_IMAGE_GENERATION_TYPE.key] = imageType
    }

    fun setCameraModule(cameraModule: CameraModule) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.CAMERA_MODULE.key] = cameraModule
    }

    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
    }

    /**
     * Stored as a boxed Float, so a reader casting this entry to Double or Int gets a
     * ClassCastException at runtime.
     */
    fun setCameraZoomFactor(zoomFactor: Float) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.CAMERA_ZOOM_FACTOR.key] = zoomFactor
    }

    fun setCameraZoomRange(zoomRange: ZoomRange) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.CAMERA_ZOOM_RANGE.key] = zoomRange
    }

    fun setCancelButtonTitle(cancelButtonTitle: String) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    /**
     * Stored as a Long of milliseconds, for example 500L, unlike the auto-cancel timeout, which is
     * an Int of seconds.
     */
    fun setDelayAfterFocusCompleteMs(delay: Long) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.DELAY_AFTER_FOCUS_COMPLETE_MS.key] = delay
    }

    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    fun setEngineMode(engineMode: EngineMode) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.ENGINE_MODE.key] = engineMode
    }

    fun setFinderAspectRatio(finderAspectRatio: FinderAspectRatio) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.FINDER_ASPECT_RATIO.key] = finderAspectRatio
    }

    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.FINDER_LINE_COLOR.key] = finderLineColor
    }

    /**
     * Only the bare number is stored, and no unit is attached to it here.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.FINDER_LINE_WIDTH.key] = finderLineWidth
    }

    fun setFinderTextHint(finderTextHint: String) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.FINDER_TEXT_HINT.key] = finderTextHint
    }

    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.FINDER_TEXT_HINT_COLOR.key] = finderTextHintColor
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.FLASH_ENABLED.key] = flashEnabled
    }

    /**
     * Replaces any earlier orientation mode, since the map holds one value per key.
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.SUCCESS_BEEP_ENABLED.key] = successBeepEnabled
    }

    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
    }

    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] = topBarButtonsInactiveColor
    }

    /**
     * Like every setter here it returns Unit, so calls cannot be chained.
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        barcodeCameraConfiguration[BarcodeScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key] = allCaps
    }

}
