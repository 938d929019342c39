/*
 * Converts ID card scan results between the native-layer model in io.gallero.idcardscanner and the
 * SDK model in this package, along with their enums. The public entry points are mapDocumentType,
 * which maps the SDK to native direction, and mapIdCardScannerResultJniToSdk, which maps the
 * native to SDK direction. The second one relies on the private helpers below to translate each
 * status, document type and field. It sorts the native result's single field list into three SDK
 * lists: plain fields, MRZ fields and MRZ check digits.
 */
package io.gallero.sdk.idcardscanner

import android.graphics.Bitmap
import io.gallero.mrzscanner.model.MRZCheckDigit
import io.gallero.mrzscanner.model.MRZCheckDigitType
import io.gallero.mrzscanner.model.MRZField
import io.gallero.mrzscanner.model.MRZFieldName

/**
 * The when has no else branch, so it is exhaustive over the four SDK values. Adding an SDK
 * document type without a branch here stops compilation.
 */
fun IdScanResult.DocumentType.mapDocumentType(): io.gallero.idcardscanner.IdScanResult.DocumentType = when (this) {
    IdScanResult.DocumentType.Junk -> io.gallero.idcardscanner.IdScanResult.DocumentType.Junk
    IdScanResult.DocumentType.DeIdFront -> io.gallero.idcardscanner.IdScanResult.DocumentType.DeIdFront
    IdScanResult.DocumentType.DeIdBack -> io.gallero.idcardscanner.IdScanResult.DocumentType.DeIdBack
    IdScanResult.DocumentType.DePassport -> io.gallero.idcardscanner.IdScanResult.DocumentType.DePassport
}

/**
 * A null receiver yields null. Each of the three lists keeps the native field order, and a field
 * with type MRZCheckDigit goes only to mrzCheckDigits when isMrzType is true for it. croppedImage
 * is passed on as the same reference, with no copy.
 */
fun io.gallero.idcardscanner.IdScanResult?.mapIdCardScannerResultJniToSdk(): IdScanResult? = this?.let { result ->

    IdScanResult(
            status = mapRecognitionStatus(result.status),
            documentType = mapJniDocumentType(result.documentType),
            fields = result.fields.filter { !it.type.isMrzType() }.map { mapField(it) },
            mrzFields = result.fields.filter { it.type.isMrzType() && it.type != io.gallero.idcardscanner.IdScanResult.Field.Type.MRZCheckDigit }.map { mapToMrzField(it) },
            mrzCheckDigits = result.fields.filter { it.type == io.gallero.idcardscanner.IdScanResult.Field.Type.MRZCheckDigit }.map { mapToMrzCheckDigit(it) },
            croppedImage = result.croppedImage
    )
}

/**
 * Any native document type other than the four listed falls through to Junk, so callers never see
 * an unmapped value.
 */
private fun mapJniDocumentType(cardType: io.gallero.idcardscanner.IdScanResult.DocumentType): IdScanResult.DocumentType = when (cardType) {
    io.gallero.idcardscanner.IdScanResult.DocumentType.DePassport -> IdScanResult.DocumentType.DePassport
    io.gallero.idcardscanner.IdScanResult.DocumentType.DeIdFront -> IdScanResult.DocumentType.DeIdFront
    io.gallero.idcardscanner.IdScanResult.DocumentType.DeIdBack -> IdScanResult.DocumentType.DeIdBack
    io.gallero.idcardscanner.IdScanResult.DocumentType.Junk -> IdScanResult.DocumentType.Junk
    else -> IdScanResult.DocumentType.Junk
}

/**
 * MRZTravelDocType and MRZTravelDocTypeVariant both become TravelDocType, so one result can hold
 * two MRZ fields with the same name. MRZDocumentNumber maps to DocumentCode. Every other type,
 * including the plain MRZ type, becomes Unknown.
 */
private fun mapMrzFieldName(type: io.gallero.idcardscanner.IdScanResult.Field.Type) = when (type) {
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZTravelDocType -> MRZFieldName.TravelDocType
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZTravelDocTypeVariant -> MRZFieldName.TravelDocType
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZIssuingAuthority -> MRZFieldName.IssuingStateOrOrganization
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZDocumentNumber -> MRZFieldName.DocumentCode
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZOptional1 -> MRZFieldName.Optional1
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZBirthDate -> MRZFieldName.DateOfBirth
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZGender -> MRZFieldName.Gender
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZExpiryDate -> MRZFieldName.DateOfExpiry
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZNationality -> MRZFieldName.Nationality
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZOptional2 -> MRZFieldName.Optional2
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZSurname -> MRZFieldName.LastName
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZGivenNames -> MRZFieldName.FirstName
    else -> MRZFieldName.Unknown
}

/**
 * This when has no else branch, so a new native status value fails compilation here until it is
 * mapped.
 */
private fun mapRecognitionStatus(status: io.gallero.idcardscanner.IdScanResult.RecognitionStatus): IdScanResult.RecognitionStatus =
        when (status) {
            io.gallero.idcardscanner.IdScanResult.RecognitionStatus.Success -> IdScanResult.RecognitionStatus.Success
            io.gallero.idcardscanner.IdScanResult.RecognitionStatus.SuccessFound -> IdScanResult.RecognitionStatus.SuccessFound
            io.gallero.idcardscanner.IdScanResult.RecognitionStatus.ErrorNothingFound -> IdScanResult.RecognitionStatus.ErrorNothingFound
            io.gallero.idcardscanner.IdScanResult.RecognitionStatus.ErrorBadCrop -> IdScanResult.RecognitionStatus.ErrorBadCrop
            io.gallero.idcardscanner.IdScanResult.RecognitionStatus.ErrorTooBlurry -> IdScanResult.RecognitionStatus.ErrorTooBlurry
        }

/**
 * A null visualSource is replaced by a fresh 1x1 ARGB_8888 bitmap, so every SDK field has a
 * non-null image. Each such field allocates its own placeholder bitmap, and text is passed through
 * unchanged, null included.
 */
private fun mapField(field: io.gallero.idcardscanner.IdScanResult.Field) = IdScanResult.Field(
        type = mapFieldType(field.type),
        visualSource = field.visualSource ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
        text = field.text,
        textConfidence = field.textConfidence
)

/**
 * The MRZField arguments are positional: text (null becomes an empty string), confidence widened
 * from its native type to Double, and the mapped field name.
 */
private fun mapToMrzField(field: io.gallero.idcardscanner.IdScanResult.Field) = MRZField(
    field.text ?: "",
    field.textConfidence.toDouble(),
    mapMrzFieldName(field.type)
)

/**
 * Native types without a listed branch, such as the MRZ-specific types, become Invalid. In
 * practice these only reach this function when isMrzType is false for them, because of the
 * filtering in mapIdCardScannerResultJniToSdk.
 */
private fun mapFieldType(fieldType: io.gallero.idcardscanner.IdScanResult.Field.Type) = when (fieldType) {
    io.gallero.idcardscanner.IdScanResult.Field.Type.Invalid -> IdScanResult.Field.Type.Invalid
    io.gallero.idcardscanner.IdScanResult.Field.Type.ID -> IdScanResult.Field.Type.ID
    io.gallero.idcardscanner.IdScanResult.Field.Type.Surname -> IdScanResult.Field.Type.Surname
    io.gallero.idcardscanner.IdScanResult.Field.Type.GivenNames -> IdScanResult.Field.Type.GivenNames
    io.gallero.idcardscanner.IdScanResult.Field.Type.MaidenName -> IdScanResult.Field.Type.MaidenName
    io.gallero.idcardscanner.IdScanResult.Field.Type.BirthDate -> IdScanResult.Field.Type.BirthDate
    io.gallero.idcardscanner.IdScanResult.Field.Type.Nationality -> IdScanResult.Field.Type.Nationality
    io.gallero.idcardscanner.IdScanResult.Field.Type.Birthplace -> IdScanResult.Field.Type.Birthplace
    io.gallero.idcardscanner.IdScanResult.Field.Type.ExpiryDate -> IdScanResult.Field.Type.ExpiryDate
    io.gallero.idcardscanner.IdScanResult.Field.Type.PIN -> IdScanResult.Field.Type.PIN
    io.gallero.idcardscanner.IdScanResult.Field.Type.EyeColor -> IdScanResult.Field.Type.EyeColor
    io.gallero.idcardscanner.IdScanResult.Field.Type.Height -> IdScanResult.Field.Type.Height
    io.gallero.idcardscanner.IdScanResult.Field.Type.IssueDate -> IdScanResult.Field.Type.IssueDate
    io.gallero.idcardscanner.IdScanResult.Field.Type.IssuingAuthority -> IdScanResult.Field.Type.IssuingAuthority
    io.gallero.idcardscanner.IdScanResult.Field.Type.Address -> IdScanResult.Field.Type.Address
    io.gallero.idcardscanner.IdScanResult.Field.Type.Pseudonym -> IdScanResult.Field.Type.Pseudonym
    io.gallero.idcardscanner.IdScanResult.Field.Type.MRZ -> IdScanResult.Field.Type.MRZ
    io.gallero.idcardscanner.IdScanResult.Field.Type.PassportType -> IdScanResult.Field.Type.PassportType
    io.gallero.idcardscanner.IdScanResult.Field.Type.CountryCode -> IdScanResult.Field.Type.CountryCode
    io.gallero.idcardscanner.IdScanResult.Field.Type.Gender -> IdScanResult.Field.Type.Gender
    io.gallero.idcardscanner.IdScanResult.Field.Type.Signature -> IdScanResult.Field.Type.Signature
    io.gallero.idcardscanner.IdScanResult.Field.Type.Photo -> IdScanResult.Field.Type.Photo
    else -> IdScanResult.Field.Type.Invalid
}

/**
 * The digit is parsed as a Byte. Text of "7" gives 7, while null, non-numeric text such as "X", or
 * values outside -128..127 such as "300" all give 0, which cannot be told apart from a real zero.
 * The native validated flag is copied as is, and every check digit gets type
 * MRZCheckDigitTypeUndefined.
 */
private fun mapToMrzCheckDigit(it: io.gallero.idcardscanner.IdScanResult.Field) = MRZCheckDigit(
        it.text?.toByteOrNull() ?: 0,
        it.validated,
        MRZCheckDigitType.MRZCheckDigitTypeUndefined,
        ""
)
