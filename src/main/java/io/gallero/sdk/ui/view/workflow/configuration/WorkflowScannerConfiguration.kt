package io.gallero.sdk.ui.view.workflow.configuration

import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

/**
 * Every setter writes one entry into cameraConfiguration, keyed by a parameter key string. A later
 * call with the same key replaces the earlier value, and keys never set stay absent from the map.
 * Values are boxed into Serializable (Boolean, Int, Long, Float, Double, String, or the passed
 * object). The map is public and mutable, so entries can also be changed or removed directly.
 */
class WorkflowScannerConfiguration {

    /** Use this parameter to customize the camera UI. */
    val cameraConfiguration: MutableMap<String, Serializable> = HashMap()

    /** Use it to configure  whether to use flash. */
    fun setFlashEnabled(flashEnabled: Boolean) {
        // Boolean is boxed into Serializable. Calling this again with a new value overwrites the
        // previous flag.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.FLASH_ENABLED.key, flashEnabled)
    }

    /** Use it to configure whether the flash button should be hidden. */
    fun setFlashButtonHidden(flashButtonHidden: Boolean) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.FLASH_BUTTON_HIDDEN.key, flashButtonHidden)
    }

    /** Use it to set the [CameraModule] for the camera. */
    fun setCameraModule(cameraModule: CameraModule) {
        // The key comes from DocumentScannerConfigurationParams, not
        // WorkflowScannerConfigurationParams. This entry therefore lands under that enum's key
        // name, so changing that constant moves it.
        cameraConfiguration.put(DocumentScannerConfigurationParams.CAMERA_MODULE.key, cameraModule)
    }

    /** Use it to setup the camera preview mode. */
    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.CAMERA_PREVIEW_MODE.key, cameraPreviewMode)
    }

    /**
     * Use it to set the accepted angle score for the detected document.
     */
    fun setAcceptedAngleScore(acceptedAngleScore: Double) {
        // Stored without a range check. Whatever Double is passed, including negative or NaN, ends
        // up in the map.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.ACCEPTED_ANGLE_SCORE.key, acceptedAngleScore)
    }

    /**
     * Use it to set the accepted size score for the detected document.
     */
    fun setAcceptedSizeScore(acceptedSizeScore: Double) {
        // Stored without a range check, the same way as the accepted angle score.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.ACCEPTED_SIZE_SCORE.key, acceptedSizeScore)
    }

    /**
     * Use it to setup the time in ms to wait after the camera focus is complete.
     */
    fun setDelayAfterFocusCompleteMs(delay: Long) {
        // The delay is stored as given. A negative or zero value is not rejected here.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.DELAY_AFTER_FOCUS_COMPLETE_MS.key, delay)
    }

    /** Use it to limit the size of the final cropped document images. */
    fun setDocumentImageSizeLimit(documentImageHeightLimit: Int, documentImageWidthLimit: Int) {
        // The parameters arrive as height, width, but Size is built as width, height. For example,
        // setDocumentImageSizeLimit(1000, 800) stores Size(800, 1000). Keep this swap in mind when
        // reordering either side. Neither value is checked, so zero or negative limits are stored
        // unchanged.
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.DOCUMENT_IMAGE_SIZE_LIMIT.key,
            PageStorageProcessor.Configuration.Size(documentImageWidthLimit, documentImageHeightLimit)
        )
    }

    /**
     * Use it to configure whether a bad aspect ratio of the detected document should be ignored.
     */
    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.IGNORE_BAD_ASPECT_RATIO.key, ignoreBadAspectRatio)
    }

    /**
     * Use it to take a document picture with the defined scale instead of using the full resolution.
     */
    fun setImageScale(imageScale: Float) {
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.IMAGE_SCALE.key,
            min(max(0f, imageScale), 1f) // clamp the value to [0, 1]
        )
    }

    /**
     * Use it to force the user interface to appear in portrait or landscape mode, or to let the orientation change
     * with rotation of the device.
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        // Indexed assignment has the same effect as the put calls in the other setters: it inserts
        // or replaces the entry.
        cameraConfiguration[WorkflowScannerConfigurationParams.ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    /**
     *  Use it to configure the automatic clean up of cropped document images after cancellation of
     *  the camera overlay.
     */
    fun setCleanupOnCancel(cleanupOnCancel: Boolean) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.CLEANUP_ON_CANCEL.key, cleanupOnCancel)
    }

    /**
     *  Use it to configure the explanation text shown next to the 'ENABLE_CAMERA' button
     *  in case the camera permission is not granted yet.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        // The text is stored as given. An empty string is put into the map like any other value,
        // so it is not treated as unset.
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key,
            enableCameraExplanationText
        )
    }

    /**
     *  Use it to configure the title of the 'ENABLE_CAMERA' button with a given custom text.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key,
            enableCameraButtonTitle
        )
    }

    /**
     * Use it to configure the sensitivity of the auto snapping.
     */
    fun setAutoSnappingSensitivity(autoSnappingSensitivity: Float) {
        // Unlike setImageScale, the sensitivity is stored without clamping, so any Float,
        // including negatives or values above 1, reaches the map unchanged.
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.AUTO_SNAPPING_SENSITIVITY.key,
            autoSnappingSensitivity
        )
    }

    /**
     * Use it to configure whether the shutter sound of a camera should be
     * played or not during picture taking.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun setShutterSoundEnabled(shutterSoundEnabled: Boolean) {
        // The @RequiresApi annotation makes lint flag calls from code whose minimum API is below
        // 17 (JELLY_BEAN_MR1). The put itself has no runtime version check.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.SHUTTER_SOUND_ENABLED.key, shutterSoundEnabled)
    }

    /**
     * Use it to configure whether to play a success tone after successful detection of the document.
     */
    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.SUCCESS_BEEP_ENABLED.key, successBeepEnabled)
    }

    /** Use it to configure the polygon's line width. */
    fun setPolygonLineWidth(polygonLineWidth: Int) {
        // Stored as a plain Int with no unit annotation, unlike the @Px progress line width, and
        // with no check on negative values.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_LINE_WIDTH.key, polygonLineWidth)
    }

    /** Use it to configure the polygon's corner radius. */
    fun setPolygonCornerRadius(polygonCornerRadius: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_CORNER_RADIUS.key, polygonCornerRadius)
    }

    /** Use it to let the polygon draw shadows. */
    fun setDrawPolygonShadows(drawPolygonShadows: Boolean) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_DRAW_SHADOWS.key, drawPolygonShadows)
    }

    /** Use it to set the polygon's background color (fill color) while detecting the document. */
    fun setPolygonBackgroundColor(@ColorInt polygonBackgroundColor: Int) {
        // Color values are packed ARGB ints, as @ColorInt states, and are boxed into the map
        // unchanged. An int with a zero alpha byte gives a fully transparent color.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_BACKGROUND_COLOR.key, polygonBackgroundColor)
    }

    /** Use it to set the polygon's line color while detecting the document. */
    fun setPolygonColor(@ColorInt polygonColor: Int) {
        // Colors for the detecting state. The OK variants below are separate keys, so setting one
        // state does not affect the other.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_COLOR.key, polygonColor)
    }

    /** Use it to set the polygon's background color (fill color) while document detection is successful. */
    fun setPolygonBackgroundColorOK(@ColorInt polygonBackgroundColorOK: Int) {
        // Fill color used once detection is successful. It is independent of the
        // POLYGON_BACKGROUND_COLOR entry.
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.POLYGON_BACKGROUND_COLOR_OK.key,
            polygonBackgroundColorOK
        )
    }

    /** Use it to set the polygon's line color while document detection is successful. */
    fun setPolygonColorOK(@ColorInt polygonColorOK: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_COLOR_OK.key, polygonColorOK)
    }

    /** Use it to enable the progress feature for  automatic document snapping. */
    fun setPolygonAutoSnapProgressEnabled(enabled: Boolean) {
        // This only enables the progress drawing. Its line width and color are stored separately
        // through the two setters below.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_PROGRESS_ENABLED.key, enabled)
    }

    /**
     * Use it to set the polygon's line width for drawing the progress for the automatic document
     * snapping feature.
     */
    fun setPolygonAutoSnapProgressLineWidth(@Px polygonProgressLineWidth: Int) {
        // The value is in pixels, as the @Px annotation states. It is stored without conversion.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_PROGRESS_LINE_WIDTH.key, polygonProgressLineWidth)
    }

    /** Use it to set the polygon's line color for drawing the progress for the automatic document snapping feature. */
    fun setPolygonAutoSnapProgressColor(@ColorInt polygonAutoSnapProgressColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.POLYGON_PROGRESS_COLOR.key, polygonAutoSnapProgressColor)
    }

    /** Use it to configure the camera view's background color. */
    fun setCameraBackgroundColor(@ColorInt cameraBackgroundColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.CAMERA_BACKGROUND_COLOR.key, cameraBackgroundColor)
    }

    /** Use it to configure the finder's background color. */
    fun setFinderBackgroundColor(@ColorInt finderBackgroundColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.FINDER_BACKGROUND_COLOR.key, finderBackgroundColor)
    }

    /** Use it to configure the finder's line color. */
    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.FINDER_LINE_COLOR.key, finderLineColor)
    }

    /** Use it to setup the user guidance's background color. */
    fun setUserGuidanceBackgroundColor(@ColorInt userGuidanceBackgroundColor: Int) {
        cameraConfiguration.put(
            WorkflowScannerConfigurationParams.USER_GUIDANCE_BACKGROUND_COLOR.key,
            userGuidanceBackgroundColor
        )
    }

    /** Use it to setup the user guidance's foreground (text) color. */
    fun setUserGuidanceTextColor(@ColorInt userGuidanceTextColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.USER_GUIDANCE_TEXT_COLOR.key, userGuidanceTextColor)
    }

    /** Use it to configure the text hint which is shown, if a document has been detected successfully. */
    fun setTextHintOK(textHintDontMove: String) {
        // The parameter is named textHintDontMove, but the value is stored under TEXT_HINT_OK.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_OK.key, textHintDontMove)
    }

    /** Use it to configure the text hint which is shown, if the detected document is off center. */
    fun setTextHintOffCenter(textHintOffCenter: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_OFF_CENTER.key, textHintOffCenter)
    }

    /** Use it to configure the text hint which is shown, if the detected document has bad angles. */
    fun setTextHintBadAngles(textBadAngles: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_BAD_ANGLES.key, textBadAngles)
    }

    /** Use it to configure the text hint which is shown, if no document has been detected. */
    fun setTextHintNothingDetected(textHintNothingDetected: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_NOTHING_DETECTED.key, textHintNothingDetected)
    }

    /** Use it to configure the text hint which is shown, if the detected document is too dark. */
    fun setTextHintTooDark(textHintTooDark: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_TOO_DARK.key, textHintTooDark)
    }

    /** Use it to configure the text hint which is shown, if the detected document is too small. */
    fun setTextHintTooSmall(textHintTooSmall: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_TOO_SMALL.key, textHintTooSmall)
    }

    /** Use it to configure the text hint which is shown, if the detected document is too noisy. */
    fun setTextHintTooNoisy(textHintTooNoisy: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_TOO_NOISY.key, textHintTooNoisy)
    }

    /** Use it to configure a custom text hint for a bad aspect ratio of the detected document. */
    fun setTextHintBadAspectRatio(textHintBadAspectRatio: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TEXT_HINT_BAD_ASPECT_RATIO.key, textHintBadAspectRatio)
    }

    /**
     * Use it to configure the title text color.
     */
    fun setTitleTextColor(@ColorInt titleTextColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TITLE_TEXT_COLOR.key, titleTextColor)
    }

    /**
     * Use it to configure the message text color.
     */
    fun setMessageTextColor(@ColorInt messageTextColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.MESSAGE_TEXT_COLOR.key, messageTextColor)
    }

    /**
     * Use it to configure the inner color of the auto snapping shutter button.
     */
    fun setShutterButtonAutoInnerColor(@ColorInt shutterButtonAutoInnerColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.SHUTTER_BUTTON_AUTO_INNER_COLOR.key, shutterButtonAutoInnerColor)
    }

    /**
     * Use it to configure the outer color of the auto snapping shutter button.
     */
    fun setShutterButtonAutoOuterColor(@ColorInt shutterButtonAutoOuterColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.SHUTTER_BUTTON_AUTO_OUTER_COLOR.key, shutterButtonAutoOuterColor)
    }

    /**
     * Use it to configure the inner color of the manual shutter button.
     */
    fun setShutterButtonManualInnerColor(@ColorInt shutterButtonManualInnerColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.SHUTTER_BUTTON_MANUAL_INNER_COLOR.key, shutterButtonManualInnerColor)
    }

    /**
     * Use it to configure the outer color of the manual shutter button.
     */
    fun setShutterButtonManualOuterColor(@ColorInt shutterButtonManualOuterColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.SHUTTER_BUTTON_MANUAL_OUTER_COLOR.key, shutterButtonManualOuterColor)
    }

    /** Use it to configure the background color of the bottom bar. */
    fun setBottomBarBackgroundColor(@ColorInt bottomBarBackgroundColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.BOTTOM_BAR_BACKGROUND_COLOR.key, bottomBarBackgroundColor)
    }

    /** Use it to configure the background color of the top bar. */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key, topBarBackgroundColor)
    }

    /** Use it to configure the active color of the top bar buttons. */
    fun setTopBarButtonsActiveColor(@ColorInt topBarButtonsActiveColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key, topBarButtonsActiveColor)
    }

    /** Use it to configure the inactive color of the top bar buttons. */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key, topBarButtonsInactiveColor)
    }

    /**
     * Use it to configure the hint box's background color.
     */
    fun setHintBackgroundColor(@ColorInt hintBackgroundColor: Int) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.HINT_BACKGROUND_COLOR.key, hintBackgroundColor)
    }

    /** Use it to configure the hint box's corner radius. */
    fun setHintCornerRadius(hintCornerRadius: Int) {
        // The radius is stored as a plain Int with no range check, so zero or negative values are
        // kept.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.HINT_CORNER_RADIUS.key, hintCornerRadius)
    }

    /** Use it to configure the button titles as all capitals. */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        // A single flag is stored for all button titles, so it cannot differ per button.
        cameraConfiguration.put(WorkflowScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key, allCaps)
    }

    /** Use it to configure the cancel button title. */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        cameraConfiguration.put(WorkflowScannerConfigurationParams.CANCEL_BUTTON_TITLE.key, cancelButtonTitle)
    }
}
