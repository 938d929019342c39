/*
 * Holds the settings for one TIFF write: dpi, compression, user-defined fields and an optional
 * filter that is checked when the object is built.
 */
package io.gallero.sdk.tiff.model

import io.gallero.sdk.exceptions.tiff.UnsupportedFilterException
import io.gallero.sdk.process.ImageFilterType

class TIFFImageWriterParameters(
    binarizationFilter: ImageFilterType? = null,
    val dpi: Int,
    val compression: TIFFImageWriterCompressionOptions,
    val userDefinedFields: List<TIFFImageWriterUserDefinedField>,
) {
    val filter: ImageFilterType

    /**
     * A null filter becomes NONE. Any other value must be NONE or one of
     * ImageFilterType.binarizationFilters, or construction throws UnsupportedFilterException, so
     * filter is never null after init.
     */
    init {
        if (binarizationFilter != null && binarizationFilter != ImageFilterType.NONE && !ImageFilterType.binarizationFilters.contains(binarizationFilter)) {
            throw UnsupportedFilterException("You can use only filter types from ImageFilterType.getBinarizationFilters() or ImageFilterType.NONE")
        }
        filter = binarizationFilter ?: ImageFilterType.NONE
    }

    /**
     * Both presets use 72 dpi and no user fields. The color preset uses no filter with LZW, and
     * the binary preset uses PURE_BINARIZED with CCITT fax 4.
     */
    companion object {
        /**
         * The default parameters for color images.
         *
         * @return TIFFImageWriterParameters
         */
        @JvmStatic
        fun defaultParameters() = TIFFImageWriterParameters(
            binarizationFilter = ImageFilterType.NONE,
            dpi = 72,
            compression = TIFFImageWriterCompressionOptions.COMPRESSION_LZW,
            userDefinedFields = arrayListOf()
        )

        /**
         * The default parameters for binarized images.
         *
         * @return TIFFImageWriterParameters
         */
        @JvmStatic
        fun defaultParametersForBinaryImages() = TIFFImageWriterParameters(
            binarizationFilter = ImageFilterType.PURE_BINARIZED,
            dpi = 72,
            compression = TIFFImageWriterCompressionOptions.COMPRESSION_CCITTFAX4,
            userDefinedFields = arrayListOf()
        )
    }
}
