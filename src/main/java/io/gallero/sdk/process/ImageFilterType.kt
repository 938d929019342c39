package io.gallero.sdk.process

/**
 * Color filters of the image processor. [code] is the filter's number in stored settings and in
 * the native TIFF writer.
 */
enum class ImageFilterType(val code: Int) {
    NONE(0),
    COLOR_ENHANCED(1),
    GRAYSCALE(2),
    BINARIZED(3),
    COLOR_DOCUMENT(4),
    PURE_BINARIZED(11),
    BACKGROUND_CLEAN(13),
    BLACK_AND_WHITE(14),
    OTSU_BINARIZATION(15),
    DEEP_BINARIZATION(16),
    EDGE_HIGHLIGHT(17),
    LOW_LIGHT_BINARIZATION(18),
    LOW_LIGHT_BINARIZATION_2(19);

    companion object {
        /**
         * Filters whose output has only black and white pixels.
         */
        @JvmStatic
        val binarizationFilters: List<ImageFilterType> = listOf(
            BINARIZED, PURE_BINARIZED, BLACK_AND_WHITE, OTSU_BINARIZATION, DEEP_BINARIZATION,
            LOW_LIGHT_BINARIZATION, LOW_LIGHT_BINARIZATION_2
        )

        @JvmStatic
        fun getByCode(code: Int): ImageFilterType = values().firstOrNull { it.code == code } ?: NONE
    }
}

/**
 * Adjustments of a [TuneOperation], each with its accepted value range.
 */
enum class ImageFilterTuneType(val minValue: Float, val maxValue: Float) {
    BRIGHTNESS(-1f, 1f),
    CONTRAST(-1f, 1f),
    SATURATION(-1f, 1f),
    GAMMA(0.1f, 5f),
    SHARPNESS(0f, 1f)
}
