/*
 * Collects ID card scanner settings into one string-keyed map. Each setter writes its argument
 * under the key of one IdCardScannerConfigurationParams constant, so the map is the class's only
 * state. Callers create an instance, call any subset of setters in any order, then pass
 * idCardCameraConfiguration on to whatever reads it. A setter called twice keeps only its last
 * value, and an option never set is simply absent from the map. No setter validates, clamps or
 * converts its argument.
 */
package io.gallero.sdk.ui.view.idcard.configuration

import androidx.annotation.ColorInt
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.io.Serializable

/**
 * Configuration for the ID card scanner
 */
class IdCardScannerConfiguration {

  /**
   * Every setter stores into this one map, which stays public and mutable, so entries can also be
   * put or removed directly under any string key. Values must be Serializable. Kotlin boxes Int,
   * Float and Boolean arguments into java.lang.Integer, Float and Boolean. The compiler accepts
   * CameraModule, CameraOrientationMode and ArrayList here only because they are Serializable
   * types. HashMap keeps no order and does not synchronize, so setter calls from several threads
   * at once are not coordinated.
   */
  val idCardCameraConfiguration: MutableMap<String, Serializable> = HashMap()

  /**
   * Set of accepted document types.
   * Scanned document will be accepted only if it has type from this list
   */
  fun setAcceptedDocumentTypes(documentTypes: ArrayList<IdScanResult.DocumentType>) {
    // The caller's ArrayList is stored by reference, not copied, so adding to or removing from
    // that list after this call changes what the map holds. The parameter is ArrayList rather than
    // List because the List interface is not Serializable and could not be put into this map.
    idCardCameraConfiguration[IdCardScannerConfigurationParams.ACCEPTED_DOCUMENT_TYPES.key] = documentTypes
  }

  fun setCameraModule(cameraModule: CameraModule) {
    // Replaces any module stored before; a CameraModule can be passed here only because that type
    // is Serializable.
    idCardCameraConfiguration[IdCardScannerConfigurationParams.CAMERA_MODULE.key] = cameraModule
  }

  /**
   * Camera overlay color
   */
  fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
    // @ColorInt marks a packed ARGB value, for example 0xFF000000.toInt() for opaque black. The
    // annotation only guides lint, so a color resource ID passed by mistake is stored unchanged as
    // a plain Int.
    idCardCameraConfiguration[IdCardScannerConfigurationParams.CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
  }

  fun setCancelButtonTitle(cancelButtonTitle: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
  }

  fun setClearButtonTitle(clearButtonTitle: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.CLEAR_BUTTON_TITLE.key] = clearButtonTitle
  }

  /**
   * Despite the name, this stores a String under CONFIDENCE_VALUE, not a numeric confidence; the
   * text is kept exactly as given.
   */
  fun setConfidenceValue(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.CONFIDENCE_VALUE.key] = text
  }

  /**
   * The key used is FIELD_COUNTRY_CODE_TITLE even though the method name lacks the Field prefix,
   * so tracing this option means following the enum constant rather than the setter name.
   */
  fun setCountryCodeTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_COUNTRY_CODE_TITLE.key] = text
  }

  fun setDetailsActionColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.DETAILS_ACTION_COLOR.key] = color
  }

  fun setDetailsBackgroundColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.DETAILS_BACKGROUND_COLOR.key] = color
  }

  fun setDetailsPrimaryColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.DETAILS_PRIMARY_COLOR.key] = color
  }

  fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
  }

  fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
  }

  fun setFieldAddressTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_ADDRESS_TITLE.key] = text
  }

  fun setFieldBirthDateTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_BIRTH_DATE_TITLE.key] = text
  }

  fun setFieldBirthPlaceTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_BIRTH_PLACE_TITLE.key] = text
  }

  /**
   * High, moderate and low confidence colors are three separate keys. Setting one leaves the other
   * two absent until they are set as well.
   */
  fun setFieldConfidenceHighColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_CONFIDENCE_HIGH_COLOR.key] = color
  }

  fun setFieldConfidenceLowColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_CONFIDENCE_LOW_COLOR.key] = color
  }

  fun setFieldConfidenceModerateColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_CONFIDENCE_MODERATE_COLOR.key] = color
  }

  fun setFieldConfidenceTextColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_CONFIDENCE_TEXT_COLOR.key] = color
  }

  fun setFieldExpiryDateTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_EXPIRY_DATE_TITLE.key] = text
  }

  fun setFieldEyeColorTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_EYE_COLOR_TITLE.key] = text
  }

  fun setFieldGenderTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_GENDER_TITLE.key] = text
  }

  fun setFieldGivenNamesTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_GIVEN_NAMES_TITLE.key] = text
  }

  fun setFieldHeightTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_HEIGHT_TITLE.key] = text
  }

  fun setFieldIDTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_ID_TITLE.key] = text
  }

  fun setFieldIssueDateTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_ISSUE_DATE_TITLE.key] = text
  }

  fun setFieldIssuingAuthorityTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_ISSUING_AUTHORITY_TITLE.key] = text
  }

  fun setFieldMRZTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_MRZ_TITLE.key] = text
  }

  fun setFieldMaidenNameTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_MAIDEN_NAME_TITLE.key] = text
  }

  fun setFieldNationalityTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_NATIONALITY_TITLE.key] = text
  }

  fun setFieldPINTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_PIN_TITLE.key] = text
  }

  fun setFieldPhotoTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_PHOTO_TITLE.key] = text
  }

  fun setFieldPseudonymTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_PSEUDONYM_TITLE.key] = text
  }

  fun setFieldSignatureTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_SIGNATURE_TITLE.key] = text
  }

  fun setFieldSurnameTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_SURNAME_TITLE.key] = text
  }

  /**
   * Stores the text as given under FIELDS_COUNT_TEXT; its color is the separate
   * FIELDS_COUNT_TEXT_COLOR key set below.
   */
  fun setFieldsCountText(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELDS_COUNT_TEXT.key] = text
  }

  fun setFieldsCountTextColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELDS_COUNT_TEXT_COLOR.key] = color
  }

  /**
   * Color of the finder line
   */
  fun setFinderLineColor(@ColorInt finderLineColor: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FINDER_LINE_COLOR.key] = finderLineColor
  }

  /**
   * Width of the finder line.
   */
  fun setFinderLineWidth(finderLineWidth: Int) {
    // The width goes in as a raw Int with no unit conversion or range check, so zero or negative
    // values reach the map unchanged.
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FINDER_LINE_WIDTH.key] = finderLineWidth
  }

  /**
   * Is camera flash enabled.
   */
  fun setFlashEnabled(flashEnabled: Boolean) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FLASH_ENABLED.key] = flashEnabled
  }

  fun setImageTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.IMAGE_TITLE.key] = text
  }

  fun setNoDataTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.NO_DATA_TITLE.key] = text
  }

  /**
   * The enum value itself is stored, which compiles only because CameraOrientationMode is
   * Serializable.
   */
  fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
  }

  /**
   * Writes FIELD_PASSPORT_TYPE_TITLE although the method name has no Field prefix, like
   * setCountryCodeTitle.
   */
  fun setPassportTypeTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.FIELD_PASSPORT_TYPE_TITLE.key] = text
  }

  fun setScanBackSideTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SCAN_BACK_SIDE_TITLE.key] = text
  }

  fun setScanFrontSideTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SCAN_FRONT_SIDE_TITLE.key] = text
  }

  fun setScannedEverythingTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SCANNED_EVERYTHING_TITLE.key] = text
  }

  /**
   * Minimal sharpness threshold needed for auto-shot.
   * Higher value means more sharpness required.
   */
  fun setSharpnessAcceptanceFactor(sharpnessAcceptanceFactor: Float) {
    // Stored as a boxed Float without clamping, so a negative value or NaN goes into the map as
    // given and its effect depends on the reader.
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SHARPNESS_ACCEPTANCE_FACTOR.key] = sharpnessAcceptanceFactor
  }

  /**
   * Should the cropped photo image be saved in storage
   * or should the photo be accessible in memory
   */
  fun setShouldSavePhotoImageInStorage(shouldSave: Boolean) {
    // The photo and signature flags are independent keys, so the two cropped images can be handled
    // differently. An unset flag is absent from the map, which is not the same entry as false.
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE.key] = shouldSave
  }

  /**
   * Should the cropped signature image be saved in storage
   * or should the signature be accessible in memory
   */
  fun setShouldSaveSignatureImageInStorage(shouldSave: Boolean) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SHOULD_SAVE_SIGNATURE_IMAGE_IN_STORAGE.key] = shouldSave
  }

  fun setStartScanningTitle(text: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.START_SCANNING_TITLE.key] = text
  }

  fun setSubmitButtonTitle(submitButtonTitle: String) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.SUBMIT_BUTTON_TITLE.key] = submitButtonTitle
  }

  fun setTipBackgroundColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.TIP_BACKGROUND_COLOR.key] = color
  }

  fun setTipTextColor(@ColorInt color: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.TIP_TEXT_COLOR.key] = color
  }

  /**
   * Action bar background color
   */
  fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
  }

  /**
   * Color of the Action bar buttons
   */
  fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
  }

  /**
   * Color of the Action bar buttons in the inactive state
   */
  fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] = topBarButtonsInactiveColor
  }

  /**
   * Storing false writes an explicit entry, which a reader can tell apart from a map where this
   * key was never set.
   */
  fun setUseButtonsAllCaps(allCaps: Boolean) {
    idCardCameraConfiguration[IdCardScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key] = allCaps
  }

}
