package io.gallero.sdk.tiff.model

/**
 * Value types of user defined TIFF fields.
 */
enum class TIFFImageWriterUserDefinedFieldType(@JvmField val id: Int) {
    NumericInteger(0),
    NumericDouble(1),
    String(2)
}
