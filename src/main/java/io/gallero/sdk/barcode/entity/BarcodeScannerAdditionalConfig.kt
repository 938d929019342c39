package io.gallero.sdk.barcode.entity

import java.util.EnumSet

/**
 * Immutable value; change it through copy() or BarcodeScannerAdditionalConfigBuilder.
 */
data class BarcodeScannerAdditionalConfig(
    // Barcode decoding hint: minimum allowed text length (characters).
    val minimumTextLength: Int = DEFAULT_MIN_TEXT_LENGTH,

    // Barcode decoding hint: maximum allowed text length (characters).
    val maximumTextLength: Int = DEFAULT_MAX_TEXT_LENGTH,

    // Barcode decoding hint: minimum quiet zone allowed to the right and to the left of a 1D barcode.
    val minimum1DQuietZoneSize: Int = DEFAULT_MIN_1D_QUIET_ZONE_SIZE,

    // GS1 code decoding. Set to true to decode based on GS1 rules.
    val gs1DecodingEnabled: Boolean = DEFAULT_GS1_DECODING_ENABLED,

    // Checksum algorithms used to validate MSI Plessey barcodes. Can be any subset of
    // MSIPlesseyChecksumAlgorithm values.
    val msiPlesseyChecksumAlgorithms: EnumSet<MSIPlesseyChecksumAlgorithm> = DEFAULT_MSI_PLESSEY_CHECKSUM_ALGORITHMS,

    // When enabled, verified checksum digits are not added to the barcode text.
    val stripCheckDigits: Boolean = DEFAULT_STRIP_CHECK_DIGITS,
) {
    companion object {
        const val DEFAULT_MIN_TEXT_LENGTH = 0
        const val DEFAULT_MAX_TEXT_LENGTH = 0
        const val DEFAULT_MIN_1D_QUIET_ZONE_SIZE = 10
        const val DEFAULT_GS1_DECODING_ENABLED = true
        @JvmStatic
        val DEFAULT_MSI_PLESSEY_CHECKSUM_ALGORITHMS: EnumSet<MSIPlesseyChecksumAlgorithm> = EnumSet.of(MSIPlesseyChecksumAlgorithm.Mod10)
        const val DEFAULT_STRIP_CHECK_DIGITS = false
    }
}
