/*
 * Applies one configuration entry at a time from a key-value map to the ID card camera view, the
 * field list view and their two presenters. The caller stores the map with setConfiguration and
 * then calls applyConfigurationValue once per IdCardScannerConfigurationParams value; a when block
 * then picks the widget, presenter or field-list configuration property to change. Most branches
 * change something only when the map contains that parameter's key. The top bar button colors and
 * the three details colors are applied even when their key is absent, using resource or theme
 * colors instead. A few parameters are handed to separate Apply* objects, which receive this
 * helper along with every view and presenter.
 */
package io.gallero.sdk.ui.view.idcard.configuration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.idcard.R
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.idcard.IdCardCameraPresenter
import io.gallero.sdk.ui.view.idcard.IdCardCameraView
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListView

/**
 * Applies the values stored in [idCardCameraConfiguration] to [IdCardCameraView], [IdCardCameraPresenter],
 * [IdCardFieldListView] and [IdCardFieldListPresenter].
 * Most values are only applied when present in the configuration; the bottom sheet and top bar button
 * colors fall back to default values otherwise.
 */
internal class IdCardConfigurationHelper {

    companion object {
        /**
         * Alpha on the 0–255 channel used for the submit button text while the button is disabled.
         * 100/255 is roughly 39% opacity.
         */
        private const val DISABLED_SUBMIT_ALPHA = 100
    }

    /**
     * Keys are the key strings of IdCardScannerConfigurationParams, and each value is cast to the
     * type its branch expects. Until setConfiguration replaces it, the map is empty, so only the
     * branches with fallbacks have any effect.
     */
    internal var idCardCameraConfiguration: Map<String, Any?> = HashMap()

    /**
     * Presence means containsKey only, so a key mapped to null still counts as present and the
     * block runs. When the key exists, the block is always invoked with true and the method
     * returns true; otherwise it returns null without calling the block. Every caller in
     * applyConfigurationValue ignores the return value.
     */
    private fun checkIfValuePresented(value: IdCardScannerConfigurationParams, block: (Boolean) -> Unit) : Boolean? {
        return if(idCardCameraConfiguration.containsKey(value.key)) {
            block.invoke(true)
            true
        } else {
            null
        }
    }

    /**
     * Resolves a theme attribute to a color in two steps: attribute to color resource id, then id
     * to color through ContextCompat. The attribute must reference a color resource, because
     * getResourceId returns the default 0 for an unset attribute or a literal color value, and no
     * color resource has id 0.
     */
    @ColorInt
    private fun getColor(context: Context, @AttrRes colorAttr: Int): Int {
        val typedArray = context.obtainStyledAttributes(intArrayOf(colorAttr))
        val resId = try {
            val index = 0
            // Index 0 is the only position in the one-element attribute array passed to
            // obtainStyledAttributes.
            typedArray.getResourceId(index, 0)
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading the id
            // throws, and before the color lookup that no longer needs it.
            typedArray.recycle()
        }
        return ContextCompat.getColor(context, resId)
    }

    /**
     * Replaces the whole map rather than merging into it, so keys from an earlier configuration
     * are no longer seen. Call this before applyConfigurationValue.
     */
    fun setConfiguration(map : Map<String, Any?>) {
        idCardCameraConfiguration = map
    }

    /**
     * Handles exactly one parameter per call, so the order in which the caller passes parameters
     * is the order the changes land on shared widgets. Each value must have the runtime type its
     * branch casts to, for example Boolean, Int color, Drawable, String or Float; any other type
     * fails the cast.
     */
    internal fun applyConfigurationValue(value: IdCardScannerConfigurationParams, idCardCameraPresenter : IdCardCameraPresenter, idCardFieldListPresenter : IdCardFieldListPresenter, idCardCameraView : IdCardCameraView, idCardFieldListView : IdCardFieldListView, context : Context) {
        // The camera binding is read once here and shared by the flash, cancel button and
        // delegated branches below.
        val cameraBinding = idCardCameraView.cameraBinding

        when (value) {
            // Set flash is enabled
            IdCardScannerConfigurationParams.FLASH_ENABLED -> {
                checkIfValuePresented(value) {
                    idCardCameraPresenter.setFlashEnabled(idCardCameraConfiguration[value.key] as Boolean)
                }
            }
            // Set camera orientation mode
            IdCardScannerConfigurationParams.ORIENTATION_LOCK_MODE -> {
                checkIfValuePresented(value) {
                    idCardCameraView.setCameraOrientationMode(idCardCameraConfiguration[value.key] as CameraOrientationMode)
                }
            }
            // Set which camera module need to use
            IdCardScannerConfigurationParams.CAMERA_MODULE -> {
                checkIfValuePresented(value) {
                    idCardCameraView.setCameraModule(idCardCameraConfiguration[value.key] as CameraModule)
                }
            }
            // Set color for flash icon, cancel button & icons on permission view
            IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR,
            IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR -> {
                // The two top bar parameters share one branch. Whichever of them triggers it, both
                // colors are re-read from the map, so the result does not depend on which key
                // arrived. Neither key needs to be present: each missing color falls back to its
                // own color resource.
                val topBarButtonsColor = if(idCardCameraConfiguration.containsKey(IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key)) {
                    idCardCameraConfiguration[IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                } else {
                    ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)
                }
                val topBarButtonsInactiveColor = if(idCardCameraConfiguration.containsKey(IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                    idCardCameraConfiguration[IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                } else {
                    ContextCompat.getColor(context, R.color.gallero_sdk_camera_tool_button_color_inactive)
                }

                // ColorStateList uses the first state set that matches, so order matters here.
                // Worked cases: a pressed icon matches the first entry and gets the active color
                // even while unchecked. A checked icon gets the active color. An unchecked,
                // unpressed icon gets the inactive color.
                val flashIconTint = ColorStateList(arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
                    intArrayOf(topBarButtonsColor, topBarButtonsColor, topBarButtonsInactiveColor))

                cameraBinding.flashIcon.setColorFilter(flashIconTint)
                // The cancel button and the permission view items below use only the active color;
                // the inactive color affects only the flash icon.
                cameraBinding.cancelBtn.setTextColor(topBarButtonsColor)
                idCardCameraView.permissionBinding.cameraPermissionDescription.setTextColor(topBarButtonsColor)
                idCardCameraView.permissionBinding.enableCameraBtn.setTextColor(topBarButtonsColor)
                idCardCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(topBarButtonsColor)
            }
            // Set cancel button image
            IdCardScannerConfigurationParams.CANCEL_BUTTON_IMAGE -> {
                checkIfValuePresented(value) {
                    // The drawable goes in the start (left) slot at its intrinsic size, and the
                    // other three compound drawable slots are cleared to null.
                    cameraBinding.cancelBtn.setCompoundDrawablesWithIntrinsicBounds(idCardCameraConfiguration[value.key] as Drawable, null, null, null)
                }
            }
            // Set cancel button image for permission view
            IdCardScannerConfigurationParams.PERMISSION_CANCEL_BUTTON_IMAGE -> {
                checkIfValuePresented(value) {
                    // Despite the parameter's name, this replaces the permission view's camera
                    // permission icon image.
                    idCardCameraView.permissionBinding.cameraPermissionIcon.setImageDrawable(idCardCameraConfiguration[value.key] as Drawable)
                }
            }
            // Set flash icon "off" state
            IdCardScannerConfigurationParams.FLASH_ICON_OFF -> {
                checkIfValuePresented(value) {
                    // FLASH_ICON_OFF and FLASH_ICON_ON both set the same flashIcon image. When
                    // both keys are present, the image shown is the one from whichever parameter
                    // is applied last.
                    cameraBinding.flashIcon.setImageDrawable(idCardCameraConfiguration[value.key] as Drawable)
                }
            }
            // Set flash icon "on" state
            IdCardScannerConfigurationParams.FLASH_ICON_ON -> {
                checkIfValuePresented(value) {
                    cameraBinding.flashIcon.setImageDrawable(idCardCameraConfiguration[value.key] as Drawable)
                }
            }
            // Set fields count text color
            IdCardScannerConfigurationParams.FIELDS_COUNT_TEXT_COLOR  -> {
                checkIfValuePresented(value) {
                    // This and the following color branches only store an Int color on the field
                    // list view's configuration object, and nothing here redraws the list.
                    idCardFieldListView.configuration.fieldsCountTextColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set confidence high color
            IdCardScannerConfigurationParams.FIELD_CONFIDENCE_HIGH_COLOR  -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.fieldConfidenceHighColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set confidence moderate color
            IdCardScannerConfigurationParams.FIELD_CONFIDENCE_MODERATE_COLOR  -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.fieldConfidenceModerateColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set confidence low color
            IdCardScannerConfigurationParams.FIELD_CONFIDENCE_LOW_COLOR  -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.fieldConfidenceLowColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set confidence text color
            IdCardScannerConfigurationParams.FIELD_CONFIDENCE_TEXT_COLOR  -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.fieldConfidenceTextColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set tip text color
            IdCardScannerConfigurationParams.TIP_TEXT_COLOR  -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.tipTextColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set tip background color
            IdCardScannerConfigurationParams.TIP_BACKGROUND_COLOR  -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.tipBackgroundColor = idCardCameraConfiguration[value.key] as Int
                }
            }
            // Set bottom sheet background color
            IdCardScannerConfigurationParams.DETAILS_BACKGROUND_COLOR  -> {
                // The nullable cast turns an absent key into null, so the elvis operator falls
                // back to the theme attribute color. A background color is therefore always
                // applied when this parameter is processed.
                idCardFieldListView.setBottomSheetBackgroundColor(idCardCameraConfiguration[value.key] as Int? ?: getColor(context, R.attr.details_color_background))
            }
            // Set bottom sheet primary color
            IdCardScannerConfigurationParams.DETAILS_PRIMARY_COLOR  -> {
                idCardFieldListView.setBottomSheetPrimaryColor(idCardCameraConfiguration[value.key] as Int? ?: getColor(context, R.attr.details_color_primary))
            }
            // Set submit button text color in bottom sheet, faded while the button is disabled
            IdCardScannerConfigurationParams.DETAILS_ACTION_COLOR  -> {
                // Uses the configured color or the theme accent. The disabled variant keeps the
                // RGB and replaces the alpha. Example: 0xFF2196F3 becomes argb(100, 0x21, 0x96,
                // 0xF3), which is 0x642196F3.
                val submitButtonColor = (idCardCameraConfiguration[value.key] as Int?) ?: getColor(context, R.attr.details_color_accent)
                idCardFieldListView.listBinding.idCardSubmitButton.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf()
                        ),
                        intArrayOf(
                            Color.argb(
                                DISABLED_SUBMIT_ALPHA,
                                Color.red(submitButtonColor),
                                Color.green(submitButtonColor),
                                Color.blue(submitButtonColor)
                            ),
                            submitButtonColor
                        )
                    )
                )
            }
            // Set top bar background color
            IdCardScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
                // From here through CANCEL_BUTTON_TITLE, the work is done by Apply* objects passed
                // as the block. Each is constructed with this helper, the parameter and all views
                // and presenters, and it is invoked with true only when the key is present.
                checkIfValuePresented(value, ApplyStatusBarColor(cameraBinding, this, value, idCardCameraPresenter, idCardCameraView, context, idCardFieldListView, idCardFieldListPresenter))
            }
            IdCardScannerConfigurationParams.CAMERA_OVERLAY_COLOR -> {
                checkIfValuePresented(value, ApplyFinderOverlayColor(cameraBinding, this, value, idCardCameraPresenter, idCardCameraView, context, idCardFieldListView, idCardFieldListPresenter))
            }
            IdCardScannerConfigurationParams.FINDER_LINE_COLOR -> {
                checkIfValuePresented(value, ApplyFinderStrokeColor(cameraBinding, this, value, idCardCameraPresenter, idCardCameraView, context, idCardFieldListView, idCardFieldListPresenter))
            }
            IdCardScannerConfigurationParams.FINDER_LINE_WIDTH -> {
                checkIfValuePresented(value, ApplyFinderStrokeWidth(cameraBinding, this, value, idCardCameraPresenter, idCardCameraView, context, idCardFieldListView, idCardFieldListPresenter))
            }
            IdCardScannerConfigurationParams.CANCEL_BUTTON_TITLE -> {
                checkIfValuePresented(value, ApplyCancelButtonTitle(cameraBinding, this, value, idCardCameraPresenter, idCardCameraView, context, idCardFieldListView, idCardFieldListPresenter))
            }
            // Set clear button text
            IdCardScannerConfigurationParams.CLEAR_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    // The value must be a String; other CharSequence types such as spanned text do
                    // not pass this cast.
                    idCardFieldListView.listBinding.idCardClearButton.text = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set submit button text
            IdCardScannerConfigurationParams.SUBMIT_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.listBinding.idCardSubmitButton.text = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set card details fields count text
            IdCardScannerConfigurationParams.FIELDS_COUNT_TEXT -> {
                checkIfValuePresented(value) {
                    // The text branches from here through NO_DATA_TITLE store strings on the field
                    // list configuration; only the button and permission texts are written
                    // directly to widgets.
                    idCardFieldListView.configuration.fieldsCountText = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set card details confidence value text
            IdCardScannerConfigurationParams.CONFIDENCE_VALUE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.confidenceValue = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set card details scan back side title
            IdCardScannerConfigurationParams.SCAN_BACK_SIDE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.scanBackSideTitle = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set card details scan front side title
            IdCardScannerConfigurationParams.SCAN_FRONT_SIDE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.scanFrontSideTitle = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set card details start scanning title
            IdCardScannerConfigurationParams.START_SCANNING_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.startScanningTitle = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set card details scanned everything title
            IdCardScannerConfigurationParams.SCANNED_EVERYTHING_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.scannedEverythingTitle = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set camera permission description text
            IdCardScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
                checkIfValuePresented(value) {
                    idCardCameraView.permissionBinding.cameraPermissionDescription.text = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set enable camera button text
            IdCardScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    idCardCameraView.permissionBinding.enableCameraBtn.text = idCardCameraConfiguration[value.key] as String
                }
            }
            // Set photo field title
            IdCardScannerConfigurationParams.FIELD_PHOTO_TITLE -> {
                checkIfValuePresented(value) {
                    // This sets the separate imageTitle property; IMAGE_TITLE further down instead
                    // writes the Photo entry of customTranslationMap, so the two parameters are
                    // independent.
                    idCardFieldListView.configuration.imageTitle = idCardCameraConfiguration[value.key] as String
                }
            }
            /**
             * Set titles for card details fields
             */
            IdCardScannerConfigurationParams.FIELD_ISSUE_DATE_TITLE -> {
                checkIfValuePresented(value) {
                    // Each FIELD_*_TITLE parameter writes one entry of customTranslationMap keyed
                    // by the field type, replacing any earlier title for that type. This needs the
                    // map on the configuration object to be mutable.
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.IssueDate] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_HEIGHT_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Height] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_EYE_COLOR_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.EyeColor] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_PIN_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.PIN] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_EXPIRY_DATE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.ExpiryDate] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_BIRTH_PLACE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Birthplace] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_NATIONALITY_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Nationality] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_BIRTH_DATE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.BirthDate] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_MAIDEN_NAME_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.MaidenName] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_GIVEN_NAMES_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.GivenNames] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_SURNAME_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Surname] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_ID_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.ID] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_ISSUING_AUTHORITY_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.IssuingAuthority] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_ADDRESS_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Address] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_PSEUDONYM_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Pseudonym] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_MRZ_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.MRZ] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_SIGNATURE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Signature] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.IMAGE_TITLE -> {
                checkIfValuePresented(value) {
                    // Despite the parameter name, this writes the Photo field type's entry rather
                    // than imageTitle.
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Photo] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_GENDER_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.Gender] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_PASSPORT_TYPE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.PassportType] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.FIELD_COUNTRY_CODE_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.customTranslationMap[IdScanResult.Field.Type.CountryCode] = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.NO_DATA_TITLE -> {
                checkIfValuePresented(value) {
                    idCardFieldListView.configuration.noDataTitle = idCardCameraConfiguration[value.key] as String
                }
            }
            IdCardScannerConfigurationParams.SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE -> {
                checkIfValuePresented(value) {
                    // These two flags go to the field list presenter rather than a view.
                    idCardFieldListPresenter.setSavePhotoImageAllowed(idCardCameraConfiguration[value.key] as Boolean)
                }
            }
            IdCardScannerConfigurationParams.SHOULD_SAVE_SIGNATURE_IMAGE_IN_STORAGE -> {
                checkIfValuePresented(value) {
                    idCardFieldListPresenter.setSaveSignatureImageAllowed(idCardCameraConfiguration[value.key] as Boolean)
                }
            }
            IdCardScannerConfigurationParams.ACCEPTED_DOCUMENT_TYPES -> {
                checkIfValuePresented(value) {
                    // The cast checks only that the value is an ArrayList; element types are
                    // erased at runtime, so a list holding other types passes here and fails only
                    // where elements are used. The same list instance is handed to both the camera
                    // view and the field list presenter.
                    val acceptedIdDocumentsTypes = idCardCameraConfiguration[value.key] as ArrayList<IdScanResult.DocumentType>
                    idCardCameraView.setAcceptedDocumentTypes(acceptedIdDocumentsTypes)
                    idCardFieldListPresenter.setAcceptedDocumentTypes(acceptedIdDocumentsTypes)
                }
            }
            IdCardScannerConfigurationParams.SHARPNESS_ACCEPTANCE_FACTOR -> {
                checkIfValuePresented(value) {
                    // The value must be stored as a Float; a boxed Double such as 0.5 does not
                    // pass this cast.
                    idCardCameraView.setSharpnessAcceptanceFactor(idCardCameraConfiguration[value.key] as Float)
                }
            }
            IdCardScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                checkIfValuePresented(value) {
                    // One flag sets all caps on four buttons across both views: the clear and
                    // submit buttons, the enable-camera button and the cancel button.
                    val allCaps = idCardCameraConfiguration[value.key] as Boolean
                    idCardFieldListView.listBinding.idCardClearButton.isAllCaps = allCaps
                    idCardFieldListView.listBinding.idCardSubmitButton.isAllCaps = allCaps
                    idCardCameraView.permissionBinding.enableCameraBtn.isAllCaps = allCaps
                    idCardCameraView.cameraBinding.cancelBtn.isAllCaps = allCaps
                }
            }
        }
    }
}
