/*
 * Maps each setting of the health insurance card scanner screen to the string key under which its
 * configuration stores it. Lookups go through key, so the string, not the constant's name, is what
 * has to match.
 */
package io.gallero.sdk.ui.view.hic.configuration

/**
 * The keys under which HealthInsuranceCardScannerConfiguration stores each setting of the health
 * insurance card scanner screen.
 */
enum class HealthInsuranceCardScannerConfigurationParams(val key: String) {
    /**
     * Renaming a constant leaves its key unchanged, while editing a key string changes where that
     * setting is stored and looked up.
     */
    FLASH_ENABLED("flashEnabled"),
    VALIDATION_TYPE("validationType"),
    ORIENTATION_LOCK_MODE("orientationLockMode"),
    CAMERA_MODULE("cameraModule"),
    TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
    TOP_BAR_BUTTONS_COLOR("topBarButtonsColor"),
    CAMERA_OVERLAY_COLOR("cameraOverlayColor"),
    FINDER_LINE_WIDTH("finderLineWidth"),
    FINDER_LINE_COLOR("finderLineColor"),
    FINDER_TEXT_HINT_COLOR("finderTextHintColor"),
    CANCEL_BUTTON_TITLE("cancelButtonTitle"),
    FINDER_TEXT_HINT("finderTextHint"),
    ENABLE_CAMERA_EXPLANATION_TEXT("enableCameraExplanationText"),
    ENABLE_CAMERA_BUTTON_TITLE("enableCameraButtonTitle"),
    DETECTION_STATUS_FAILED_DETECTION_TEXT("detectionStatusFailedDetectionText"),
    DETECTION_STATUS_FAILED_VALIDATION_TEXT("detectionStatusFailedValidationText"),
    DETECTION_STATUS_SUCCESS_TEXT("detectionStatusSuccessText"),
    USE_BUTTONS_ALL_CAPS("useButtonsAllCaps")
}
