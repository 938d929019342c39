/*
 * Collects batch-scanning UI settings by writing each value into the barcodeCameraConfiguration
 * store inherited from BarcodeScannerConfiguration. Each value goes under the string key of the
 * matching BatchBarcodeScannerConfigurationParams constant. Each setter touches exactly one key,
 * so callers may set any subset in any order. Whatever later reads the store must look values up
 * by those same key strings and cast them to the types written here.
 */
package io.gallero.sdk.ui.view.barcode.batch.configuration

import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.BARCODES_COUNT_TEXT
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.BARCODES_COUNT_TEXT_COLOR
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.CLEAR_BUTTON_TITLE
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.DETAILS_ACTION_COLOR
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.DETAILS_BACKGROUND_COLOR
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.DETAILS_PRIMARY_COLOR
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.FETCHING_STATE_TEXT
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.NO_BARCODE_TITLE
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.SUBMIT_BUTTON_TITLE
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams.SUCCESSFUL_DETECTION_INTERVAL
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerConfiguration

/**
 * The class is open so it can be subclassed; it adds only setters and inherits the store and
 * everything else from BarcodeScannerConfiguration.
 */
open class BatchBarcodeScannerConfiguration : BarcodeScannerConfiguration() {
    /**
     * Values are stored unchanged: texts and titles as String, colors as Int and the interval as
     * Long, so the reader must cast to those exact types.
     */
    fun setBarcodesCountText(placeholder: String) {
        barcodeCameraConfiguration[BARCODES_COUNT_TEXT.key] = placeholder
    }

    fun setBarcodesCountTextColor(color: Int) {
        barcodeCameraConfiguration[BARCODES_COUNT_TEXT_COLOR.key] = color
    }

    fun setClearButtonTitle(clearButtonTitle: String) {
        barcodeCameraConfiguration[CLEAR_BUTTON_TITLE.key] = clearButtonTitle
    }

    fun setDetailsActionColor(color: Int) {
        barcodeCameraConfiguration[DETAILS_ACTION_COLOR.key] = color
    }

    fun setDetailsBackgroundColor(color: Int) {
        barcodeCameraConfiguration[DETAILS_BACKGROUND_COLOR.key] = color
    }

    fun setDetailsPrimaryColor(color: Int) {
        barcodeCameraConfiguration[DETAILS_PRIMARY_COLOR.key] = color
    }

    fun setFetchingStateText(text: String) {
        barcodeCameraConfiguration[FETCHING_STATE_TEXT.key] = text
    }

    fun setNoBarcodesTitle(noBarcodesTitle: String) {
        barcodeCameraConfiguration[NO_BARCODE_TITLE.key] = noBarcodesTitle
    }

    fun setSubmitButtonTitle(submitButtonTitle: String) {
        barcodeCameraConfiguration[SUBMIT_BUTTON_TITLE.key] = submitButtonTitle
    }

    /**
     * The interval is kept in milliseconds as a Long, with no range check; for example 500 is
     * stored as 500L under the successfulDetectionInterval key, and zero or negative values pass
     * through as given.
     */
    fun setSuccessfulDetectionInterval(detectionIntervalInMs: Long) {
        barcodeCameraConfiguration[SUCCESSFUL_DETECTION_INTERVAL.key] = detectionIntervalInMs
    }
}
