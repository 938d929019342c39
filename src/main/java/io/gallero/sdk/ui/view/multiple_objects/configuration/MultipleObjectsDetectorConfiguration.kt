/*
 * Collects the settings for a multiple-object camera screen into one map, keyed by the `key`
 * strings of `MultipleObjectsDetectorConfigurationParams`. Each setter writes one value under one
 * key. A later call for the same key replaces the earlier value. A key is present only after its
 * setter has been called. `cameraConfiguration` returns that same map, so whoever reads it gets
 * every value set up to that point.
 */
package io.gallero.sdk.ui.view.multiple_objects.configuration

import androidx.annotation.ColorInt
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.multiple_objects.configuration.MultipleObjectsDetectorConfigurationParams.*
import java.io.Serializable

class MultipleObjectsDetectorConfiguration {

    /**
     * Implements Serializable so it can be stored in the map like the other values. Nothing checks
     * that the minimum is less than or equal to the maximum, so a range such as 2.0 to 0.5 is
     * stored as given.
     */
    data class AspectRatioRange(val minimumAspectRatio: Float, val maximumAspectRatio: Float) : Serializable

    /**
     * Holds one entry per parameter key, because `put` overwrites. For example, calling
     * `setFlashEnabled(true)` and then `setFlashEnabled(false)` leaves only `false`.
     */
    private val cameraConfigurationMap = HashMap<String, Serializable>()

    /**
     * Gives out the backing HashMap itself under a read-only type, not a copy. Setter calls made
     * after a caller has read it still show up through that reference.
     */
    val cameraConfiguration: Map<String, Serializable>
        get() = cameraConfigurationMap

    /**
     * Stored under the `DETECT_OBJECT_ASPECT_RATIO_RANGE` key, which is not named after the
     * setter.
     */
    fun setAspectRatioRange(aspectRatioRange: AspectRatioRange) {
            cameraConfigurationMap.put(DETECT_OBJECT_ASPECT_RATIO_RANGE.key, aspectRatioRange)
    }

    fun setBatchButtonHidden(batchButtonHidden: Boolean) {
            cameraConfigurationMap.put(BATCH_BUTTON_HIDDEN.key, batchButtonHidden)
    }

    fun setBatchButtonTitle(batchButtonTitle: String) {
            cameraConfigurationMap.put(BATCH_BUTTON_TITLE.key, batchButtonTitle)
    }

    fun setBatchModeEnabled(batchModeEnabled: Boolean) {
            cameraConfigurationMap.put(BATCH_ENABLED.key, batchModeEnabled)
    }

    fun setBottomBarBackgroundColor(@ColorInt bottomBarBackgroundColor: Int) {
            cameraConfigurationMap.put(BOTTOM_BAR_BACKGROUND_COLOR.key, bottomBarBackgroundColor)
    }

    fun setBottomBarButtonsColor(@ColorInt bottomBarButtonsColor: Int) {
            cameraConfigurationMap.put(BOTTOM_BAR_BUTTONS_COLOR.key, bottomBarButtonsColor)
    }

    fun setCameraBackgroundColor(@ColorInt cameraBackgroundColor: Int) {
            cameraConfigurationMap.put(CAMERA_BACKGROUND_COLOR.key, cameraBackgroundColor)
    }

    fun setCameraModule(cameraModule: CameraModule) {
            cameraConfigurationMap.put(CAMERA_MODULE.key, cameraModule)
    }

    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
            cameraConfigurationMap.put(CAMERA_PREVIEW_MODE.key, cameraPreviewMode)
    }

    fun setCancelButtonTitle(cancelButtonTitle: String) {
            cameraConfigurationMap.put(CANCEL_BUTTON_TITLE.key, cancelButtonTitle)
    }

    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
            cameraConfigurationMap.put(ENABLE_CAMERA_BUTTON_TITLE.key, enableCameraButtonTitle)
    }

    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
            cameraConfigurationMap.put(ENABLE_CAMERA_EXPLANATION_TEXT.key, enableCameraExplanationText)
    }

    fun setFlashButtonHidden(flashButtonHidden: Boolean) {
            cameraConfigurationMap.put(FLASH_BUTTON_HIDDEN.key, flashButtonHidden)
    }

    fun setFlashButtonTitle(flashButtonTitle: String) {
            cameraConfigurationMap.put(FLASH_BUTTON_TITLE.key, flashButtonTitle)
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
            cameraConfigurationMap.put(FLASH_ENABLED.key, flashEnabled)
    }

    /**
     * Stored under the `MAX_NUMBER_OF_OBJECTS` key, not a page key. There is no range check, so
     * zero or a negative count is stored unchanged.
     */
    fun setMaxNumberOfPages(maxNumberOfPages: Int) {
            cameraConfigurationMap.put(MAX_NUMBER_OF_OBJECTS.key, maxNumberOfPages)
    }

    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
            cameraConfigurationMap.put(ORIENTATION_LOCK_MODE.key, cameraOrientationMode)
    }

    /**
     * The title goes under the `PAGE_COUNTER_BUTTON_TITLE_FORMAT` key and is stored exactly as
     * passed in.
     */
    fun setPageCounterButtonTitle(pageCounterButtonTitle: String) {
            cameraConfigurationMap.put(PAGE_COUNTER_BUTTON_TITLE_FORMAT.key, pageCounterButtonTitle)
    }

    fun setShutterButtonInnerColor(@ColorInt shutterButtonInnerColor: Int) {
            cameraConfigurationMap.put(SHUTTER_BUTTON_INNER_COLOR.key, shutterButtonInnerColor)
    }

    fun setShutterButtonOuterColor(@ColorInt shutterButtonOuterColor: Int) {
            cameraConfigurationMap.put(SHUTTER_BUTTON_OUTER_COLOR.key, shutterButtonOuterColor)
    }

    fun setShutterSoundEnabled(shutterSoundEnabled: Boolean) {
            cameraConfigurationMap.put(SHUTTER_SOUND_ENABLED.key, shutterSoundEnabled)
    }

    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
            cameraConfigurationMap.put(TOP_BAR_BACKGROUND_COLOR.key, topBarBackgroundColor)
    }

    fun setTopBarButtonsActiveColor(@ColorInt topBarButtonsActiveColor: Int) {
            cameraConfigurationMap.put(TOP_BAR_BUTTONS_ACTIVE_COLOR.key, topBarButtonsActiveColor)
    }

    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
            cameraConfigurationMap.put(TOP_BAR_BUTTONS_INACTIVE_COLOR.key, topBarButtonsInactiveColor)
    }

    fun setUseButtonsAllCaps(allCaps: Boolean) {
            cameraConfigurationMap.put(USE_BUTTONS_ALL_CAPS.key, allCaps)
    }
}
