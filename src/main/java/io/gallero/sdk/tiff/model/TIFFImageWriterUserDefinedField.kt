/*
 * Describes one extra TIFF tag with a name, a numeric tag and a value that is an integer, a double
 * or a string. Instances come only from the three companion factories, each calling the private
 * constructor that matches its value type.
 */
package io.gallero.sdk.tiff.model

class TIFFImageWriterUserDefinedField {

    /**
     * Exactly one of the three value fields is non-null, and fieldType tells which: NumericInteger
     * means intValue, NumericDouble means doubleValue and String means stringValue.
     */
    val intValue: Int?
    val doubleValue: Double?
    val stringValue: String?
    val fieldType: TIFFImageWriterUserDefinedFieldType

    /**
     * The name of the field.
     */
    val fieldName: String

    /**
     * The tag of the field.
     */
    val fieldTag: Int

    private constructor(value: Int, fieldName: String, fieldTag: Int) {
        intValue = value
        doubleValue = null
        stringValue = null
        fieldType = TIFFImageWriterUserDefinedFieldType.NumericInteger
        this.fieldName = fieldName
        this.fieldTag = fieldTag
    }

    private constructor(value: Double, fieldName: String, fieldTag: Int) {
        intValue = null
        doubleValue = value
        this.stringValue = null
        fieldType = TIFFImageWriterUserDefinedFieldType.NumericDouble
        this.fieldName = fieldName
        this.fieldTag = fieldTag
    }

    private constructor(value: String, fieldName: String, fieldTag: Int) {
        stringValue = value
        intValue = null
        doubleValue = null
        fieldType = TIFFImageWriterUserDefinedFieldType.String
        this.fieldName = fieldName
        this.fieldTag = fieldTag
    }

    companion object {
        /**
         * Overload resolution picks the constructor by the value's static type; for example,
         * fieldWithIntValue(300, name, tag) yields intValue 300 and type NumericInteger.
         */
        @JvmStatic
        fun fieldWithIntValue(value: Int, fieldName: String, fieldTag: Int) = TIFFImageWriterUserDefinedField(value, fieldName, fieldTag)

        @JvmStatic
        fun fieldWithDoubleValue(value: Double, fieldName: String, fieldTag: Int) = TIFFImageWriterUserDefinedField(value, fieldName, fieldTag)

        @JvmStatic
        fun fieldWithStringValue(value: String, fieldName: String, fieldTag: Int) = TIFFImageWriterUserDefinedField(value, fieldName, fieldTag)
    }
}
