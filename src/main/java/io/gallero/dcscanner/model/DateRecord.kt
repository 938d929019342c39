/*
 * Holds one recognized date string with its type and two confidence scores, and makes it
 * parcelable. The text and type are fixed, while both confidence fields are mutable vars. JvmField
 * exposes all four as plain Java fields.
 */
package io.gallero.dcscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Parcelize
class DateRecord(
        @JvmField val dateString: String,
        @JvmField val type: DateRecordType,
        @JvmField public var recognitionConfidenceValue: Double,
        @JvmField public var validationConfidenceValue: Double
): Parcelable {

    companion object {
        @JvmStatic
        private fun dateRecordTypeFromInt(value: Int) = when(value) {
             0 -> DateRecordType.DateRecordIncapableOfWorkSince
             1 -> DateRecordType.DateRecordIncapableOfWorkUntil
             2 -> DateRecordType.DateRecordDiagnosedOn
             3 -> DateRecordType.DateRecordDocumentDate
             4 -> DateRecordType.DateRecordBirthDate
             5 -> DateRecordType.DateRecordChildNeedsCareFrom
             6 -> DateRecordType.DateRecordChildNeedsCareUntil
            else -> DateRecordType.DateRecordUndefined
        }
    }

    /**
     * This integer-typed overload converts dateRecordType before delegating to the primary
     * constructor.
     */
    constructor(dateString: String,
                dateRecordType: Int,
                recognitionConfidenceValue: Double,
                validationConfidenceValue: Double)
            :this(dateString, dateRecordTypeFromInt(dateRecordType), recognitionConfidenceValue, validationConfidenceValue)
}
