/*
 * Names each setting of the recognizer UI and ties it to a string key. The configuration setters
 * store a Serializable value in a map under a constant's key, and CancelButtonTextUpdater reads a
 * value by its params key and casts it to String. Keys must stay distinct, or two settings would
 * overwrite one map entry.
 */
package io.gallero.sdk.ui.view.genericdocument.configuration

/**
 * Enumeration for configuration of Generic Document Recognizer.
 */
enum class GenericDocumentRecognizerConfigurationParams(val key: String) {
    FLASH_ENABLED("flashEnabled"),
    ORIENTATION_LOCK_MODE("orientationLockMode"),
    CAMERA_MODULE("cameraModule"),

    /**
     * The setters store these as Int values; most are colors, but FINDER_LINE_WIDTH is a width.
     */
    TOP_BAR_BUTTONS_COLOR("topBarButtonsColor"),
    TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
    TOP_BAR_BUTTONS_INACTIVE_COLOR("topBarButtonsInactiveColor"),
    CAMERA_OVERLAY_COLOR("cameraOverlayColor"),
    FINDER_LINE_COLOR("finderLineColor"),
    FINDER_LINE_WIDTH("finderLineWidth"),
    FIELDS_COUNT_TEXT_COLOR("fieldsCountTextColor"),
    FIELD_CONFIDENCE_HIGH_COLOR("fieldConfidenceHighColor"),
    FIELD_CONFIDENCE_MODERATE_COLOR("fieldConfidenceModerateColor"),
    FIELD_CONFIDENCE_LOW_COLOR("fieldConfidenceLowColor"),
    FIELD_CONFIDENCE_TEXT_COLOR("fieldConfidenceTextColor"),
    TIP_TEXT_COLOR("tipTextColor"),
    TIP_BACKGROUND_COLOR("tipBackgroundColor"),
    DETAILS_BACKGROUND_COLOR("detailsBackgroundColor"),
    DETAILS_PRIMARY_COLOR("detailsPrimaryColor"),
    DETAILS_ACTION_COLOR("detailsActionColor"),

    /**
     * These hold String values, which the String cast in CancelButtonTextUpdater needs.
     */
    CANCEL_BUTTON_TITLE("cancelButtonTitle"),
    CLEAR_BUTTON_TITLE("clearButtonTitle"),
    SUBMIT_BUTTON_TITLE("submitButtonTitle"),
    FIELDS_COUNT_TEXT("fieldsCountText"),
    CONFIDENCE_VALUE("confidenceValue"),
    SCAN_BACK_SIDE_TITLE("scanBackSideTitle"),
    SCAN_FRONT_SIDE_TITLE("scanFrontSideTitle"),
    START_SCANNING_TITLE("startScanningTitle"),
    SCANNED_EVERYTHING_TITLE("scannedEverythingTitle"),
    ENABLE_CAMERA_EXPLANATION_TEXT("enableCameraExplanationText"),
    ENABLE_CAMERA_BUTTON_TITLE("enableCameraButtonTitle"),
    IMAGE_TITLE("imageTitle"),
    NO_DATA_TITLE("noDataTitle"),

    SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE("shouldSavePhotoImageInStorage"),
    SHOULD_SAVE_SIGNATURE_IMAGE_IN_STORAGE("shouldSaveSignatureImageInStorage"),

    /**
     * The setters store an ArrayList of RootDocumentType, a Float and a Boolean here.
     */
    ACCEPTED_DOCUMENT_TYPES("acceptedDocumentTypes"),
    SHARPNESS_ACCEPTANCE_FACTOR("sharpnessAcceptanceFactor"),
    USE_BUTTONS_ALL_CAPS("useButtonsAllCaps"),

    /**
     * These hold HashMaps keyed by String, of FieldProperties and DocumentProperties.
     */
    FIELDS_DISPLAY_CONFIGURATION("fieldsDisplayConfiguration"),
    DOCUMENTS_DISPLAY_CONFIGURATION("documentsDisplayConfiguration")
}
