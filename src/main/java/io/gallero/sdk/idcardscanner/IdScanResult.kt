package io.gallero.sdk.idcardscanner

import android.graphics.Bitmap

import io.gallero.mrzscanner.model.MRZCheckDigit
import io.gallero.mrzscanner.model.MRZField

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Parcelize builds the parcel code from the constructor properties, so every property, bitmaps
 * included, must stay parcelable.
 */
@Parcelize
data class IdScanResult(
    val status: RecognitionStatus,
    val documentType: DocumentType,
    val fields: List<Field>,
    val mrzFields: List<MRZField>,
    val mrzCheckDigits: List<MRZCheckDigit>,
    val croppedImage: Bitmap?,
) : Parcelable {

    // Status of document recognition
    enum class RecognitionStatus {
        // The document was recognized
        Success,

        // Document was recognized on image frames, but not recognized on the given bitmap
        SuccessFound,

        // An error occurred while trying find the document
        // most likely there's no document on the given image
        ErrorNothingFound,

        // An error occurred while cropping the document according to the given polygon
        ErrorBadCrop,

        // An error occurred the while trying to process the given image
        ErrorTooBlurry
    }

    // types of document
    enum class DocumentType {
        // back page of ID card
        DeIdBack,

        // front page of ID card
        DeIdFront,

        // data page of passports
        DePassport,

        // Trash for false positives
        Junk;

        /**
         * The defaults leave out Junk, so false positives are not accepted unless Junk is added.
         */
        companion object {
            /**
             * JvmStatic exposes DEFAULT_TYPES to Java as a static getter.
             */
            @JvmStatic
            val DEFAULT_TYPES = listOf(DeIdFront, DeIdBack, DePassport)
        }
    }

    /**
     * text may be null even though visualSource is always present. textConfidence is the only
     * score given for it.
     */
    @Parcelize
    data class Field(
        val type: Type,
        val visualSource: Bitmap,
        val text: String?,
        val textConfidence: Float,
    ) : Parcelable {
        /* Field types */
        enum class Type {
            Invalid,

            // Personal ID number
            ID,

            // Family name (NOT maiden name)
            Surname,

            // name before marriage
            MaidenName,

            // first name, separated by space
            GivenNames,

            // date of birth
            BirthDate,

            // Nationality
            Nationality,

            // Place of birth
            Birthplace,

            // Date of expiry
            ExpiryDate,

            // Personal identification number of tax
            PIN,

            //  Color of the eyes
            EyeColor,

            // Height
            Height,

            IssueDate,
            IssuingAuthority,
            Address,
            Pseudonym,

            MRZ,
            PassportType,
            CountryCode,
            Gender,

            // Signature
            Signature,

            // Photo of the bearer
            Photo
        }
    }
}
