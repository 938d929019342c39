/*
 * Wraps a GenericDocument of type DeDriverLicenseFront and looks up each expected field by its
 * type name from FieldNames while the wrapper is constructed. Text fields become TextFieldWrapper
 * properties, and photo and signature become plain FieldWrapper ones. NormalizedFieldNames and the
 * companion supply the prefixed names and the type string.
 */
package io.gallero.genericdocument.entity

class DeDriverLicenseFront(document: GenericDocument) :
    GenericDocumentWrapper(document) {

    /**
     * Overrides the expected type with DOCUMENT_TYPE, the string DeDriverLicenseFront.
     */
    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE

    /**
     * Initializers run in declaration order, and each !! throws NullPointerException during
     * construction when that field is missing, so every listed field must be present.
     */
    val birthDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTH_DATE)!!)

    val birthplace = TextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTHPLACE)!!)

    val expiryDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.EXPIRY_DATE)!!)

    val givenNames = TextFieldWrapper(document.fieldByTypeName(FieldNames.GIVEN_NAMES)!!)

    val id = TextFieldWrapper(document.fieldByTypeName(FieldNames.ID)!!)

    val issueDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUE_DATE)!!)

    val issuingAuthority = TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUING_AUTHORITY)!!)

    val licenseCategories = TextFieldWrapper(document.fieldByTypeName(FieldNames.LICENSE_CATEGORIES)!!)

    /**
     * Photo and signature use FieldWrapper, not TextFieldWrapper, so these two properties lack the
     * text-field wrapper type.
     */
    val photo = FieldWrapper(document.fieldByTypeName(FieldNames.PHOTO)!!)

    val signature = FieldWrapper(document.fieldByTypeName(FieldNames.SIGNATURE)!!)

    val surname = TextFieldWrapper(document.fieldByTypeName(FieldNames.SURNAME)!!)

    object FieldNames {
        const val BIRTHPLACE = "Birthplace"
        const val BIRTH_DATE = "BirthDate"
        const val EXPIRY_DATE = "ExpiryDate"
        const val GIVEN_NAMES = "GivenNames"
        const val ID = "ID"
        const val ISSUE_DATE = "IssueDate"
        const val ISSUING_AUTHORITY = "IssuingAuthority"
        const val LICENSE_CATEGORIES = "LicenseCategories"
        const val PHOTO = "Photo"
        const val SIGNATURE = "Signature"
        const val SURNAME = "Surname"
    }

    /**
     * Each name is DOCUMENT_NORMALIZED_TYPE, a dot and the field name, for example
     * DeDriverLicenseFront.Birthplace. The lookups above use FieldNames instead.
     */
    object NormalizedFieldNames {
        const val BIRTHPLACE = "$DOCUMENT_NORMALIZED_TYPE.Birthplace"
        const val BIRTH_DATE = "$DOCUMENT_NORMALIZED_TYPE.BirthDate"
        const val EXPIRY_DATE = "$DOCUMENT_NORMALIZED_TYPE.ExpiryDate"
        const val GIVEN_NAMES = "$DOCUMENT_NORMALIZED_TYPE.GivenNames"
        const val ID = "$DOCUMENT_NORMALIZED_TYPE.ID"
        const val ISSUE_DATE = "$DOCUMENT_NORMALIZED_TYPE.IssueDate"
        const val ISSUING_AUTHORITY = "$DOCUMENT_NORMALIZED_TYPE.IssuingAuthority"
        const val LICENSE_CATEGORIES = "$DOCUMENT_NORMALIZED_TYPE.LicenseCategories"
        const val PHOTO = "$DOCUMENT_NORMALIZED_TYPE.Photo"
        const val SIGNATURE = "$DOCUMENT_NORMALIZED_TYPE.Signature"
        const val SURNAME = "$DOCUMENT_NORMALIZED_TYPE.Surname"
    }

    companion object {
        const val DOCUMENT_TYPE = "DeDriverLicenseFront"
        /**
         * Same as DOCUMENT_TYPE, so normalized names use the document type as their prefix.
         */
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }
}
