package io.gallero.sdk.ui.view.barcode.configuration

import io.gallero.sdk.barcode.entity.BarcodeScannerAdditionalConfig
import io.gallero.sdk.barcode.entity.MSIPlesseyChecksumAlgorithm

import java.util.EnumSet

/**
 * Additional barcode scanner parameters.
 *
 * @property minimumTextLength Smallest size (in characters) of a text used to encode additional
 * information contained in a barcode.
 * @property maximumTextLength Largest size (in characters) of a text used to encode additional
 * information contained in a barcode.
 * @property minimum1DQuietZoneSize Minimum quiet-zone size for 1D barcodes
 * @property gs1DecodingEnabled Applies GS1 decoding to all GS1-compatible barcodes
 * @property msiPlesseyChecksumAlgorithms The algorithm for validating and stripping of MSI Plessey check digits.
 * @property stripCheckDigits Indicates whether to strip check digits contained in the barcode
 */
data class BarcodeScannerAdditionalConfiguration(
    val minimumTextLength: Int = 0,
    val maximumTextLength: Int = 0,
    val minimum1DQuietZoneSize: Int = 10,
    val gs1DecodingEnabled: Boolean = true,
    val msiPlesseyChecksumAlgorithms: EnumSet<MSIPlesseyChecksumAlgorithm> = BarcodeScannerAdditionalConfig.DEFAULT_MSI_PLESSEY_CHECKSUM_ALGORITHMS,
    val stripCheckDigits: Boolean = false
)
