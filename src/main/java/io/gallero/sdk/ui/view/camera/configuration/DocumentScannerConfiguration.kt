package io.gallero.sdk.ui.view.camera.configuration

import android.os.Build

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.RequiresApi

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams.*

import java.io.Serializable
import java.util.HashMap

import kotlin.math.max
import kotlin.math.min

/**
 * You can configure what the embedded camera of the Camera UI looks like and what it can do.
 * Object of this class is for document scanning with a live camera preview.
 */
class DocumentScannerConfiguration {
    /**
     * Holds only the options that were explicitly set, keyed by the strings from
     * DocumentScannerConfigurationParams. An option that was never set has no entry at all. Each
     * setter overwrites its own key, so the last call wins. Every stored value must be
     * Serializable to fit the value type, including Size, the enums and the accessibility
     * configuration.
     */
    private val cameraConfigurationMap: HashMap<String, Serializable> = hashMapOf()

    /**
     * Exposes the backing map itself, not a copy. The read-only type only blocks writes through
     * this reference, and setter calls made after reading it still show up in the same map.
     */
    val cameraConfiguration: Map<String, Serializable>
        get() = cameraConfigurationMap

    /**
     * Sets the minimum accepted angle score of the detected document.
     */
    fun setAcceptedAngleScore(acceptedAngleScore: Double) {
        // Stored unchanged. Unlike setImageScale, no range is enforced here.
        cameraConfigurationMap[ACCEPTED_ANGLE_SCORE.key] = acceptedAngleScore
    }

    /**
     * Sets the minimum accepted size score of the detected document.
     */
    fun setAcceptedSizeScore(acceptedSizeScore: Double) {
        // As with the angle score, the value is stored without any range check.
        cameraConfigurationMap[ACCEPTED_SIZE_SCORE.key] = acceptedSizeScore
    }

    /**
     * Sets the configuration for accessibility.
     */
    fun setAccessibilityConfiguration(accessibilityConfiguration: DocumentScannerAccessibilityConfiguration) {
        // The passed instance itself goes into the map, and its type must be Serializable to fit
        // the value type.
        cameraConfigurationMap[ACCESSIBILITY_CONFIGURATION.key] = accessibilityConfiguration
    }

    /**
     * Specifies whether the auto snapping button in the top bar of the Camera UI should be hidden.
     */
    fun setAutoSnappingButtonHidden(autoSnappingButtonHidden: Boolean) {
        cameraConfigurationMap[AUTO_SNAPPING_BUTTON_HIDDEN.key] = autoSnappingButtonHidden
    }

    /**
     * Sets the title of the auto snapping button in the top bar of the Camera UI.
     */
    fun setAutoSnappingButtonTitle(autoSnappingButtonTitle: String) {
        // Strings are stored as given. An empty title is kept as an entry and is not treated as
        // unset.
        cameraConfigurationMap[AUTO_SNAPPING_BUTTON_TITLE.key] = autoSnappingButtonTitle
    }

    /**
     * Enables or disables automatic snapping when a valid document shape is visible in the camera.
     */
    fun setAutoSnappingEnabled(autoSnappingEnabled: Boolean) {
        cameraConfigurationMap[AUTO_SNAPPING_ENABLED.key] = autoSnappingEnabled
    }

    /**
     * Set [autoSnappingSensitivity] property to change the auto snapping sensitivity.
     * */
    fun setAutoSnappingSensitivity(autoSnappingSensitivity: Float) {
        // Kept as a Float without clamping, so any out-of-range value goes into the map as given.
        cameraConfigurationMap[AUTO_SNAPPING_SENSITIVITY.key] = autoSnappingSensitivity
    }

    /**
     * Sets the color of the background of the bottom bar in the Camera UI.
     */
    fun setBottomBarBackgroundColor(@ColorInt bottomBarBackgroundColor: Int) {
        // Color setters store the packed ARGB Int as is. @ColorInt is only a lint hint, and no
        // value is rejected.
        cameraConfigurationMap[BOTTOM_BAR_BACKGROUND_COLOR.key] = bottomBarBackgroundColor
    }

    /**
     * Sets the color of the buttons in the bottom bar of the Camera UI.
     */
    fun setBottomBarButtonsColor(@ColorInt bottomBarButtonsColor: Int) {
        cameraConfigurationMap[BOTTOM_BAR_BUTTONS_COLOR.key] = bottomBarButtonsColor
    }

    /**
     * Sets the background color of the camera.
     */
    fun setCameraBackgroundColor(@ColorInt cameraBackgroundColor: Int) {
        cameraConfigurationMap[CAMERA_BACKGROUND_COLOR.key] = cameraBackgroundColor
    }

    /**
     * Sets the camera module used for capturing.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        cameraConfigurationMap[CAMERA_MODULE.key] = cameraModule
    }

    /**
     * Sets the camera preview mode.
     */
    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        cameraConfigurationMap[CAMERA_PREVIEW_MODE.key] = cameraPreviewMode
    }

    /**
     * Set [cancelButtonTitle] property to override displayed title.
     * */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        cameraConfigurationMap[CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    /**
     * Set [delay] property to change the delay after focus completes, in milliseconds.
     * */
    fun setDelayAfterFocusCompleteMs(delay: Long) {
        // Stored as a Long exactly as passed. Zero or a negative delay is not rejected here.
        cameraConfigurationMap[DELAY_AFTER_FOCUS_COMPLETE_MS.key] = delay
    }

    /**
     * This function can be used for limiting width and height of detected image of document, in pixels.
     */
    fun setDocumentImageSizeLimit(documentImageHeightLimit: Int, documentImageWidthLimit: Int) {
        // Width is passed to Size first and height second, the reverse of this method's own
        // parameter order. For example, setDocumentImageSizeLimit(2000, 1000) stores Size(1000,
        // 2000), with a width limit of 1000 and a height limit of 2000 as named here.
        cameraConfigurationMap[DOCUMENT_IMAGE_SIZE_LIMIT.key] = PageStorageProcessor.Configuration.Size(documentImageWidthLimit, documentImageHeightLimit)
    }

    /**
     * Set [drawPolygonShadows] property to change if shadows should be drawn around polygon.
     * */
    fun setDrawPolygonShadows(drawPolygonShadows: Boolean) {
        cameraConfigurationMap[POLYGON_DRAW_SHADOWS.key] = drawPolygonShadows
    }

    /**
     * Set title of "Enable Camera" button shown when camera permission is not granted.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        cameraConfigurationMap[ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    /**
     * Set explanation text for "Enable Camera" button, shown when camera permission is not granted.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        cameraConfigurationMap[ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    /**
     * Specifies whether the flash button in the top bar of the Camera UI should be hidden.
     */
    fun setFlashButtonHidden(flashButtonHidden: Boolean) {
        cameraConfigurationMap[FLASH_BUTTON_HIDDEN.key] = flashButtonHidden
    }

    /**
     * Set title of displayed flash button.
     */
    fun setFlashButtonTitle(flashButtonTitle: String) {
        cameraConfigurationMap[FLASH_BUTTON_TITLE.key] = flashButtonTitle
    }

    /**
     * Enables or disables the flash.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        cameraConfigurationMap[FLASH_ENABLED.key] = flashEnabled
    }

    /**
     * This function can be used for explicitly ignoring bad aspect ratios for detected documents. In this case, false positives are possible.
     */
    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        cameraConfigurationMap[IGNORE_BAD_ASPECT_RATIO.key] = ignoreBadAspectRatio
    }

    /**
     * Sets image filter with is applied for captured document after snapping
     */
    fun setImageFilterType(imageFilterType: ImageFilterType) {
        cameraConfigurationMap[IMAGE_FILTER_TYPE.key] = imageFilterType
    }

    /**
     * This function can be used for resizing the detected image of a document.
     * The value is clamped to the [0.0, 1.0] interval.
     */
    fun setImageScale(imageScale: Float) {
        // Clamps before storing so the map never holds a finite scale outside [0, 1]. For example,
        // 1.5 is stored as 1.0, -0.2 as 0.0, and 0.5 stays 0.5. NaN passes through as NaN, because
        // kotlin.math max and min return NaN when either argument is NaN.
        cameraConfigurationMap[IMAGE_SCALE.key] = min(max(0f, imageScale), 1f)
    }

    /**
     * Specifies max number of pages.
     */
    fun setMaxNumberOfPages(maxNumberOfPages: Int) {
        // Zero or a negative count is stored as given, because no bound is applied.
        cameraConfigurationMap[MAX_NUMBER_OF_PAGES.key] = maxNumberOfPages
    }

    /**
     * Specifies whether the multi-page button in the top bar of the Camera UI should be hidden.
     */
    fun setMultiPageButtonHidden(multiPageButtonHidden: Boolean) {
        cameraConfigurationMap[MULTI_PAGE_BUTTON_HIDDEN.key] = multiPageButtonHidden
    }

    /**
     * Set title of displayed multi page button.
     */
    fun setMultiPageButtonTitle(multiPageButtonTitle: String) {
        cameraConfigurationMap[MULTI_PAGE_BUTTON_TITLE.key] = multiPageButtonTitle
    }

    /**
     * Enables or disables multipage document scanning by auto-snapping or clicking on shutter button.
     */
    fun setMultiPageEnabled(multiPageEnabled: Boolean) {
        cameraConfigurationMap[MULTI_PAGE_ENABLED.key] = multiPageEnabled
    }

    /**
     * Sets the orientation lock mode of the UI.
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        cameraConfigurationMap[ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    /**
     * Set the title text of page counter button.
     */
    fun setPageCounterButtonTitle(pageCounterButtonTitle: String) {
        cameraConfigurationMap[PAGE_COUNTER_BUTTON_TITLE.key] = pageCounterButtonTitle
    }

    /**
     * Sets the color of the progress animation when the auto snapping delay is visualized.
     */
    fun setPolygonAutoSnapProgressColor(@ColorInt polygonAutoSnapProgressColor: Int) {
        // Stored under the key "polygonProgressLineColor", which differs from the constant name
        // POLYGON_PROGRESS_COLOR.
        cameraConfigurationMap[POLYGON_PROGRESS_COLOR.key] = polygonAutoSnapProgressColor
    }

    /**
     * [enabled] option to enable the delay progress visualisation, the animation when the auto snapping delay takes place.
     */
    fun setPolygonAutoSnapProgressEnabled(enabled: Boolean) {
        cameraConfigurationMap[POLYGON_PROGRESS_ENABLED.key] = enabled
    }

    /**
     * Sets the line width of the auto snapping progress, in pixels.
     */
    fun setPolygonAutoSnapProgressLineWidth(@Px polygonProgressLineWidth: Int) {
        // Pixel sizes marked @Px are stored without checks, so zero or a negative width reaches
        // the map unchanged.
        cameraConfigurationMap[POLYGON_PROGRESS_LINE_WIDTH.key] = polygonProgressLineWidth
    }

    /**
     * Sets the color of the background around the automatically detected polygon.
     */
    fun setPolygonBackgroundColor(@ColorInt polygonBackgroundColor: Int) {
        cameraConfigurationMap[POLYGON_BACKGROUND_COLOR.key] = polygonBackgroundColor
    }

    /**
     * Sets the color of the background around the automatically detected polygon when a valid document image has been found.
     */
    fun setPolygonBackgroundColorOK(@ColorInt polygonBackgroundColorOK: Int) {
        cameraConfigurationMap[POLYGON_BACKGROUND_COLOR_OK.key] = polygonBackgroundColorOK
    }

    /**
     * Sets the color of the polygon around the detected document in the camera live preview.
     */
    fun setPolygonColor(@ColorInt polygonColor: Int) {
        cameraConfigurationMap[POLYGON_COLOR.key] = polygonColor
    }

    /**
     * Sets the color of the polygon around the detected document in the camera live preview when a valid document image has been found.
     */
    fun setPolygonColorOK(@ColorInt polygonColorOK: Int) {
        cameraConfigurationMap[POLYGON_COLOR_OK.key] = polygonColorOK
    }

    /**
     * Sets the corner radius of the polygon, in pixels.
     */
    fun setPolygonCornerRadius(@Px polygonCornerRadius: Int) {
        cameraConfigurationMap[POLYGON_CORNER_RADIUS.key] = polygonCornerRadius
    }

    /**
     * Sets the line width of the polygon, in pixels.
     */
    fun setPolygonLineWidth(@Px polygonLineWidth: Int) {
        cameraConfigurationMap[POLYGON_LINE_WIDTH.key] = polygonLineWidth
    }

    /**
     * Sets the color of the inner circle of the shutter button for the auto snapping mode.
     */
    fun setShutterButtonAutoInnerColor(@ColorInt shutterButtonAutoInnerColor: Int) {
        cameraConfigurationMap[SHUTTER_BUTTON_AUTO_INNER_COLOR.key] = shutterButtonAutoInnerColor
    }

    /**
     * Sets the color of the outer ring of the shutter button for the auto snapping mode.
     */
    fun setShutterButtonAutoOuterColor(@ColorInt shutterButtonAutoOuterColor: Int) {
        cameraConfigurationMap[SHUTTER_BUTTON_AUTO_OUTER_COLOR.key] = shutterButtonAutoOuterColor
    }

    /**
     * Specifies whether the shutter button in the UI should be hidden for auto snapping mode.
     */
    fun setShutterButtonHidden(shutterButtonHidden: Boolean) {
        cameraConfigurationMap[SHUTTER_BUTTON_HIDDEN.key] = shutterButtonHidden
    }

    /**
     * Sets the color of the inner circle of the shutter button for the manual snapping mode.
     */
    fun setShutterButtonManualInnerColor(@ColorInt shutterButtonManualInnerColor: Int) {
        cameraConfigurationMap[SHUTTER_BUTTON_MANUAL_INNER_COLOR.key] = shutterButtonManualInnerColor
    }

    /**
     * Sets the color of the outer ring of the shutter button for the manual snapping mode.
     */
    fun setShutterButtonManualOuterColor(@ColorInt shutterButtonManualOuterColor: Int) {
        cameraConfigurationMap[SHUTTER_BUTTON_MANUAL_OUTER_COLOR.key] = shutterButtonManualOuterColor
    }

    /**
     * Enables or disables shutter sound on image capture.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun setShutterSoundEnabled(shutterSoundEnabled: Boolean) {
        // RequiresApi only makes lint flag calls below API 17. The map write itself does not check
        // the running version.
        cameraConfigurationMap[SHUTTER_SOUND_ENABLED.key] = shutterSoundEnabled
    }

    /**
     * Set the text of "Try Rotate" advice text, shown when document detected has bad angle.
     */
    fun setTextHintBadAngles(textBadAngles: String) {
        cameraConfigurationMap[TEXT_HINT_BAD_ANGLES.key] = textBadAngles
    }

    /**
     * Set the text of "Bad Aspect Ratio" advice text, shown when document detected has bad aspect ratio.
     */
    fun setTextHintBadAspectRatio(textHintBadAspectRatio: String) {
        cameraConfigurationMap[TEXT_HINT_BAD_ASPECT_RATIO.key] = textHintBadAspectRatio
    }

    /**
     *Set the text of "Nothing Detected" advice text, it is shown when document was not detected.
     */
    fun setTextHintNothingDetected(textHintNothingDetected: String) {
        cameraConfigurationMap[TEXT_HINT_NOTHING_DETECTED.key] = textHintNothingDetected
    }

    /**
     * Set the text of "Dont Move" text, shown when positive detection of document happened.
     */
    fun setTextHintOK(textHintDontMove: String) {
        // The parameter is named for the "Dont Move" hint, but the text is stored under
        // TEXT_HINT_OK.
        cameraConfigurationMap[TEXT_HINT_OK.key] = textHintDontMove
    }

    /**
     *Set the text of "Too Dark" advice text, shown when document detected is too dark.
     */
    fun setTextHintTooDark(textHintTooDark: String) {
        cameraConfigurationMap[TEXT_HINT_TOO_DARK.key] = textHintTooDark
    }

    /**
     *Set the text of "Too Noisy" advice text, shown when document detected is too noisy.
     */
    fun setTextHintTooNoisy(textHintTooNoisy: String) {
        cameraConfigurationMap[TEXT_HINT_TOO_NOISY.key] = textHintTooNoisy
    }

    /**
     *Set the text of "Too Small" advice text, shown when document detected is small.
     */
    fun setTextHintTooSmall(textHintTooSmall: String) {
        cameraConfigurationMap[TEXT_HINT_TOO_SMALL.key] = textHintTooSmall
    }

    /**
     * Sets the color of the background of the top bar in the Camera UI.
     */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        cameraConfigurationMap[TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    /**
     * Sets the color of an active top bar button in the Camera UI.
     */
    fun setTopBarButtonsActiveColor(@ColorInt topBarButtonsActiveColor: Int) {
        cameraConfigurationMap[TOP_BAR_BUTTONS_ACTIVE_COLOR.key] = topBarButtonsActiveColor
    }

    /**
     * Sets the color of an inactive top bar button in the Camera UI.
     */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        cameraConfigurationMap[TOP_BAR_BUTTONS_INACTIVE_COLOR.key] = topBarButtonsInactiveColor
    }

    /**
     * Enables or disables the capitalization of the text on UI buttons.
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        cameraConfigurationMap[USE_BUTTONS_ALL_CAPS.key] = allCaps
    }

    /**
     * Sets the color of the background of the user guidance text in the Camera UI.
     */
    fun setUserGuidanceBackgroundColor(@ColorInt userGuidanceBackgroundColor: Int) {
        cameraConfigurationMap[USER_GUIDANCE_BACKGROUND_COLOR.key] = userGuidanceBackgroundColor
    }

    /**
     * Sets the text color of the user guidance text in the Camera UI.
     */
    fun setUserGuidanceTextColor(@ColorInt userGuidanceTextColor: Int) {
        cameraConfigurationMap[USER_GUIDANCE_TEXT_COLOR.key] = userGuidanceTextColor
    }
}
