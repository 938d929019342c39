/*
 * Names every option the ID card scanner configuration map can carry, pairing each enum constant
 * with the string key its value is stored under. IdCardScannerConfiguration writes values using
 * key, so the key strings, not the constant names or their order, are what appear in the map. Each
 * key must stay unique, since two constants sharing one string would overwrite each other's
 * values.
 */
package io.gallero.sdk.ui.view.idcard.configuration

/**
 * key is the camelCase spelling of the constant name, for example FIELD_ID_TITLE becomes
 * fieldIDTitle. valueOf matches constant names, not these keys, so turning a map key back into a
 * constant needs a search over values().
 */
enum class IdCardScannerConfigurationParams(val key: String) {

  FLASH_ENABLED("flashEnabled"),
  ORIENTATION_LOCK_MODE("orientationLockMode"),
  CAMERA_MODULE("cameraModule"),

  TOP_BAR_BUTTONS_COLOR("topBarButtonsColor"),
  TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
  TOP_BAR_BUTTONS_INACTIVE_COLOR("topBarButtonsInactiveColor"),
  CAMERA_OVERLAY_COLOR("cameraOverlayColor"),
  FINDER_LINE_COLOR("finderLineColor"),
  /**
   * FINDER_LINE_WIDTH sits among the colors but holds an Int width, not a color.
   */
  FINDER_LINE_WIDTH("finderLineWidth"),
  FIELDS_COUNT_TEXT_COLOR("fieldsCountTextColor"),
  FIELD_CONFIDENCE_HIGH_COLOR("fieldConfidenceHighColor"),
  FIELD_CONFIDENCE_MODERATE_COLOR("fieldConfidenceModerateColor"),
  FIELD_CONFIDENCE_LOW_COLOR("fieldConfidenceLowColor"),
  FIELD_CONFIDENCE_TEXT_COLOR("fieldConfidenceTextColor"),
  TIP_TEXT_COLOR("tipTextColor"),
  TIP_BACKGROUND_COLOR("tipBackgroundColor"),
  DETAILS_BACKGROUND_COLOR("detailsBackgroundColor"),
  DETAILS_PRIMARY_COLOR("detailsPrimaryColor"),
  DETAILS_ACTION_COLOR("detailsActionColor"),

  CANCEL_BUTTON_TITLE("cancelButtonTitle"),
  CLEAR_BUTTON_TITLE("clearButtonTitle"),
  SUBMIT_BUTTON_TITLE("submitButtonTitle"),

  FIELDS_COUNT_TEXT("fieldsCountText"),
  /**
   * The value under CONFIDENCE_VALUE is a String, not a number.
   */
  CONFIDENCE_VALUE("confidenceValue"),


  SCAN_BACK_SIDE_TITLE("scanBackSideTitle"),
  SCAN_FRONT_SIDE_TITLE("scanFrontSideTitle"),
  START_SCANNING_TITLE("startScanningTitle"),
  SCANNED_EVERYTHING_TITLE("scannedEverythingTitle"),
  ENABLE_CAMERA_EXPLANATION_TEXT("enableCameraExplanationText"),
  ENABLE_CAMERA_BUTTON_TITLE("enableCameraButtonTitle"),
  IMAGE_TITLE("imageTitle"),
  NO_DATA_TITLE("noDataTitle"),

  // Field Titles
  FIELD_ISSUE_DATE_TITLE("fieldIssueDateTitle"),
  FIELD_HEIGHT_TITLE("fieldHeightTitle"),
  FIELD_EYE_COLOR_TITLE("fieldEyeColorTitle"),
  FIELD_PIN_TITLE("fieldPINTitle"),
  FIELD_EXPIRY_DATE_TITLE("fieldExpiryDateTitle"),
  FIELD_BIRTH_PLACE_TITLE("fieldBirthPlaceTitle"),
  FIELD_NATIONALITY_TITLE("fieldNationalityTitle"),
  FIELD_BIRTH_DATE_TITLE("fieldBirthDateTitle"),
  FIELD_MAIDEN_NAME_TITLE("fieldMaidenNameTitle"),
  FIELD_GIVEN_NAMES_TITLE("fieldGivenNamesTitle"),
  FIELD_SURNAME_TITLE("fieldSurnameTitle"),
  FIELD_ID_TITLE("fieldIDTitle"),
  FIELD_ISSUING_AUTHORITY_TITLE("fieldIssuingAuthorityTitle"),
  FIELD_ADDRESS_TITLE("fieldAddressTitle"),
  FIELD_PSEUDONYM_TITLE("fieldPseudonymTitle"),
  FIELD_MRZ_TITLE("fieldMRZTitle"),
  FIELD_SIGNATURE_TITLE("fieldSignatureTitle"),
  FIELD_PHOTO_TITLE("fieldPhotoTitle"),
  FIELD_GENDER_TITLE("fieldGenderTitle"),
  FIELD_PASSPORT_TYPE_TITLE("fieldPassportTypeTitle"),
  FIELD_COUNTRY_CODE_TITLE("fieldCountryCodeTitle"),

  // Images of the camera's buttons, read by IdCardConfigurationHelper
  CANCEL_BUTTON_IMAGE("cancelButtonImage"),
  PERMISSION_CANCEL_BUTTON_IMAGE("permissionCancelButtonImage"),
  FLASH_ICON_OFF("flashIconOff"),
  FLASH_ICON_ON("flashIconOn"),

  /**
   * Both keys carry Boolean values, one for each kind of cropped image.
   */
  SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE("shouldSavePhotoImageInStorage"),
  SHOULD_SAVE_SIGNATURE_IMAGE_IN_STORAGE("shouldSaveSignatureImageInStorage"),

  /**
   * The value under this key is an ArrayList of IdScanResult.DocumentType.
   */
  ACCEPTED_DOCUMENT_TYPES("acceptedDocumentTypes"),

  /**
   * The value under this key is a Float, stored without any range check.
   */
  SHARPNESS_ACCEPTANCE_FACTOR("sharpnessAcceptanceFactor"),

  /**
   * The semicolon ends the list of constants, so any new option must be added before it, with a
   * key unique among all the others.
   */
  USE_BUTTONS_ALL_CAPS("useButtonsAllCaps");
}
