/*
 * Lists TIFF compression schemes with the numeric id handed to native code.
 */
package io.gallero.tiffwriter.model

enum class TIFFWriterCompressionOptions(@JvmField val id: Int) {
    COMPRESSION_NONE(1),
    COMPRESSION_CCITTRLE(2),
    COMPRESSION_CCITTFAX3(3),
    /**
     * This id duplicates the one above, so getByCode(3) returns COMPRESSION_CCITTFAX3, and
     * getByCode(4) likewise returns COMPRESSION_CCITTFAX4.
     */
    COMPRESSION_CCITT_T4(3),
    COMPRESSION_CCITTFAX4(4),
    COMPRESSION_CCITT_T6(4),
    COMPRESSION_LZW(5),
    COMPRESSION_CCITTRLEW(32771),
    COMPRESSION_PACKBITS(32773),
    COMPRESSION_DEFLATE(32946),
    COMPRESSION_ADOBE_DEFLATE(8);

    companion object {
        @JvmStatic
        fun getByCode(code: Int): TIFFWriterCompressionOptions =
                values().firstOrNull { it.id == code } ?: TIFFWriterCompressionOptions.COMPRESSION_NONE
    }
}
