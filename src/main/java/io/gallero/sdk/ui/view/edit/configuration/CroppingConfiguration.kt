package io.gallero.sdk.ui.view.edit.configuration

import androidx.annotation.ColorInt
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.ui.view.base.configuration.OrientationMode
import java.io.Serializable

/**
 * Configuration object for the cropping screen
 */

class CroppingConfiguration {

    /**
     * Backs every setter, keyed by CroppingConfigurationParams. Setting an option twice keeps only
     * the last value, and an option never set has no entry at all.
     */
    private val configuration = hashMapOf<String, Serializable>()

    /**
     * Returns the same map rather than a copy, so values set after this is read still show up
     * through the earlier reference.
     */
    val editPolygonConfiguration: Map<String, Serializable>
        get() = configuration

    /**
     * Important: Please supply the colors with an Alpha value 0xFF (255)
     * so they won't be transparent.
     */
    fun setAnchorPointColor(@ColorInt color: Int) {
        // Colors are stored as raw ARGB Ints, such as 0xFFFF0000 for opaque red; nothing here adds
        // or checks the alpha byte.
        configuration[CroppingConfigurationParams.ANCHOR_POINTS_COLOR.key] = color
    }

    fun setPolygonColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.POLYGON_COLOR.key] = color
    }

    fun setPolygonColorMagnetic(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.POLYGON_COLOR_MAGNETIC.key] = color
    }

    /**
     * Fills the line-width key; the value is stored as given, with no check for zero or negative
     * widths.
     */
    fun setPolygonLineWidth(color: Int) {
        configuration[CroppingConfigurationParams.POLYGON_LINE_WIDTH.key] = color
    }

    fun setTopBarBackgroundColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key] = color
    }

    fun setTopBarButtonsColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] = color
    }

    fun setBottomBarBackgroundColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.BOTTOM_BAR_BACKGROUND_COLOR.key] = color
    }

    fun setBottomBarButtonsColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.BOTTOM_BAR_BUTTONS_COLOR.key] = color
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.BACKGROUND_COLOR.key] = color
    }

    /**
     * Sets page for edit
     *
     * @param page Page instance
     */
    fun setPage(page: Page) {
        // Only Serializable values fit the map, so Page, OrientationMode and the accessibility
        // configuration must stay Serializable for these setters to compile.
        configuration[CroppingConfigurationParams.PAGE.key] = page
    }

    /**
     * Cancel Button Title from CroppingConfigurationParams.CANCEL_BUTTON_TITLE
     *
     * @param text Button title
     */
    fun setCancelButtonTitle(text: String) {
        // Empty strings are stored too, since no title setter checks its text.
        configuration[CroppingConfigurationParams.CANCEL_BUTTON_TITLE.key] = text
    }

    /**
     * Rotate Button Title from CroppingConfigurationParams.ROTATE_BUTTON_TITLE
     *
     * @param text Button title
     */
    fun setRotateButtonTitle(text: String) {
        configuration[CroppingConfigurationParams.ROTATE_BUTTON_TITLE.key] = text
    }

    /**
     * Reset Button Title from CroppingConfigurationParams.RESET_BUTTON_TITLE
     *
     * @param text Button title
     */
    fun setResetButtonTitle(text: String) {
        configuration[CroppingConfigurationParams.RESET_BUTTON_TITLE.key] = text
    }

    /**
     * Detect Button Title from CroppingConfigurationParams.DETECT_BUTTON_TITLE
     *
     * @param text Button title
     */
    fun setDetectButtonTitle(text: String) {
        configuration[CroppingConfigurationParams.DETECT_BUTTON_TITLE.key] = text
    }

    /**
     * Done Button Title from CroppingConfigurationParams.DONE_BUTTON_TITLE
     *
     * @param text Button title
     */
    fun setDoneButtonTitle(text: String) {
        configuration[CroppingConfigurationParams.DONE_BUTTON_TITLE.key] = text
    }

    /**
     * Sets Rotate Button visibility from CroppingConfigurationParams.ROTATE_BUTTON_HIDDEN
     *
     * @param rotateButtonHidden Whether the Rotate Button should be hidden
     */
    fun setRotateButtonHidden(rotateButtonHidden: Boolean) {
        // Booleans and Ints are boxed into the map, and a false value is still stored as an entry
        // rather than removing the key.
        configuration[CroppingConfigurationParams.ROTATE_BUTTON_HIDDEN.key] = rotateButtonHidden
    }

    /**
     * Sets Reset Button visibility from CroppingConfigurationParams.DETECT_RESET_BUTTON_HIDDEN
     *
     * @param detectResetButtonHidden Whether the Reset Button should be hidden
     */
    fun setDetectResetButtonHidden(detectResetButtonHidden: Boolean) {
        configuration[CroppingConfigurationParams.DETECT_RESET_BUTTON_HIDDEN.key] = detectResetButtonHidden
    }

    /**
     * Sets Hint Title from CroppingConfigurationParams.HINT_TITLE
     *
     * @param text Hint title to display
     */
    fun setHintTitle(text: String) {
        configuration[CroppingConfigurationParams.HINT_TITLE.key] = text
    }

    /**
     * Important: Please supply the colors with an Alpha value 0xFF (255)
     * so they won't be transparent.
     */
    fun setHintTitleColor(@ColorInt color: Int) {
        configuration[CroppingConfigurationParams.HINT_TITLE_COLOR.key] = color
    }

    /**
     * Sets the screen orientation mode from CroppingConfigurationParams.ORIENTATION_LOCK_MODE
     *
     * @param orientationMode Orientation mode
     */
    fun setOrientationLockMode(orientationMode: OrientationMode) {
        configuration[CroppingConfigurationParams.ORIENTATION_LOCK_MODE.key] = orientationMode
    }

    /**
     * Sets if the buttons should use all capital letters
     *
     * @param allCaps Whether button titles use capital letters
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        configuration[CroppingConfigurationParams.USE_BUTTONS_ALL_CAPS.key] = allCaps
    }

    fun setAccessibilityConfiguration(accessibilityConfiguration: CroppingAccessibilityConfiguration) {
        configuration[CroppingConfigurationParams.ACCESSIBILITY_CONFIGURATION.key] = accessibilityConfiguration
    }
}
