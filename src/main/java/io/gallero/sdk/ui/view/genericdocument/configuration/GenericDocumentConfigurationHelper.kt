/*
 * Applies a string-keyed map of recognizer settings to the camera screen, one parameter per call.
 * setConfiguration stores the map, and each applyConfigurationValue call reads the entry for its
 * key and pushes it to the camera view, its presenter, the field list view or the field list
 * presenter. Call setConfiguration first: until then the map is empty, so most branches do nothing
 * and the color branches fall back to resource or theme colors. Each value is cast to the type its
 * branch expects, so a value of another type throws ClassCastException.
 */
package io.gallero.sdk.ui.view.genericdocument.configuration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import io.gallero.genericdocument.entity.DocumentProperties
import io.gallero.genericdocument.entity.FieldProperties
import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.genericdocument.R
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraPresenter
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraView
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView

class GenericDocumentConfigurationHelper {

    companion object {
        /**
         * Alpha for the submit button text when the button is disabled: 100 of 255 gives about 39%
         * opacity.
         */
        private const val  DISABLED_SUBMIT_ALPHA = 100 // 0-255
    }

    /**
     * Keys are the key strings of GenericDocumentRecognizerConfigurationParams. setConfiguration
     * replaces the whole map, and applyConfigurationValue only reads it.
     */
    private var configuration: Map<String, Any> = HashMap()

    // Runs the block only when the configuration contains the given key.
    private fun checkIfValuePresented(
        value: GenericDocumentRecognizerConfigurationParams,
        block: Boolean.() -> Unit
    ): Boolean? {
        // Runs the block with a receiver that is always true, then returns true, or returns null
        // when the key is absent. No caller uses the receiver or the return value. A key that maps
        // to null still counts as present.
        if (configuration.containsKey(value.key)) {
            return true.also { it.block() }
        }
        return null
    }

    @ColorInt
    private fun getColor(context: Context, @AttrRes colorAttr: Int): Int {
        // Resolves a theme attribute to a resource id and then to a color. The attribute must
        // point to a color resource: an inline color value or an unset attribute yields the
        // default id 0, and the color lookup for 0 throws. The finally block recycles the
        // TypedArray even if reading it fails.
        val typedArray = context.obtainStyledAttributes(intArrayOf(colorAttr))
        val resourceId = try {
            typedArray.getResourceId(0, 0)
        } finally {
            typedArray.recycle()
        }
        return ContextCompat.getColor(context, resourceId)
    }

    /**
     * Applies one parameter from the stored map. Most branches write only when the key is present.
     * The top bar and details color branches always write, using defaults for missing keys.
     * Calling it once per parameter applies the whole configuration.
     */
    internal fun applyConfigurationValue(
        value: GenericDocumentRecognizerConfigurationParams,
        cameraPresenter: GenericDocumentCameraPresenter,
        fieldListPresenter: GenericDocumentFieldListPresenter,
        cameraView: GenericDocumentCameraView,
        fieldListView: GenericDocumentFieldListView,
        context: Context
    ) {
        // View binding of the camera screen, used by the branches that style its toolbar, finder
        // overlay and cancel button.
        val binding = cameraView.binding

        when (value) {
            GenericDocumentRecognizerConfigurationParams.FLASH_ENABLED -> {
                // In this pattern, a missing key leaves the target with whatever value it already
                // had.
                checkIfValuePresented(value) {
                    cameraPresenter.setFlashEnabled(configuration[value.key] as Boolean)
                }
            }
            GenericDocumentRecognizerConfigurationParams.ORIENTATION_LOCK_MODE -> {
                checkIfValuePresented(value) {
                    cameraView.setCameraOrientationMode(configuration[value.key] as CameraOrientationMode)
                }
            }
            GenericDocumentRecognizerConfigurationParams.CAMERA_MODULE -> {
                checkIfValuePresented(value) {
                    cameraView.setCameraModule(configuration[value.key] as CameraModule)
                }
            }
            // Both keys share one branch that reads both entries, so applying either key gives the
            // same result. It runs even when neither key is present and then uses the accent and
            // inactive-tool resource colors.
            GenericDocumentRecognizerConfigurationParams.TOP_BAR_BUTTONS_COLOR,
            GenericDocumentRecognizerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR -> {
                val activeColor = if (configuration.containsKey(GenericDocumentRecognizerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key)) {
                    configuration[GenericDocumentRecognizerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                } else {
                    ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)
                }

                val inactiveColor = if (configuration.containsKey(GenericDocumentRecognizerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                    configuration[GenericDocumentRecognizerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                } else {
                    ContextCompat.getColor(context, R.color.gallero_sdk_camera_tool_button_color_inactive)
                }

                // ColorStateList picks the first row that matches the view state. Pressed comes
                // before checked, so a pressed but unchecked flash icon still shows the active
                // color. For example, active red and inactive gray give red when pressed or
                // checked and gray otherwise.
                val colorStateFlagsList = arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val colorToBeApplied =
                    intArrayOf(
                        activeColor,
                        activeColor,
                        inactiveColor
                    )

                val stateConfirmColorStateList = ColorStateList(colorStateFlagsList, colorToBeApplied)

                binding.flashIcon.setColorFilter(stateConfirmColorStateList)

                // The cancel button and the permission screen get only the active color, not a
                // state list.
                binding.cancelBtn.setTextColor(activeColor)
                cameraView.permissionBinding.cameraPermissionDescription.setTextColor(activeColor)
                cameraView.permissionBinding.enableCameraBtn.setTextColor(activeColor)
                // The permission icon is tinted with the plain active color, not the state list
                // used for the flash icon.
                cameraView.permissionBinding.cameraPermissionIcon.setColorFilter(activeColor)
            }
            GenericDocumentRecognizerConfigurationParams.CAMERA_OVERLAY_COLOR -> {
                checkIfValuePresented(value) {
                    binding.finderOverlay.setOverlayColor(configuration[value.key] as Int)
                }
            }
            GenericDocumentRecognizerConfigurationParams.FINDER_LINE_COLOR -> {
                checkIfValuePresented(value) {
                    binding.finderOverlay.setStrokeColor(configuration[value.key] as Int)
                }
            }
            GenericDocumentRecognizerConfigurationParams.FINDER_LINE_WIDTH -> {
                checkIfValuePresented(value) {
                    // The width must be stored as an Int. A Float or Double value throws here.
                    binding.finderOverlay.setStrokeWidth(configuration[value.key] as Int)
                }
            }
            GenericDocumentRecognizerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                checkIfValuePresented(value) {
                    val allCaps = configuration[value.key] as Boolean
                    // The all-caps flag goes to four buttons on both views: clear, submit, enable
                    // camera and cancel.
                    fieldListView.binding.genericDocumentClearButton.isAllCaps = allCaps
                    fieldListView.binding.genericDocumentSubmitButton.isAllCaps = allCaps
                    cameraView.permissionBinding.enableCameraBtn.isAllCaps = allCaps
                    binding.cancelBtn.isAllCaps = allCaps
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELDS_COUNT_TEXT_COLOR -> {
                checkIfValuePresented(value) {
                    // This branch and the next few only store values on the field list view's
                    // configuration object, not on a widget.
                    fieldListView.configuration.fieldsCountTextColor = configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELD_CONFIDENCE_HIGH_COLOR -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.fieldConfidenceHighColor =
                        configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELD_CONFIDENCE_MODERATE_COLOR -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.fieldConfidenceModerateColor =
                        configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELD_CONFIDENCE_LOW_COLOR -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.fieldConfidenceLowColor =
                        configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELD_CONFIDENCE_TEXT_COLOR -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.fieldConfidenceTextColor =
                        configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.TIP_TEXT_COLOR -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.tipTextColor =
                        configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.TIP_BACKGROUND_COLOR -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.tipBackgroundColor =
                        configuration[value.key] as Int
                }
            }
            GenericDocumentRecognizerConfigurationParams.DETAILS_BACKGROUND_COLOR -> {
                // There is no presence check here. A missing key makes the nullable cast give
                // null, and the theme attribute color is used instead.
                fieldListView.setBottomSheetBackgroundColor(
                    configuration[value.key] as Int? ?:
                    getColor(context, R.attr.details_color_background)
                )
            }
            GenericDocumentRecognizerConfigurationParams.DETAILS_PRIMARY_COLOR -> {
                fieldListView.setBottomSheetPrimaryColor(
                    configuration[value.key] as Int? ?:
                    getColor(context, R.attr.details_color_primary)
                )
            }
            GenericDocumentRecognizerConfigurationParams.DETAILS_ACTION_COLOR -> {
                // The color comes from the configuration or from the theme's accent attribute.
                val accentColor = (configuration[value.key] as Int? ?:
                    getColor(context, R.attr.details_color_accent))
                // A disabled button shows the color with alpha 100, and any other state shows it
                // unchanged. For example, 0xFF2196F3 becomes 0x642196F3 when disabled. The empty
                // state array matches every state, so it must stay last.
                fieldListView.binding.genericDocumentSubmitButton.setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf( -android.R.attr.state_enabled), intArrayOf()),
                        intArrayOf(Color.argb(
                            DISABLED_SUBMIT_ALPHA,
                            Color.red(accentColor),
                            Color.green(accentColor),
                            Color.blue(accentColor)),
                            accentColor)
                    )
                )
            }
            GenericDocumentRecognizerConfigurationParams.CLEAR_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    // Plain String text. A resource id stored under this key would fail the cast.
                    fieldListView.binding.genericDocumentClearButton.setText(configuration[value.key] as String)
                }
            }
            GenericDocumentRecognizerConfigurationParams.SUBMIT_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    fieldListView.binding.genericDocumentSubmitButton.setText(configuration[value.key] as String)
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELDS_COUNT_TEXT -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.fieldsCountText =
                        configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.CONFIDENCE_VALUE -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.confidenceValue =
                        configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.SCAN_BACK_SIDE_TITLE -> {
                checkIfValuePresented(value) {
                    // The section titles and texts below are stored on the field list
                    // configuration for the list view to read. They do not set text directly.
                    fieldListView.configuration.scanBackSideTitle = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.SCAN_FRONT_SIDE_TITLE -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.scanFrontSideTitle = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.START_SCANNING_TITLE -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.startScanningTitle = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.SCANNED_EVERYTHING_TITLE -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.scannedEverythingTitle = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
                checkIfValuePresented(value) {
                    // Overrides the permission explanation that is shown while camera access is
                    // missing.
                    cameraView.permissionBinding.cameraPermissionDescription.setText(
                        configuration[value.key] as String
                    )
                }
            }
            GenericDocumentRecognizerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    cameraView.permissionBinding.enableCameraBtn.setText(
                        configuration[value.key] as String
                    )
                }
            }
            GenericDocumentRecognizerConfigurationParams.IMAGE_TITLE -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.imageTitle = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.NO_DATA_TITLE -> {
                checkIfValuePresented(value) {
                    fieldListView.configuration.noDataTitle = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.CANCEL_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    binding.cancelBtn.text = configuration[value.key] as String
                }
            }
            GenericDocumentRecognizerConfigurationParams.SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE -> {
                checkIfValuePresented(value) {
                    // This flag and the next set permissions on the field list presenter, not on a
                    // view.
                    fieldListPresenter.savePhotoImageAllowed = configuration[value.key] as Boolean
                }
            }
            GenericDocumentRecognizerConfigurationParams.SHOULD_SAVE_SIGNATURE_IMAGE_IN_STORAGE -> {
                checkIfValuePresented(value) {
                    fieldListPresenter.saveSignatureImageAllowed = configuration[value.key] as Boolean
                }
            }
            GenericDocumentRecognizerConfigurationParams.ACCEPTED_DOCUMENT_TYPES -> {
                checkIfValuePresented(value) {
                    // At runtime the cast checks only that the value is an ArrayList. It does not
                    // check the element type, so a wrong element surfaces only when an element is
                    // used.
                    @Suppress("UNCHECKED_CAST")
                    val rootDocuments = configuration[value.key] as ArrayList<RootDocumentType>
                    cameraView.setAcceptedDocumentTypes(rootDocuments)
                }
            }
            GenericDocumentRecognizerConfigurationParams.SHARPNESS_ACCEPTANCE_FACTOR -> {
                checkIfValuePresented(value) {
                    // Must be a Float. A Double value such as 0.5 throws ClassCastException.
                    cameraView.setSharpnessAcceptanceFactor(configuration[value.key] as Float)
                }
            }
            GenericDocumentRecognizerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
                checkIfValuePresented(value) {
                    // Sets a plain background color on the toolbar.
                    binding.cameraTopToolbar.setBackgroundColor(configuration[value.key] as Int)
                }
            }
            GenericDocumentRecognizerConfigurationParams.FIELDS_DISPLAY_CONFIGURATION -> {
                checkIfValuePresented(value) {
                    @Suppress("UNCHECKED_CAST")
                    val fieldsDisplayMap=
                        configuration[value.key] as HashMap<String, FieldProperties>
                    // putAll merges rather than replaces. A key already in the display map is
                    // overwritten and other entries stay. The value must be a HashMap instance.
                    fieldListView.configuration.fieldsDisplayMap.putAll(fieldsDisplayMap)
                }
            }
            GenericDocumentRecognizerConfigurationParams.DOCUMENTS_DISPLAY_CONFIGURATION -> {
                checkIfValuePresented(value) {
                    @Suppress("UNCHECKED_CAST")
                    val documentsDisplayMap =
                        configuration[value.key] as HashMap<String, DocumentProperties>
                    // Merges the same way as the fields map. Document entries already present and
                    // not in the configuration are kept.
                    fieldListView.configuration.documentDisplayMap.putAll(documentsDisplayMap)
                }
            }
        }
    }

    /**
     * Stores the given map without copying it, so later changes to a mutable map show up in later
     * applyConfigurationValue calls. Nothing is reapplied automatically; each parameter must be
     * applied again.
     */
    fun setConfiguration(map: Map<String, Any>) {
        this.configuration = map
    }
}
