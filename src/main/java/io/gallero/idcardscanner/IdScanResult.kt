/*
 * Models the outcome of one ID document scan: a recognition status, the detected document type, a
 * list of per-field readings, an optional cropped image of the document and an optional
 * GenericDocument. Each field carries its type, an optional image crop, optional text with a
 * confidence value and a validated flag, and isMrzType separates machine-readable-zone sub-fields
 * from all other types.
 */
package io.gallero.idcardscanner

import android.graphics.Bitmap
import io.gallero.genericdocument.entity.GenericDocument

data class IdScanResult(
    val status: RecognitionStatus,
    val documentType: DocumentType,
    val fields: List<Field>,
    val croppedImage: Bitmap?,
    val document: GenericDocument?
) {
    /**
     * One recognized field; text and visualSource are nullable independently, so callers must
     * check each rather than infer one from the other.
     */
    data class Field(
        val type: Type,
        val visualSource: Bitmap?,
        val text: String?,
        val textConfidence: Float,
        val validated: Boolean
    ) {
        enum class Type {
            Invalid,
            ID,
            Surname,
            GivenNames,
            MaidenName,
            BirthDate,
            Nationality,
            Birthplace,
            ExpiryDate,
            PIN,
            EyeColor,
            Height,
            IssueDate,
            IssuingAuthority,
            Address,
            Pseudonym,
            MRZ,
            PassportType,
            CountryCode,
            Gender,
            Signature,
            Photo,
            MRZTravelDocType,
            MRZTravelDocTypeVariant,
            MRZIssuingAuthority,
            MRZDocumentNumber,
            MRZOptional1,
            MRZBirthDate,
            MRZGender,
            MRZExpiryDate,
            MRZNationality,
            MRZOptional2,
            MRZSurname,
            MRZGivenNames,
            MRZCheckDigit;

            /**
             * True for exactly the 13 constants prefixed MRZ that name a sub-field; the whole-zone
             * constant MRZ itself falls to else and yields false.
             */
            fun isMrzType(): Boolean =
                when (this) {
                    MRZTravelDocType, MRZTravelDocTypeVariant, MRZIssuingAuthority, MRZDocumentNumber,
                    MRZOptional1, MRZBirthDate, MRZGender, MRZExpiryDate, MRZNationality,
                    MRZOptional2, MRZSurname, MRZGivenNames, MRZCheckDigit -> true
                    else -> false
                }
        }
    }

    enum class RecognitionStatus {
        Success,
        SuccessFound,
        ErrorNothingFound,
        ErrorBadCrop,
        ErrorTooBlurry
    }

    /**
     * id differs from the ordinal: the first five match their ordinals 0 to 4, but Junk has
     * ordinal 5 and id -1.
     */
    enum class DocumentType(val id: Int) {
        DeIdBack(0),
        DeIdFront(1),
        DePassport(2),
        DeDriverLicenseFront(3),
        DeDriverLicenseBack(4),
        Junk(-1)
    }
}
