/*
 * Names every setting the batch scanner understands and ties each one to the string key used in
 * the configuration store. The first ten constants carry keys of their own. Every later constant
 * copies its key from the same-named constant of BarcodeScannerConfigurationParams, so those
 * settings share one key with the single-scan configuration. The two helper methods map a batch
 * constant back to its single-scan counterpart by comparing keys.
 */
package io.gallero.sdk.ui.view.barcode.batch.configuration

import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerConfigurationParams

enum class BatchBarcodeScannerConfigurationParams(val key: String) {
    CLEAR_BUTTON_TITLE("clearButtonTitle"),
    NO_BARCODE_TITLE("noBarcodesTitle"),
    SUBMIT_BUTTON_TITLE("submitButtonTitle"),
    DETAILS_BACKGROUND_COLOR("detailsBackgroundColor"),
    DETAILS_PRIMARY_COLOR("detailsPrimaryColor"),
    DETAILS_ACTION_COLOR("detailsActionColor"),
    BARCODES_COUNT_TEXT("barcodesCountText"),
    BARCODES_COUNT_TEXT_COLOR("barcodesCountTextColor"),
    FETCHING_STATE_TEXT("fetchingStateText"),
    SUCCESSFUL_DETECTION_INTERVAL("successfulDetectionInterval"),
    /**
     * From here on each key is read from BarcodeScannerConfigurationParams, so changing a key
     * string there changes it here too.
     */
    BARCODE_FORMATS_FILTER(BarcodeScannerConfigurationParams.BARCODE_FORMATS_FILTER.key),
    ENGINE_MODE(BarcodeScannerConfigurationParams.ENGINE_MODE.key),
    ACCEPTED_DOCUMENT_FORMATS(BarcodeScannerConfigurationParams.ACCEPTED_DOCUMENT_FORMATS.key),
    FLASH_ENABLED(BarcodeScannerConfigurationParams.FLASH_ENABLED.key),
    ORIENTATION_LOCK_MODE(BarcodeScannerConfigurationParams.ORIENTATION_LOCK_MODE.key),
    SUCCESS_BEEP_ENABLED(BarcodeScannerConfigurationParams.SUCCESS_BEEP_ENABLED.key),
    TOP_BAR_BACKGROUND_COLOR(BarcodeScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR.key),
    TOP_BAR_BUTTONS_COLOR(BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key),
    TOP_BAR_BUTTONS_INACTIVE_COLOR(BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key),
    CAMERA_OVERLAY_COLOR(BarcodeScannerConfigurationParams.CAMERA_OVERLAY_COLOR.key),
    FINDER_ASPECT_RATIO(BarcodeScannerConfigurationParams.FINDER_ASPECT_RATIO.key),
    FINDER_LINE_WIDTH(BarcodeScannerConfigurationParams.FINDER_LINE_WIDTH.key),
    FINDER_LINE_COLOR(BarcodeScannerConfigurationParams.FINDER_LINE_COLOR.key),
    FINDER_TEXT_HINT_COLOR(BarcodeScannerConfigurationParams.FINDER_TEXT_HINT_COLOR.key),
    USE_BUTTONS_ALL_CAPS(BarcodeScannerConfigurationParams.USE_BUTTONS_ALL_CAPS.key),
    AUTO_CANCEL_TIMEOUT(BarcodeScannerConfigurationParams.AUTO_CANCEL_TIMEOUT.key),
    MINIMUM_TEXT_LENGTH(BarcodeScannerConfigurationParams.MINIMUM_TEXT_LENGTH.key),
    MAXIMUM_TEXT_LENGTH(BarcodeScannerConfigurationParams.MAXIMUM_TEXT_LENGTH.key),
    MINIMUM_1D_QUIET_ZONE_SIZE(BarcodeScannerConfigurationParams.MINIMUM_1D_QUIET_ZONE_SIZE.key),
    GS1_DECODING_ENABLED(BarcodeScannerConfigurationParams.GS1_DECODING_ENABLED.key),
    CANCEL_BUTTON_TITLE(BarcodeScannerConfigurationParams.CANCEL_BUTTON_TITLE.key),
    FINDER_TEXT_HINT(BarcodeScannerConfigurationParams.FINDER_TEXT_HINT.key),
    ENABLE_CAMERA_EXPLANATION_TEXT(BarcodeScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT.key),
    ENABLE_CAMERA_BUTTON_TITLE(BarcodeScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE.key);

    /**
     * Builds the list of all base keys on every call and searches it. FLASH_ENABLED returns true
     * because its key was copied from the base enum, while CLEAR_BUTTON_TITLE returns true only if
     * some base constant happens to have the key clearButtonTitle.
     */
    fun isBarcodeParam(): Boolean = BarcodeScannerConfigurationParams.values().map { it.key }.contains(key)
    /**
     * Returns the first base constant whose key is equal. Kotlin's first throws
     * NoSuchElementException when nothing matches, so check isBarcodeParam before calling this.
     */
    fun toBarcodeParam(): BarcodeScannerConfigurationParams = BarcodeScannerConfigurationParams.values().first { it.key == key }
}
