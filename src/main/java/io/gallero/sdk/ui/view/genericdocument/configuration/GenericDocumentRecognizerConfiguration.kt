package io.gallero.sdk.ui.view.genericdocument.configuration

import androidx.annotation.ColorInt

import io.gallero.genericdocument.entity.DocumentProperties
import io.gallero.genericdocument.entity.FieldProperties
import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.genericdocument.configuration.GenericDocumentRecognizerConfigurationParams.*

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Consists of public methods which can be used to configure Generic Document Recognizer.
 */
class GenericDocumentRecognizerConfiguration {

    /**
     * Setters store one value per key string from GenericDocumentRecognizerConfigurationParams,
     * and a later call for the same key replaces the earlier value. Each value must be
     * Serializable. Numbers and booleans are boxed, and String and enum values qualify as they
     * are.
     */
    val genericDocumentConfiguration: MutableMap<String, Serializable> = HashMap()

    /**
     * Specifies the [RootDocumentType] set that should be recognized in the Rec UI.
     */
    fun setAcceptedDocumentTypes(documentTypes: ArrayList<RootDocumentType>) {
        // The concrete ArrayList type is taken because List is not itself Serializable. The map
        // keeps this same list reference, so if the caller changes the list after this call, the
        // stored value changes too.
        genericDocumentConfiguration[ACCEPTED_DOCUMENT_TYPES.key] = documentTypes
    }

    /**
     * Selects the CameraModule to use for the Recognizer UI.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        genericDocumentConfiguration[CAMERA_MODULE.key] = cameraModule
    }

    /**
     * Sets the camera overlay color.
     */
    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        // A @ColorInt packs ARGB into one Int. For example, 0xFF000000.toInt() is opaque black,
        // and alpha 0x80 gives about half transparency. The Int is boxed to Integer before it is
        // stored.
        genericDocumentConfiguration[CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
    }

    /**
     * Set the text of Cancel button.
     */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        // CancelButtonTextUpdater reads this key with an unchecked String cast. This String setter
        // is the way to keep that cast from throwing.
        genericDocumentConfiguration[CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    /**
     * Sets the text of Clear button.
     */
    fun setClearButtonTitle(clearButtonTitle: String) {
        genericDocumentConfiguration[CLEAR_BUTTON_TITLE.key] = clearButtonTitle
    }

    /**
     * Set the text that appears above the Confidence field.
     */
    fun setConfidenceValue(text: String) {
        genericDocumentConfiguration[CONFIDENCE_VALUE.key] = text
    }

    /**
     * Set the color of the list item action.
     */
    fun setDetailsActionColor(@ColorInt color: Int) {
        genericDocumentConfiguration[DETAILS_ACTION_COLOR.key] = color
    }

    /**
     * Set the color of the details view background.
     */
    fun setDetailsBackgroundColor(@ColorInt color: Int) {
        genericDocumentConfiguration[DETAILS_BACKGROUND_COLOR.key] = color
    }

    /**
     * Set the color of the details view primary elements.
     */
    fun setDetailsPrimaryColor(@ColorInt color: Int) {
        genericDocumentConfiguration[DETAILS_PRIMARY_COLOR.key] = color
    }

    /**
     * Set the display configuration for recognized root document type(s).
     */
    fun setDocumentDisplayConfiguration(configuration: HashMap<String, DocumentProperties>) {
        // HashMap is required rather than Map so that the value is Serializable. The reference is
        // stored without copying, so later changes to the map by the caller show up in the
        // configuration.
        genericDocumentConfiguration[DOCUMENTS_DISPLAY_CONFIGURATION.key] = configuration
    }

    /**
     * Sets the text of 'enable camera' button.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        genericDocumentConfiguration[ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    /**
     * Sets the text of 'enable camera' explanation.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        genericDocumentConfiguration[ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    /**
     * Sets the color for confidence value text in the high confidence bucket.
     */
    fun setFieldConfidenceHighColor(@ColorInt color: Int) {
        genericDocumentConfiguration[FIELD_CONFIDENCE_HIGH_COLOR.key] = color
    }

    /**
     * Sets the color for confidence value text in the low confidence bucket.
     */
    fun setFieldConfidenceLowColor(@ColorInt color: Int) {
        genericDocumentConfiguration[FIELD_CONFIDENCE_LOW_COLOR.key] = color
    }

    /**
     * Sets the color for confidence value text in the moderate confidence bucket.
     */
    fun setFieldConfidenceModerateColor(@ColorInt color: Int) {
        genericDocumentConfiguration[FIELD_CONFIDENCE_MODERATE_COLOR.key] = color
    }

    /**
     * Specifies the color of the text inside the confidence label.
     */
    fun setFieldConfidenceTextColor(@ColorInt color: Int) {
        genericDocumentConfiguration[FIELD_CONFIDENCE_TEXT_COLOR.key] = color
    }

    /**
     * Sets the text of fields number.
     */
    fun setFieldsCountText(text: String) {
        genericDocumentConfiguration[FIELDS_COUNT_TEXT.key] = text
    }

    /**
     * Sets the color of the fields count label.
     */
    fun setFieldsCountTextColor(@ColorInt color: Int) {
        genericDocumentConfiguration[FIELDS_COUNT_TEXT_COLOR.key] = color
    }

    /**
     * Set the display configuration for recognized field(s).
     */
    fun setFieldsDisplayConfiguration(configuration: HashMap<String, FieldProperties>) {
        // As with the document display configuration, the HashMap reference itself is stored.
        // Changes made to it after this call are visible to anything that reads this key.
        genericDocumentConfiguration[FIELDS_DISPLAY_CONFIGURATION.key] = configuration
    }

    /**
     * Sets the color of the finder line.
     */
    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        genericDocumentConfiguration[FINDER_LINE_COLOR.key] = finderLineColor
    }

    /**
     * Sets the width of the finder line.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        // The width is stored as a boxed Integer with no range check. Zero or negative values are
        // kept exactly as given.
        genericDocumentConfiguration[FINDER_LINE_WIDTH.key] = finderLineWidth
    }

    /**
     * Enable camera flash light by default.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        genericDocumentConfiguration[FLASH_ENABLED.key] = flashEnabled
    }

    /**
     * Sets the title above the image fields.
     */
    fun setImageTitle(text: String) {
        genericDocumentConfiguration[IMAGE_TITLE.key] = text
    }

    /**
     * Sets the text of no data title.
     */
    fun setNoDataTitle(text: String) {
        genericDocumentConfiguration[NO_DATA_TITLE.key] = text
    }

    /**
     * Changes orientation lock mode for the camera.
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        // Enum values are Serializable through java.lang.Enum, so the mode can be stored directly.
        genericDocumentConfiguration[ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    /**
     * Sets the text of back side scan title.
     */
    fun setScanBackSideTitle(text: String) {
        genericDocumentConfiguration[SCAN_BACK_SIDE_TITLE.key] = text
    }

    /**
     * Sets the text of front side scan title.
     */
    fun setScanFrontSideTitle(text: String) {
        genericDocumentConfiguration[SCAN_FRONT_SIDE_TITLE.key] = text
    }

    /**
     * Sets the text of all fields scanned title.
     */
    fun setScannedEverythingTitle(text: String) {
        genericDocumentConfiguration[SCANNED_EVERYTHING_TITLE.key] = text
    }

    /**
     * Sets the sharpness acceptance factor.
     */
    fun setSharpnessAcceptanceFactor(sharpnessAcceptanceFactor: Float) {
        // The factor is stored as a boxed Float. No range or NaN check is done here.
        genericDocumentConfiguration[SHARPNESS_ACCEPTANCE_FACTOR.key] = sharpnessAcceptanceFactor
    }

    /**
     * Save photo image in the internal storage of your application.
     */
    fun setShouldSavePhotoImageInStorage(shouldSave: Boolean) {
        genericDocumentConfiguration[SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE.key] = shouldSave
    }

    /**
     * Save signature image in the internal storage of your application.
     */
    fun setShouldSaveSignatureImageInStorage(shouldSave: Boolean) {
        genericDocumentConfiguration[SHOULD_SAVE_SIGNATURE_IMAGE_IN_STORAGE.key] = shouldSave
    }

    /**
     * Sets the text of start scanning title.
     */
    fun setStartScanningTitle(text: String) {
        genericDocumentConfiguration[START_SCANNING_TITLE.key] = text
    }

    /**
     * Sets the text of Submit button.
     */
    fun setSubmitButtonTitle(submitButtonTitle: String) {
        genericDocumentConfiguration[SUBMIT_BUTTON_TITLE.key] = submitButtonTitle
    }

    /**
     * Set the background color of the tips on the bottom of the camera.
     */
    fun setTipBackgroundColor(@ColorInt color: Int) {
        genericDocumentConfiguration[TIP_BACKGROUND_COLOR.key] = color
    }

    /**
     * Set the text color of the tips on the bottom of the camera.
     */
    fun setTipTextColor(@ColorInt color: Int) {
        genericDocumentConfiguration[TIP_TEXT_COLOR.key] = color
    }

    /**
     * Sets the background color of top bar.
     */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        genericDocumentConfiguration[TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    /**
     * Sets the color of top bar buttons.
     */
    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        genericDocumentConfiguration[TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
    }

    /**
     * Sets the color of the inactive top bar buttons.
     */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        genericDocumentConfiguration[TOP_BAR_BUTTONS_INACTIVE_COLOR.key] = topBarButtonsInactiveColor
    }

    /**
     * Specifies whether titles on UI buttons should be written with all caps ('ALL CAPS').
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        genericDocumentConfiguration[USE_BUTTONS_ALL_CAPS.key] = allCaps
    }
}
