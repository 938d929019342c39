/*
 * Wraps a GenericDocument as a typed passport view by looking up each field by its type name when
 * the object is built. Text fields go into TextFieldWrapper, while photo and signature go into the
 * plain FieldWrapper. Every lookup except the maiden name is forced with !!, so a document missing
 * any of those fields throws a NullPointerException during construction. The MRZ is a nested child
 * document rather than a field, so it is found separately and wrapped in MRZ. FieldNames holds the
 * lookup keys, and NormalizedFieldNames prefixes each key with the normalized document type.
 */
package io.gallero.genericdocument.entity

class DePassport(document: GenericDocument) : GenericDocumentWrapper(document) {

    /**
     * Returns the DOCUMENT_TYPE constant, "DePassport".
     */
    override val requiredDocumentType get() = DOCUMENT_TYPE

    /**
     * Property initializers run in declaration order, so the first missing required field aborts
     * construction before any later lookup runs.
     */
    val surname = TextFieldWrapper(document.fieldByTypeName(FieldNames.SURNAME)!!)

    val givenNames = TextFieldWrapper(document.fieldByTypeName(FieldNames.GIVEN_NAMES)!!)

    val birthDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTH_DATE)!!)

    val rawMRZ = TextFieldWrapper(document.fieldByTypeName(FieldNames.RAW_MRZ)!!)

    val id = TextFieldWrapper(document.fieldByTypeName(FieldNames.ID)!!)

    /**
     * This is the only optional field: when it is absent the property is null instead of throwing,
     * so callers must null-check it.
     */
    val maidenName = document.fieldByTypeName(FieldNames.MAIDEN_NAME)?.let {
        TextFieldWrapper(it)
    }

    val photo = FieldWrapper(document.fieldByTypeName(FieldNames.PHOTO)!!)

    val gender = TextFieldWrapper(document.fieldByTypeName(FieldNames.GENDER)!!)

    val nationality = TextFieldWrapper(document.fieldByTypeName(FieldNames.NATIONALITY)!!)

    val passportType = TextFieldWrapper(document.fieldByTypeName(FieldNames.PASSPORT_TYPE)!!)

    val issueDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUE_DATE)!!)

    val expiryDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.EXPIRY_DATE)!!)

    val countryCode = TextFieldWrapper(document.fieldByTypeName(FieldNames.COUNTRY_CODE)!!)

    val issuingAuthority = TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUING_AUTHORITY)!!)

    val birthplace = TextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTHPLACE)!!)

    val signature = FieldWrapper(document.fieldByTypeName(FieldNames.SIGNATURE)!!)

    /**
     * The literal "MRZ" is a child document type, not a FieldNames key, and a missing child also
     * throws.
     */
    val mrz = MRZ(document.childByDocumentType("MRZ")!!)

    /**
     * Keys passed to fieldByTypeName above; renaming one changes the lookup and the matching
     * NormalizedFieldNames entry together.
     */
    object FieldNames {
        const val SURNAME = "Surname"
        const val GIVEN_NAMES = "GivenNames"
        const val BIRTH_DATE = "BirthDate"
        const val RAW_MRZ = "RawMRZ"
        const val ID = "ID"
        const val MAIDEN_NAME = "MaidenName"
        const val PHOTO = "Photo"
        const val GENDER = "Gender"
        const val NATIONALITY = "Nationality"
        const val PASSPORT_TYPE = "PassportType"
        const val ISSUE_DATE = "IssueDate"
        const val EXPIRY_DATE = "ExpiryDate"
        const val COUNTRY_CODE = "CountryCode"
        const val ISSUING_AUTHORITY = "IssuingAuthority"
        const val BIRTHPLACE = "Birthplace"
        const val SIGNATURE = "Signature"

    }

    /**
     * Each entry is the normalized type, a dot and the field key, so SURNAME is
     * "DePassport.Surname".
     */
    object NormalizedFieldNames {
        const val SURNAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.SURNAME}"
        const val GIVEN_NAMES = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GIVEN_NAMES}"
        const val BIRTH_DATE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.BIRTH_DATE}"
        const val RAW_MRZ = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.RAW_MRZ}"
        const val ID = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ID}"
        const val MAIDEN_NAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.MAIDEN_NAME}"
        const val PHOTO = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PHOTO}"
        const val GENDER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GENDER}"
        const val NATIONALITY = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.NATIONALITY}"
        const val PASSPORT_TYPE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PASSPORT_TYPE}"
        const val ISSUE_DATE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ISSUE_DATE}"
        const val EXPIRY_DATE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.EXPIRY_DATE}"
        const val COUNTRY_CODE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.COUNTRY_CODE}"
        const val ISSUING_AUTHORITY = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ISSUING_AUTHORITY}"
        const val BIRTHPLACE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.BIRTHPLACE}"
        const val SIGNATURE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.SIGNATURE}"
    }

    companion object {
        const val DOCUMENT_TYPE = "DePassport"
        /**
         * Since the normalized type equals DOCUMENT_TYPE, every normalized name starts with
         * "DePassport.".
         */
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }
}
