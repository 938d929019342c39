/*
 * Gives typed access to the fields of an MRZ document: on construction it looks up each field by
 * its type name from FieldNames and wraps it as a text or validated text field. Properties
 * initialise top to bottom, so the first missing required field throws a NullPointerException and
 * no MRZ is built. Only the two optional fields may be absent, and they then read as null.
 * NormalizedFieldNames prefixes each name with the document type, which gives the keys under which
 * ModelConstants stores field display properties.
 */
package io.gallero.genericdocument.entity

@Suppress("unused", "MemberVisibilityCanBePrivate")
class MRZ(
    document: GenericDocument
): GenericDocumentWrapper(document) {
    /**
     * Reports "MRZ" as the document type this wrapper expects.
     */
    override val requiredDocumentType: String get() = DOCUMENT_TYPE

    val birthDate: ValidatedTextFieldWrapper =
        ValidatedTextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTH_DATE)!!)
    /**
     * Every field typed CheckDigit becomes one element, in the order fieldsByTypeName returns
     * them, and the returned list itself must be non-null.
     */
    val checkDigits: List<ValidatedTextFieldWrapper> =
        document.fieldsByTypeName(FieldNames.CHECK_DIGIT)!!.map { ValidatedTextFieldWrapper(it) }
    val documentNumber: ValidatedTextFieldWrapper =
        ValidatedTextFieldWrapper(document.fieldByTypeName(FieldNames.DOCUMENT_NUMBER)!!)
    val expiryDate: ValidatedTextFieldWrapper =
        ValidatedTextFieldWrapper(document.fieldByTypeName(FieldNames.EXPIRY_DATE)!!)
    val gender: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.GENDER)!!)
    val givenNames: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.GIVEN_NAMES)!!)
    val issuingAuthority: TextFieldWrapper =
        TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUING_AUTHORITY)!!)
    val nationality: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.NATIONALITY)!!)
    /**
     * Unlike the fields above, a missing Optional1 or Optional2 gives null here instead of
     * throwing.
     */
    val optional1: ValidatedTextFieldWrapper? =
        document.fieldByTypeName(FieldNames.OPTIONAL_1)?.let { ValidatedTextFieldWrapper(it) }
    val optional2: ValidatedTextFieldWrapper? =
        document.fieldByTypeName(FieldNames.OPTIONAL_2)?.let { ValidatedTextFieldWrapper(it) }
    val surname: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.SURNAME)!!)
    val travelDocType: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.TRAVEL_DOC_TYPE)!!)
    val travelDocTypeVariant: TextFieldWrapper =
        TextFieldWrapper(document.fieldByTypeName(FieldNames.TRAVEL_DOC_TYPE_VARIANT)!!)

    companion object {
        const val DOCUMENT_TYPE = "MRZ"
        // Both constants are "MRZ", which is also the key ModelConstants.docProps uses for this
        // document.
        const val DOCUMENT_NORMALIZED_TYPE = "MRZ"
    }

    /**
     * The field type name for the field values.
     */
    object FieldNames {
        const val BIRTH_DATE = "BirthDate"
        const val CHECK_DIGIT = "CheckDigit"
        const val DOCUMENT_NUMBER = "DocumentNumber"
        const val EXPIRY_DATE = "ExpiryDate"
        const val GENDER = "Gender"
        const val GIVEN_NAMES = "GivenNames"
        const val ISSUING_AUTHORITY = "IssuingAuthority"
        const val NATIONALITY = "Nationality"
        const val OPTIONAL_1 = "Optional1"
        const val OPTIONAL_2 = "Optional2"
        const val SURNAME = "Surname"
        const val TRAVEL_DOC_TYPE = "TravelDocType"
        const val TRAVEL_DOC_TYPE_VARIANT = "TravelDocTypeVariant"
    }

    /**
     * The normalized field type name for the normalized values.
     */
    object NormalizedFieldNames {
        /**
         * Each constant is the document type, a dot and the field name; for example "MRZ" + "." +
         * "BirthDate" gives "MRZ.BirthDate", which is a key in ModelConstants.fieldProps.
         */
        const val BIRTH_DATE = "$DOCUMENT_TYPE.${FieldNames.BIRTH_DATE}"
        const val CHECK_DIGIT = "$DOCUMENT_TYPE.${FieldNames.CHECK_DIGIT}"
        const val DOCUMENT_NUMBER = "$DOCUMENT_TYPE.${FieldNames.DOCUMENT_NUMBER}"
        const val EXPIRY_DATE = "$DOCUMENT_TYPE.${FieldNames.EXPIRY_DATE}"
        const val GENDER = "$DOCUMENT_TYPE.${FieldNames.GENDER}"
        const val GIVEN_NAMES = "$DOCUMENT_TYPE.${FieldNames.GIVEN_NAMES}"
        const val ISSUING_AUTHORITY = "$DOCUMENT_TYPE.${FieldNames.ISSUING_AUTHORITY}"
        const val NATIONALITY = "$DOCUMENT_TYPE.${FieldNames.NATIONALITY}"
        const val OPTIONAL_1 = "$DOCUMENT_TYPE.${FieldNames.OPTIONAL_1}"
        const val OPTIONAL_2 = "$DOCUMENT_TYPE.${FieldNames.OPTIONAL_2}"
        const val SURNAME = "$DOCUMENT_TYPE.${FieldNames.SURNAME}"
        const val TRAVEL_DOC_TYPE = "$DOCUMENT_TYPE.${FieldNames.TRAVEL_DOC_TYPE}"
        const val TRAVEL_DOC_TYPE_VARIANT = "$DOCUMENT_TYPE.${FieldNames.TRAVEL_DOC_TYPE_VARIANT}"
    }
}
