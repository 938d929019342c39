/*
 * Represents one recognized card field as a type, its text and a confidence score, passable
 * between Android components as a Parcelable. The secondary constructor accepts an integer type
 * code and converts it to the enum through the companion's extension.
 */
package io.gallero.hicscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthInsuranceCardField(
        @JvmField val type: HealthInsuranceCardFieldType,
        @JvmField val value: String,
        @JvmField val confidence: Double
) : Parcelable {
    /**
     * Example: code 6 gives CARD_NUMBER, but code 9 also gives SURNAME, so the type alone cannot
     * tell an unknown code from a real surname.
     */
    constructor(type: Int, value: String, confidence: Double) : this(type.healthInsuranceCardFieldTypeFromInt(), value, confidence)

    companion object {
        // Maps a native field type code; unknown codes fall back to SURNAME.
        @JvmStatic
        private fun Int.healthInsuranceCardFieldTypeFromInt() = when (this) {
            0 -> HealthInsuranceCardFieldType.SURNAME
            1 -> HealthInsuranceCardFieldType.GIVEN_NAME
            2 -> HealthInsuranceCardFieldType.DATE_OF_BIRTH
            3 -> HealthInsuranceCardFieldType.PERSONAL_IDENTIFICATION_NUMBER
            4 -> HealthInsuranceCardFieldType.INSTITUTION_NUMBER
            5 -> HealthInsuranceCardFieldType.INSTITUTION_NAME
            6 -> HealthInsuranceCardFieldType.CARD_NUMBER
            7 -> HealthInsuranceCardFieldType.CARD_EXPIRATION_DATE
            else -> HealthInsuranceCardFieldType.SURNAME
        }
    }
}
