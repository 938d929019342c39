/*
 * Names the keys under which CroppingConfiguration's setters store values in its map, which
 * readers of editPolygonConfiguration must use. Each key string must stay unique, or two setters
 * would overwrite each other's value.
 */
package io.gallero.sdk.ui.view.edit.configuration

/**
 * Keys of the values stored in [CroppingConfiguration.editPolygonConfiguration]
 */

internal enum class CroppingConfigurationParams(val key: String) {
    /**
     * Holds the Page passed to setPage, not a color, title or flag.
     */
    PAGE("page"),
    POLYGON_COLOR("polygonColor"),
    ANCHOR_POINTS_COLOR("anchorPointsColor"),
    POLYGON_COLOR_MAGNETIC("polygonColorMagnetic"),
    POLYGON_LINE_WIDTH("polygonLineWidth"),
    TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
    TOP_BAR_BUTTONS_COLOR("topBarButtonsColor"),
    BOTTOM_BAR_BACKGROUND_COLOR("bottomBarBackgroundColor"),
    BOTTOM_BAR_BUTTONS_COLOR("bottomBarButtonsColor"),
    BACKGROUND_COLOR("backgroundColor"),
    /**
     * Title keys start with a capital letter, and map lookups are case-sensitive, so readers must
     * match this spelling exactly.
     */
    CANCEL_BUTTON_TITLE("CancelButtonTitle"),
    ROTATE_BUTTON_TITLE("RotateButtonTitle"),
    RESET_BUTTON_TITLE("ResetButtonTitle"),
    DETECT_BUTTON_TITLE("DetectButtonTitle"),
    ROTATE_BUTTON_HIDDEN("rotateButtonHidden"),
    DETECT_RESET_BUTTON_HIDDEN("detectResetButtonHidden"),
    DONE_BUTTON_TITLE("DoneButtonTitle"),
    HINT_TITLE("hintTitle"),
    HINT_TITLE_COLOR("hintTitleColor"),
    USE_BUTTONS_ALL_CAPS("useButtonsAllCaps"),
    ORIENTATION_LOCK_MODE("orientationLockMode"),
    ACCESSIBILITY_CONFIGURATION("accessibilityConfiguration")
}
