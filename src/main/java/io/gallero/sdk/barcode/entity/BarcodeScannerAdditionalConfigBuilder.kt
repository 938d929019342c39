/*
 * Collects edits to a BarcodeScannerAdditionalConfig. Each setter swaps the held instance for a
 * data-class copy that differs in one field, then returns the builder so calls can be chained.
 * Fields that are never set keep the values of the config passed in.
 */
package io.gallero.sdk.barcode.entity

import java.util.EnumSet

class BarcodeScannerAdditionalConfigBuilder(
    private var additionalConfig: BarcodeScannerAdditionalConfig,
) {
    fun setMinimumTextLength(minimumTextLength: Int) = apply {
        additionalConfig = additionalConfig.copy(minimumTextLength = minimumTextLength)
    }

    fun setMaximumTextLength(maximumTextLength: Int) = apply {
        additionalConfig = additionalConfig.copy(maximumTextLength = maximumTextLength)
    }

    fun setMinimum1DQuietZoneSize(minimum1DQuietZoneSize: Int) = apply {
        additionalConfig = additionalConfig.copy(minimum1DQuietZoneSize = minimum1DQuietZoneSize)
    }

    fun setGs1DecodingEnabled(enabled: Boolean) = apply {
        additionalConfig = additionalConfig.copy(gs1DecodingEnabled = enabled)
    }

    fun setMsiPlesseyChecksumAlgorithms(msiPlesseyChecksumAlgorithms: EnumSet<MSIPlesseyChecksumAlgorithm>) = apply {
        additionalConfig = additionalConfig.copy(msiPlesseyChecksumAlgorithms = msiPlesseyChecksumAlgorithms)
    }

    fun setStripCheckDigits(stripCheckDigits: Boolean) = apply {
        additionalConfig = additionalConfig.copy(stripCheckDigits = stripCheckDigits)
    }

    /**
     * Returns the current copy; setters called afterwards replace the held instance and do not
     * alter a config already returned.
     */
    internal fun build() = additionalConfig
}
