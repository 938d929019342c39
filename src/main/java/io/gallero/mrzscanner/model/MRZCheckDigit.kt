package io.gallero.mrzscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a MRZ check digit
 *
 * @param checkDigitCharacter The check digit character in ascii presentation.
 * @param successfullyValidated If true, then the field was successfully validated
 * using the check digit.
 * @param type The MRZCheckDigitType. Eg. if this is a check digit for the expiration date or document number/ID.
 * @param validatedString The string which was validated using the check digit.
 *
 * @see MRZCheckDigitType
 */
@Parcelize
data class MRZCheckDigit(
        @JvmField var checkDigitCharacter: Byte,
        @JvmField var successfullyValidated: Boolean,
        @JvmField var type: MRZCheckDigitType,
        @JvmField var validatedString: String
) : Parcelable {

    /**
     * Represents a MRZ check digit
     *
     * @param checkDigitCharacter The check digit character in ascii presentation.
     * @param successfullyValidated If true, then the field was successfully validated
     * using the check digit.
     * @param type The MRZCheckDigitType as an int value (1 to 5, anything else is undefined).
     * @param validatedString The string, which was validated using the check digit.
     */
    constructor(
            checkDigitCharacter: Byte,
            successfullyValidated: Boolean,
            type: Int,
            validatedString: String
    ) : this(checkDigitCharacter, successfullyValidated, checkDigitTypeFromInt(type), validatedString)

    /**
     * Inverse of checkDigitTypeFromInt, so the numbers in both must stay in step. The fallback
     * yields 0 for Undefined, which checkDigitTypeFromInt turns back into Undefined, so converting
     * any type to an int and back gives the same type.
     */
    fun intValueFromMRZCheckDigitType(): Int {
        return when (type) {
            MRZCheckDigitType.MRZCheckDigitTypeDocumentNumber -> 1
            MRZCheckDigitType.MRZCheckDigitTypeDateOfBirth -> 2
            MRZCheckDigitType.MRZCheckDigitTypeExpirationDate -> 3
            MRZCheckDigitType.MRZCheckDigitTypePersonalNumber -> 4
            MRZCheckDigitType.MRZCheckDigitTypeGeneral -> 5
            else -> 0
        }
    }

    companion object {

        @JvmStatic
        private fun checkDigitTypeFromInt(type: Int): MRZCheckDigitType {
            // Any int outside 1 to 5, including 0 and negatives, becomes Undefined instead of
            // throwing, so the int constructor never fails because of its type argument.
            return when (type) {
                1 -> MRZCheckDigitType.MRZCheckDigitTypeDocumentNumber
                2 -> MRZCheckDigitType.MRZCheckDigitTypeDateOfBirth
                3 -> MRZCheckDigitType.MRZCheckDigitTypeExpirationDate
                4 -> MRZCheckDigitType.MRZCheckDigitTypePersonalNumber
                5 -> MRZCheckDigitType.MRZCheckDigitTypeGeneral
                else -> MRZCheckDigitType.MRZCheckDigitTypeUndefined
            }
        }

    }
}
