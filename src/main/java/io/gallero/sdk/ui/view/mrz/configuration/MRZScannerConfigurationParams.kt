/*
 * Maps each MRZ scanner setting to the string key its value is stored under. Lookups match the key
 * string, so changing a string breaks lookups of values stored under the old one.
 */
package io.gallero.sdk.ui.view.mrz.configuration

/**
 * The keys under which MRZScannerConfiguration stores each setting of the MRZ scanner screen.
 */
enum class MRZScannerConfigurationParams(val key: String) {
    FLASH_ENABLED("flashEnabled"),
    SUCCESS_BEEP_ENABLED("successBeepEnabled"),
    ORIENTATION_LOCK_MODE("orientationLockMode"),
    CAMERA_MODULE("cameraModule"),
    TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
    TOP_BAR_BUTTONS_COLOR("topBarButtonsColor"),
    CAMERA_OVERLAY_COLOR("cameraOverlayColor"),
    FINDER_ASPECT_RATIO("finderAspectRatio"),
    FINDER_LINE_WIDTH("finderLineWidth"),
    FINDER_LINE_COLOR("finderLineColor"),
    FINDER_TEXT_HINT_COLOR("finderTextHintColor"),
    CANCEL_BUTTON_TITLE("cancelButtonTitle"),
    FINDER_TEXT_HINT("finderTextHint"),
    ENABLE_CAMERA_EXPLANATION_TEXT("enableCameraExplanationText"),
    ENABLE_CAMERA_BUTTON_TITLE("enableCameraButtonTitle"),
    /**
     * Every key in this enum is distinct, and the same strings recur in the other screens' enums.
     */
    USE_BUTTONS_ALL_CAPS("useButtonsAllCaps")
}
