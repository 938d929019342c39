/*
 * Maps each multiple objects detector setting to the string key its value is stored under. Lookups
 * match the string, so editing a key breaks values stored under the old one. Every key here is
 * distinct, and many of them, such as flashEnabled, also appear in the other screens' enums.
 */
package io.gallero.sdk.ui.view.multiple_objects.configuration

/**
 * The keys under which MultipleObjectsDetectorConfiguration stores each setting of the multiple
 * objects detector screen.
 */
enum class MultipleObjectsDetectorConfigurationParams(val key: String) {
    /**
     * Batch mode and hiding the batch button use separate keys, batchEnabled and
     * batchButtonHidden, so each is set on its own.
     */
    BATCH_ENABLED("batchEnabled"),
    FLASH_ENABLED("flashEnabled"),
    MAX_NUMBER_OF_OBJECTS("maxNumberOfObjects"),
    CAMERA_PREVIEW_MODE("cameraPreviewMode"),
    ORIENTATION_LOCK_MODE("orientationLockMode"),
    CAMERA_MODULE("cameraModule"),
    POLYGON_COLOR("polygonColor"),
    POLYGON_LINE_WIDTH("polygonLineWidth"),
    POLYGON_BACKGROUND_COLOR("polygonBackgroundColor"),
    SHUTTER_BUTTON_OUTER_COLOR("shutterButtonOuterColor"),
    SHUTTER_BUTTON_INNER_COLOR("shutterButtonInnerColor"),
    SHUTTER_SOUND_ENABLED("shutterSoundEnabled"),
    TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
    /**
     * Active and inactive top bar button colors are two keys, and each is set separately.
     */
    TOP_BAR_BUTTONS_ACTIVE_COLOR("topBarButtonsActiveColor"),
    TOP_BAR_BUTTONS_INACTIVE_COLOR("topBarButtonsInactiveColor"),
    BOTTOM_BAR_BACKGROUND_COLOR("bottomBarBackgroundColor"),
    BOTTOM_BAR_BUTTONS_COLOR("bottomBarButtonsColor"),
    CAMERA_BACKGROUND_COLOR("cameraBackgroundColor"),
    BATCH_BUTTON_HIDDEN("batchButtonHidden"),
    FLASH_BUTTON_HIDDEN("flashButtonHidden"),
    CANCEL_BUTTON_TITLE("cancelButtonTitle"),
    PAGE_COUNTER_BUTTON_TITLE_FORMAT("pageCounterButtonTitleFormat"),
    BATCH_BUTTON_TITLE("batchButtonTitle"),
    FLASH_BUTTON_TITLE("flashButtonTitle"),
    ENABLE_CAMERA_EXPLANATION_TEXT("enableCameraExplanationText"),
    ENABLE_CAMERA_BUTTON_TITLE("enableCameraButtonTitle"),
    DETECT_OBJECT_ASPECT_RATIO_RANGE("detectObjectAspectRatioRange"),
    USE_BUTTONS_ALL_CAPS("useButtonsAllCaps")
}
