/*
 * Identifies a user-defined field's value type by id, and getByCode returns NumericInteger for an
 * unknown code such as 7.
 */
package io.gallero.tiffwriter.model

enum class TIFFWriterUserDefinedFieldType(@JvmField val id: Int) {
    NumericInteger(0),
    NumericDouble(1),
    String(2);

    companion object {
        @JvmStatic
        fun getByCode(code: Int): TIFFWriterUserDefinedFieldType =
                values().firstOrNull { it.id == code } ?: TIFFWriterUserDefinedFieldType.NumericInteger
    }
}
