/*
 * Describes one user-defined TIFF field by name, tag and type, with one nullable value slot for
 * each of the three value types.
 */
package io.gallero.tiffwriter.model

data class TIFFWriterUserDefinedField(
        @JvmField val fieldName: String,
        @JvmField val fieldTag: Int,
        @JvmField val fieldType: TIFFWriterUserDefinedFieldType,
        @JvmField val intValue: Int?,
        @JvmField val doubleValue: Double?,
        @JvmField val stringValue: String?
)
