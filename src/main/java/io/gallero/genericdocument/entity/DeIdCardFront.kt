/*
 * Wraps a GenericDocument of type DeIdCardFront and resolves its fields by type name from
 * FieldNames during construction. Every field is required except the maiden name, which becomes
 * null when absent. Photo and signature use the plain FieldWrapper, and the rest use
 * TextFieldWrapper.
 */
package io.gallero.genericdocument.entity

class DeIdCardFront(document: GenericDocument) :
    GenericDocumentWrapper(document) {

    /**
     * Overrides the expected type with DOCUMENT_TYPE, the string DeIdCardFront.
     */
    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE

    /**
     * Initializers run in declaration order, so the first missing required field throws
     * NullPointerException from !! and stops construction.
     */
    val birthDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTH_DATE)!!)

    val birthplace = TextFieldWrapper(document.fieldByTypeName(FieldNames.BIRTHPLACE)!!)

    val expiryDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.EXPIRY_DATE)!!)

    val givenNames = TextFieldWrapper(document.fieldByTypeName(FieldNames.GIVEN_NAMES)!!)

    val id = TextFieldWrapper(document.fieldByTypeName(FieldNames.ID)!!)

    /**
     * This is the only optional property: ?.let yields null instead of throwing when the document
     * has no MaidenName field, so callers must handle null.
     */
    val maidenName = document.fieldByTypeName(FieldNames.MAIDEN_NAME)?.let { TextFieldWrapper(it) }

    val nationality = TextFieldWrapper(document.fieldByTypeName(FieldNames.NATIONALITY)!!)

    val pin = TextFieldWrapper(document.fieldByTypeName(FieldNames.PIN)!!)

    val photo = FieldWrapper(document.fieldByTypeName(FieldNames.PHOTO)!!)

    val signature = FieldWrapper(document.fieldByTypeName(FieldNames.SIGNATURE)!!)

    val surname = TextFieldWrapper(document.fieldByTypeName(FieldNames.SURNAME)!!)

    object FieldNames {
        const val BIRTHPLACE = "Birthplace"
        const val BIRTH_DATE = "BirthDate"
        const val EXPIRY_DATE = "ExpiryDate"
        const val GIVEN_NAMES = "GivenNames"
        const val ID = "ID"
        const val MAIDEN_NAME = "MaidenName"
        const val NATIONALITY = "Nationality"
        const val PHOTO = "Photo"
        const val PIN = "PIN"
        const val SIGNATURE = "Signature"
        const val SURNAME = "Surname"
    }

    /**
     * Each name is DOCUMENT_NORMALIZED_TYPE, a dot and the field name, for example PIN becomes
     * DeIdCardFront.PIN.
     */
    object NormalizedFieldNames {
        const val BIRTHPLACE = "$DOCUMENT_NORMALIZED_TYPE.Birthplace"
        const val BIRTH_DATE = "$DOCUMENT_NORMALIZED_TYPE.BirthDate"
        const val EXPIRY_DATE = "$DOCUMENT_NORMALIZED_TYPE.ExpiryDate"
        const val GIVEN_NAMES = "$DOCUMENT_NORMALIZED_TYPE.GivenNames"
        const val ID = "$DOCUMENT_NORMALIZED_TYPE.ID"
        const val MAIDEN_NAME = "$DOCUMENT_NORMALIZED_TYPE.MaidenName"
        const val NATIONALITY = "$DOCUMENT_NORMALIZED_TYPE.Nationality"
        const val PHOTO = "$DOCUMENT_NORMALIZED_TYPE.Photo"
        const val PIN = "$DOCUMENT_NORMALIZED_TYPE.PIN"
        const val SIGNATURE = "$DOCUMENT_NORMALIZED_TYPE.Signature"
        const val SURNAME = "$DOCUMENT_NORMALIZED_TYPE.Surname"
    }

    companion object {
        const val DOCUMENT_TYPE = "DeIdCardFront"
        /**
         * Equal to DOCUMENT_TYPE, so the document type string is also the prefix of every
         * normalized name.
         */
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }
}
