/*
 * Wraps a GenericDocument of type DeIdCardBack and resolves its text fields by type name from
 * FieldNames. The nested MRZ document is found by its document type and wrapped separately. All
 * lookups happen during construction, in declaration order.
 */
package io.gallero.genericdocument.entity

class DeIdCardBack(document: GenericDocument) :
    GenericDocumentWrapper(document) {

    override val requiredDocumentType: String
        get() = DOCUMENT_TYPE

    /**
     * Each !! makes construction throw NullPointerException if the named field is absent, and the
     * first missing field stops the rest from being read.
     */
    val address = TextFieldWrapper(document.fieldByTypeName(FieldNames.ADDRESS)!!)

    val eyeColor = TextFieldWrapper(document.fieldByTypeName(FieldNames.EYE_COLOR)!!)

    val height = TextFieldWrapper(document.fieldByTypeName(FieldNames.HEIGHT)!!)

    val issueDate = TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUE_DATE)!!)

    val issuingAuthority = TextFieldWrapper(document.fieldByTypeName(FieldNames.ISSUING_AUTHORITY)!!)

    val pseudonym = TextFieldWrapper(document.fieldByTypeName(FieldNames.PSEUDONYM)!!)

    val rawMRZ = TextFieldWrapper(document.fieldByTypeName(FieldNames.RAW_MRZ)!!)

    /**
     * Unlike rawMRZ, which is a text field, this is a child document found by document type. A
     * missing child of type MRZ also fails construction through !!.
     */
    val mrz = MRZ(document.childByDocumentType("MRZ")!!)

    object FieldNames {
        const val ADDRESS = "Address"
        const val EYE_COLOR = "EyeColor"
        const val HEIGHT = "Height"
        const val ISSUE_DATE = "IssueDate"
        const val ISSUING_AUTHORITY = "IssuingAuthority"
        const val PSEUDONYM = "Pseudonym"
        const val RAW_MRZ = "RawMRZ"
    }

    /**
     * Prefixes each field name with DeIdCardBack and a dot, for example DeIdCardBack.Address. The
     * MRZ child has no entry here.
     */
    object NormalizedFieldNames {
        const val ADDRESS = "$DOCUMENT_NORMALIZED_TYPE.Address"
        const val EYE_COLOR = "$DOCUMENT_NORMALIZED_TYPE.EyeColor"
        const val HEIGHT = "$DOCUMENT_NORMALIZED_TYPE.Height"
        const val ISSUE_DATE = "$DOCUMENT_NORMALIZED_TYPE.IssueDate"
        const val ISSUING_AUTHORITY = "$DOCUMENT_NORMALIZED_TYPE.IssuingAuthority"
        const val PSEUDONYM = "$DOCUMENT_NORMALIZED_TYPE.Pseudonym"
        const val RAW_MRZ = "$DOCUMENT_NORMALIZED_TYPE.RawMRZ"
    }

    companion object {
        const val DOCUMENT_TYPE = "DeIdCardBack"
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }
}
