/*
 * Shows the document scanner camera screen, turning a map of scanner settings into view changes
 * and routing navigation events to handlers on the hosting activity. newInstance packs the
 * settings into a nested arguments bundle. onCreate builds a Dagger component, injects the
 * presenter and permission use case, and copies back the recognised keys. onCreateView inflates
 * the layout and runs a handler for each setting that is present. onStart binds the navigator and
 * resumes the presenter with the camera view, and onStop pauses the presenter and unbinds the
 * navigator. Camera permission results are reduced to a granted or denied call on the presenter.
 */
package io.gallero.sdk.ui.view.camera

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.gallero.sdk.R
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.di.components.CameraComponent
import io.gallero.sdk.ui.di.components.DaggerCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams.*
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements Navigable by handing out cameraNavigator. The same navigator instance lasts as long
 * as the fragment, so the bind and unbind calls in onStart and onStop attach it to whichever
 * activity hosts the fragment at that time.
 */
class CameraFragment : BaseFragment(), Navigable {

    init {
        // A retained fragment is kept across configuration changes, so onCreate does not run again
        // then, and the component, injected fields and cameraConfiguration survive. onCreateView
        // still runs for each new view, which is why the settings are applied there and not in
        // onCreate.
        retainInstance = true
    }

    /**
     * Non-null only between onCreateView and onDestroyView. It is nulled there so the retained
     * fragment does not hold on to a destroyed view hierarchy.
     */
    private var _fragmentBinding: GalleroSdkFragmentCameraBinding? = null
    private lateinit var cameraComponent: CameraComponent

    /**
     * Filled by cameraComponent.inject in onCreate. It receives resume and pause, the permission
     * outcome and the back press from this fragment.
     */
    @Inject
    lateinit var cameraPresenter: CameraPresenter

    /**
     * Injected alongside the presenter and handed to it in onStart, before resume is called, on
     * every start.
     */
    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    /**
     * Created with the fragment and reused for its whole life. It holds the five navigation nodes
     * and is bound to an activity only while the fragment is started.
     */
    private val cameraNavigator: CameraNavigator = CameraNavigator()
    /**
     * Settings keyed by the DocumentScannerConfigurationParams keys. The map is empty until
     * onCreate finds a configuration bundle, and it has internal visibility so code in this module
     * that is given the fragment can read it. Values arrive as Serializable but are typed Any, so
     * each reader casts to the type it expects.
     */
    internal var cameraConfiguration: Map<String, Any> = mapOf()
    
    /**
     * Unwraps _fragmentBinding with !!, so reading it outside the view lifetime throws a
     * NullPointerException. onStart depends on onCreateView having already run.
     */
    private val fragmentBinding: GalleroSdkFragmentCameraBinding
        get() = _fragmentBinding!!

    // Configuration parameters are dispatched by their entry in DocumentScannerConfigurationParams
    private fun applyConfiguration(cameraBinding: GalleroSdkFragmentCameraBinding) {
        // The camera view exposes its own inner binding. It is fetched once here and passed only
        // to the handlers that change views inside the camera view; the other handlers get just
        // the fragment binding.
        val cameraViewBinding = cameraBinding.cameraView.binding
        // The handlers run in the order of the entries in DocumentScannerConfigurationParams.
        DocumentScannerConfigurationParams.values().forEach { param ->
            when (param) {
                // Every single-key case follows this pattern. containsKey gives a Boolean, takeIf
                // keeps it only when it is true, and also then runs the handler with it, so the
                // handler's present argument is always true. An absent key creates no handler, and
                // this method leaves that setting untouched. Example: a map holding only
                // FLASH_ENABLED's key reaches just the FLASH_ENABLED handler and the top bar
                // buttons block.
                AUTO_SNAPPING_ENABLED -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAutoSnappingEnabled(param, it, cameraBinding)
                    }
                }

                IMAGE_FILTER_TYPE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyImageFilterType(param, it, cameraBinding)
                    }
                }

                // Unlike the cases above it, this handler also receives the inner camera view
                // binding.
                DELAY_AFTER_FOCUS_COMPLETE_MS -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyDelayAfterFocusComplete(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                FLASH_ENABLED -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyFlashEnabled(param, it, cameraBinding)
                    }
                }

                MULTI_PAGE_ENABLED -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyMultiPageEnabled(param, it, cameraBinding)
                    }
                }

                MAX_NUMBER_OF_PAGES -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyMaxNumberOfPages(param, it, cameraBinding)
                    }
                }

                AUTO_SNAPPING_SENSITIVITY -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAutoSnappingSensitivity(param, it, cameraBinding)
                    }
                }

                CAMERA_PREVIEW_MODE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyCameraPreviewMode(param, it, cameraBinding)
                    }
                }

                ORIENTATION_LOCK_MODE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyOrientationLockMode(param, it, cameraBinding)
                    }
                }

                CAMERA_MODULE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyCameraModule(param, it, cameraBinding)
                    }
                }

                IGNORE_BAD_ASPECT_RATIO -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyIgnoreBadAspectRatio(param, it, cameraBinding)
                    }
                }

                ACCEPTED_ANGLE_SCORE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAcceptedAngleScore(param, it, cameraBinding)
                    }
                }

                ACCEPTED_SIZE_SCORE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAcceptedSizeScore(param, it, cameraBinding)
                    }
                }

                IMAGE_SCALE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyImageScale(param, it, cameraBinding)
                    }
                }

                DOCUMENT_IMAGE_SIZE_LIMIT -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyDocumentImageSizeLimit(param, it, cameraBinding)
                    }
                }

                // The polygon cases in this group all pass the inner camera view binding as well
                // as the fragment binding.
                POLYGON_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_COLOR_OK -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonColorOk(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_LINE_WIDTH -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonLineWidth(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_PROGRESS_LINE_WIDTH -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonProgressLineWidth(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_PROGRESS_ENABLED -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonProgressEnabled(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_PROGRESS_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonProgressColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_CORNER_RADIUS -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonCornerRadius(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_BACKGROUND_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonBackgroundColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_BACKGROUND_COLOR_OK -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonBackgroundColorOk(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                POLYGON_DRAW_SHADOWS -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPolygonDrawShadows(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                SHUTTER_BUTTON_AUTO_OUTER_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyShutterButtonAutoOuterColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                SHUTTER_BUTTON_AUTO_INNER_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyShutterButtonAutoInnerColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                SHUTTER_BUTTON_MANUAL_OUTER_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyShutterButtonManualOuterColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                SHUTTER_BUTTON_MANUAL_INNER_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyShutterButtonManualInnerColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                // The shutter sound case passes only the fragment binding, unlike the shutter
                // button color cases just above it.
                SHUTTER_SOUND_ENABLED -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyShutterSoundEnabled(param, it, cameraBinding)
                    }
                }

                USER_GUIDANCE_BACKGROUND_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyUserGuidanceBackgroundColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                USER_GUIDANCE_TEXT_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyUserGuidanceTextColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                TOP_BAR_BACKGROUND_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTopBarBackgroundColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                // Unlike the other cases, this block runs whether or not either key is set. The
                // tool buttons always get a color list, falling back to resource colors. It runs
                // once for each of the two entries and applies the same colors both times.
                TOP_BAR_BUTTONS_ACTIVE_COLOR, TOP_BAR_BUTTONS_INACTIVE_COLOR -> {
                    // An absent key falls back to a resource color. A present key must hold an
                    // Int, otherwise the as Int cast throws ClassCastException. Example: an entry
                    // of 0xFF00FF00.toInt() under the active key is used as it is.
                    val activeColor = if (cameraConfiguration.containsKey(DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key)) {
                        cameraConfiguration[DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key] as Int
                    }
                    else {
                        // context!! throws if the fragment is detached. This block runs from
                        // onCreateView, when a context is attached.
                        ContextCompat.getColor(context!!, R.color.gallero_sdk_colorAccent)
                    }
                    val inactiveColor = if (cameraConfiguration.containsKey(DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                        cameraConfiguration[DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                    }
                    else {
                        ContextCompat.getColor(context!!, R.color.gallero_sdk_camera_tool_button_color_inactive)
                    }

                    // ColorStateList picks the first state set that matches the view's state, so
                    // the row order matters. Pressed and unchecked matches the first row and gets
                    // the active color. Unpressed and checked matches the second row, also active.
                    // Unpressed and unchecked matches only the third row and gets the inactive
                    // color. Putting the unchecked row first would give a pressed, unchecked
                    // button the inactive color.
                    val buttonsColors = ColorStateList(arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_checked)),
                            intArrayOf(activeColor, activeColor, inactiveColor))
                    // The same list tints the three icons through a color filter and colors their
                    // three labels, so each icon and its label share one state-to-color mapping.
                    cameraViewBinding.apply {
                        flashIcon.setColorFilter(buttonsColors)
                        flashTextView.setTextColor(buttonsColors)
                        automaticIcon.setColorFilter(buttonsColors)
                        automaticText.setTextColor(buttonsColors)
                        multiPageIcon.setColorFilter(buttonsColors)
                        multiPageText.setTextColor(buttonsColors)
                    }
                }
                
                BOTTOM_BAR_BACKGROUND_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyBottomBarBackgroundColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                BOTTOM_BAR_BUTTONS_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyBottomBarButtonsColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                CAMERA_BACKGROUND_COLOR -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyCameraBackgroundColor(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                MULTI_PAGE_BUTTON_HIDDEN -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyMultiPageButtonHidden(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                FLASH_BUTTON_HIDDEN -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyFlashButtonHidden(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                AUTO_SNAPPING_BUTTON_HIDDEN -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAutoSnappingButtonHidden(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                SHUTTER_BUTTON_HIDDEN -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyShutterButtonHidden(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                CANCEL_BUTTON_TITLE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyCancelButtonTitle(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                // The page counter title and the text hint cases that follow pass only the
                // fragment binding, not the inner camera view binding.
                PAGE_COUNTER_BUTTON_TITLE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyPageCounterButtonTitle(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_OK -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintOk(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_TOO_SMALL -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintTooSmall(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_BAD_ANGLES -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintBadAngles(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_BAD_ASPECT_RATIO -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintBadAspectRatio(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_NOTHING_DETECTED -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintNothingDetected(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_TOO_NOISY -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintTooNoisy(param, it, cameraBinding)
                    }
                }

                TEXT_HINT_TOO_DARK -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyTextHintTooDark(param, it, cameraBinding)
                    }
                }

                MULTI_PAGE_BUTTON_TITLE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyMultiPageButtonTitle(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                FLASH_BUTTON_TITLE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyFlashButtonTitle(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                AUTO_SNAPPING_BUTTON_TITLE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAutoSnappingButtonTitle(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                ENABLE_CAMERA_EXPLANATION_TEXT -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyEnableCameraExplanationText(param, it, cameraBinding)
                    }
                }

                ENABLE_CAMERA_BUTTON_TITLE -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyEnableCameraButtonTitle(param, it, cameraBinding)
                    }
                }

                USE_BUTTONS_ALL_CAPS -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyUseButtonsAllCaps(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                ACCESSIBILITY_CONFIGURATION -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyAccessibilityConfiguration(cameraViewBinding, param, it, cameraBinding)
                    }
                }
            }
        }
    }
    
    /**
     * Joins a label and a hint with a line break. Example: label Flash and hint Double tap give
     * Flash, a newline, then Double tap. If either part is empty, the result still contains the
     * newline.
     */
    internal fun prepareAccessibilityDescription(label: String, hint: String): String = "$label\n$hint"

    // Each configuration entry is applied by its handler class of this package.
    private fun applyAutoSnappingEnabled(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AutoSnappingEnabledSetter(param, this, cameraBinding).invoke(present)
    /**
     * Each apply method builds a new handler object on every call and invokes it once. Nothing is
     * cached, so a later onCreateView creates fresh handlers bound to the new binding.
     */
    private fun applyImageFilterType(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ImageFilterTypeLambda(param, this, cameraBinding).invoke(present)
    /**
     * Handlers that touch the inner camera view take its binding first, then the parameter, this
     * fragment and the fragment binding. The other handlers leave out that first argument.
     */
    private fun applyDelayAfterFocusComplete(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        DelayAfterFocusCompleteLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyFlashEnabled(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        FlashEnabledLambda(param, this, cameraBinding).invoke(present)
    private fun applyMultiPageEnabled(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        MultiPageEnabledLambda(param, this, cameraBinding).invoke(present)
    private fun applyMaxNumberOfPages(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        MaxPagesLambda(param, this, cameraBinding).invoke(present)
    private fun applyAutoSnappingSensitivity(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AutosnappingSensitivityLambda(param, this, cameraBinding).invoke(present)
    private fun applyCameraPreviewMode(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PreviewModeLambda(param, this, cameraBinding).invoke(present)
    private fun applyOrientationLockMode(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        OrientationModeLambda(param, this, cameraBinding).invoke(present)
    private fun applyCameraModule(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraModuleSetter(param, this, cameraBinding).invoke(present)
    private fun applyIgnoreBadAspectRatio(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        IgnoreBadAspectRatioSetter(param, this, cameraBinding).invoke(present)
    private fun applyAcceptedAngleScore(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AcceptedAngleScoreSetter(param, this, cameraBinding).invoke(present)
    private fun applyAcceptedSizeScore(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AcceptedSizeScoreLambda(param, this, cameraBinding).invoke(present)
    private fun applyImageScale(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ImageScaleLambda(param, this, cameraBinding).invoke(present)
    private fun applyDocumentImageSizeLimit(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        DocumentImageSizeLimitLambda(param, this, cameraBinding).invoke(present)
    private fun applyPolygonColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonColorOk(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonColorOkLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonLineWidth(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonLineWidthLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonCornerRadius(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonCornerRadiusLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonBackgroundColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonBackgroundColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonBackgroundColorOk(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonBackgroundColorOkLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonProgressColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonProgressColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonProgressLineWidth(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonProgressLineWidthLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonProgressEnabled(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonProgressEnabledLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPolygonDrawShadows(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PolygonDrawShadowsLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyShutterButtonAutoOuterColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ShutterButtonAutoOuterColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyShutterButtonAutoInnerColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ShutterButtonAutoInnerColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyShutterButtonManualOuterColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ShutterButtonManualOuterColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyShutterButtonManualInnerColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ShutterButtonManualInnerColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyShutterSoundEnabled(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ShutterSoundEnabledLambda(param, this, cameraBinding).invoke(present)
    private fun applyUserGuidanceBackgroundColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        UserGuidanceBackgroundColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyUserGuidanceTextColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        UserGuidanceTextColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyTopBarBackgroundColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TopBarBackgroundColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyBottomBarBackgroundColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        BottomBarBackgroundColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyBottomBarButtonsColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        BottomBarButtonsColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyCameraBackgroundColor(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraBackgroundColorLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyMultiPageButtonHidden(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        MultiPageButtonHiddenLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyFlashButtonHidden(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        FlashButtonHiddenLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyAutoSnappingButtonHidden(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AutoSnappingButtonHiddenLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyCancelButtonTitle(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CancelButtonTitleLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyPageCounterButtonTitle(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PageCounterButtonTitleLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintOk(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintOkLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintTooSmall(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintTooSmallLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintBadAngles(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintBadAnglesLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintBadAspectRatio(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintBadAspectRatioLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintNothingDetected(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintNothingDetectedLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintTooNoisy(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintTooNoisyLambda(param, this, cameraBinding).invoke(present)
    private fun applyTextHintTooDark(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        TextHintTooDarkLambda(param, this, cameraBinding).invoke(present)
    private fun applyMultiPageButtonTitle(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        MultiPageButtonTitleLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyFlashButtonTitle(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        FlashButtonTitleLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyAutoSnappingButtonTitle(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AutoSnappingButtonTitleLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyEnableCameraExplanationText(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        EnableCameraExplanationTextLambda(param, this, cameraBinding).invoke(present)
    private fun applyEnableCameraButtonTitle(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        EnableCameraButtonTitleLambda(param, this, cameraBinding).invoke(present)
    private fun applyShutterButtonHidden(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ShutterButtonHiddenLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyUseButtonsAllCaps(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AllCapsLambda(binding, param, this, cameraBinding).invoke(present)
    /**
     * Like every apply method, this one gets its present argument from the dispatcher, where it is
     * always true.
     */
    private fun applyAccessibilityConfiguration(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AccessibilityDescriptionLambda(binding, param, this, cameraBinding).invoke(present)

    /**
     * Replaces the whole map instead of merging into it, so only the entries from the latest call
     * remain. onCreate is its only caller in this class.
     */
    private fun setConfiguration(configuration: Map<String, Any>) {
        cameraConfiguration = configuration
    }

    /**
     * Injection comes first because the presenter and use case are lateinit and onStart reads
     * them. The configuration is parsed here, before onCreateView, so the map is ready when the
     * view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component depends on the SDK-wide UI component obtained through the base class, and
        // it gets a NavigatorModule built around this fragment.
        cameraComponent = DaggerCameraComponent.builder().sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .navigatorModule(NavigatorModule(this)).build()
        // Fills the @Inject fields. Reading any of them before this line throws
        // UninitializedPropertyAccessException.
        cameraComponent.inject(this)
        
        // Arguments are null when the fragment is made with its constructor instead of
        // newInstance. Both levels are null-checked, so in that case parsing is simply skipped.
        arguments?.also {
            it.getBundle(CUSTOM_CONFIGURATION)?.also { bundle ->
                val configuration = mutableMapOf<String, Serializable>()
                // Only keys named in DocumentScannerConfigurationParams are copied, so unknown
                // keys in the bundle are dropped. If there is no CUSTOM_CONFIGURATION bundle,
                // cameraConfiguration stays empty and only the top bar buttons' default colors
                // are applied.
                DocumentScannerConfigurationParams.values()
                    .filter { bundle.containsKey(it.key) }
                    .forEach {
                        // The !! throws if a listed key maps to null. newInstance stores values
                        // from a map with non-null Serializable values, so bundles built there
                        // never reach that case.
                        configuration[it.key] = bundle.getSerializable(it.key)!!
                    }
                // The filtered copy replaces the empty default in a single assignment.
                setConfiguration(configuration)
            }
        }
    }

    /**
     * Runs for every new view, including after a configuration change on this retained fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _fragmentBinding = GalleroSdkFragmentCameraBinding.inflate(inflater, container, false)
        // Settings are applied after inflation and before the root is returned, so the view is
        // configured before it is attached to the window.
        applyConfiguration(fragmentBinding)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that fragmentBinding throws rather than handing out views that
        // are being torn down.
        _fragmentBinding = null
        super.onDestroyView()
    }

    /**
     * Returns the same navigator on every call. It is bound to an activity only between onStart
     * and onStop.
     */
    override fun getNavigator(): Navigator = cameraNavigator

    /**
     * A back press is forwarded to the presenter as a cancel, and the fragment does nothing else
     * with it.
     */
    fun onBackPressed() = cameraPresenter.onCancelClicked()

    /**
     * Results for any other request code are ignored. The outcome counts as granted only when the
     * CAMERA permission appears in the result with PERMISSION_GRANTED.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Pairs each permission name with its result. zip stops at the shorter array, and
                // toMap keeps the last result for a repeated name. Example: permissions [CAMERA]
                // with results [PERMISSION_GRANTED] give one matching value, so the granted branch
                // runs. An empty result, as when the request is interrupted, gives an empty map,
                // firstOrNull returns null, and the denied branch runs.
                if (permissions.zip(grantResults.toList()).toMap()
                        .filter { it.key == Manifest.permission.CAMERA }.values
                        .firstOrNull { it == PackageManager.PERMISSION_GRANTED } != null
                ) {
                    cameraPresenter.cameraPermissionGranted()
                    return
                }
                // Reached alike for an explicit denial, a missing CAMERA entry or an empty result.
                // The presenter gets the same call in all three cases.
                cameraPresenter.cameraPermissionDenied()
                return
            }
            else -> return
        }
    }

    /**
     * Each start binds the navigator to the current activity and resumes the presenter. onStop
     * undoes both in reverse order.
     */
    override fun onStart() {
        super.onStart()
        // With no activity the navigator stays unbound, but the presenter is still resumed below.
        activity?.apply {
            cameraNavigator.bind(this)
        }
        // Reassigned on every start, before resume, so the presenter holds this fragment's
        // injected use case each time it resumes.
        cameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        // fragmentBinding is valid here because onStart follows onCreateView. The presenter
        // receives the camera view itself, not the binding.
        cameraPresenter.resume(fragmentBinding.cameraView)
    }

    override fun onStop() {
        super.onStop()
        // The presenter is paused while the navigator is still bound, and unbinding comes last.
        cameraPresenter.pause()
        cameraNavigator.unbind()
    }

    /**
     * Uses the fragment's own requestPermissions, so the answer arrives in this fragment's
     * onRequestPermissionsResult with the same request code.
     */
    fun requestCameraPermission() {
        // Without an attached activity no request is made, so no result callback follows.
        activity?.also {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    /**
     * Five nodes, each pairing an event filter with a handler for DocumentScannerActivity. The
     * list fixes the order in which they are handed to NodeNavigator.
     */
    class CameraNavigator : NodeNavigator<DocumentScannerActivity>(
        listOf(
            cancelSnapping(),
            cancelSnappingLicenseInvalid(),
            closeSnapping(),
            activateCameraPermission(),
            requestCameraPermission()
        )
    ) {
        /**
         * The factory functions are private to this companion, and the node list is built from
         * them each time a CameraNavigator is created.
         */
        companion object {
            /**
             * Each string-filtered node matches its event through Nodes.anyOf over a one-element
             * list. This one maps NAVIGATE_CAMERA_PERMISSION_SETTINGS to ActivateCameraPermission.
             */
            private fun activateCameraPermission(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS")),
                    ActivateCameraPermission
                )
            }

            /**
             * Maps NAVIGATE_CANCEL_SNAPPING to CancelSnapping.
             */
            private fun cancelSnapping(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING")),
                    CancelSnapping
                )
            }

            /**
             * Maps NAVIGATE_CANCEL_LICENSE_INVALID to CancelSnappingLicenseInvalid.
             */
            private fun cancelSnappingLicenseInvalid(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID")),
                    CancelSnappingLicenseInvalid
                )
            }

            /**
             * The only node whose filter is its own object, CloseSnappingEventFilter, instead of
             * an anyOf string list.
             */
            private fun closeSnapping(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    CloseSnappingEventFilter,
                    CloseSnappingHandler
                )
            }

            /**
             * Shares its name with the fragment's public method. CameraNavigator is a nested class
             * without access to the fragment instance, so the call in the node list resolves to
             * this function. It maps NAVIGATE_REQUEST_CAMERA_PERMISSION to
             * RequestCameraPermission.
             */
            private fun requestCameraPermission(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION")),
                    RequestCameraPermission
                )
            }
        }
    }

    companion object {
        const val TAG = "CameraFragmentTAG"

        /**
         * Key of the nested settings bundle. It is private, so only newInstance writes it and only
         * onCreate reads it.
         */
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        /**
         * Request code sent with the camera permission request and matched in
         * onRequestPermissionsResult. Any other code is ignored there.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2727

        /**
         * Stores every entry, including keys that no DocumentScannerConfigurationParams entry
         * names. Those are kept in the bundle but dropped when onCreate filters it. An empty map
         * still gives an empty nested bundle, which onCreate turns into an empty configuration.
         */
        fun newInstance(scannerConfiguration: Map<String, Serializable>): CameraFragment {
            val fragment = CameraFragment()
            val args = Bundle()
            val bundle = Bundle()
            scannerConfiguration.forEach {
                bundle.putSerializable(it.key, it.value)
            }
            // The settings sit in their own bundle instead of directly in args, so onCreate checks
            // for all of them with one key.
            args.putBundle(CUSTOM_CONFIGURATION, bundle)
            fragment.arguments = args
            return fragment
        }
    }
}
