/*
 * Turns a GenericDocument into its typed wrapper by matching the root type name against five known
 * document kinds; the wrap extension delegates to the same mapping.
 */
package io.gallero.genericdocument.entity

object GenericDocumentLibrary {
    fun GenericDocument.wrap(): GenericDocumentWrapper = wrapperFromGenericDocument(this)
    fun wrapperFromGenericDocument(genericDocument: GenericDocument): GenericDocumentWrapper {
        // Any name not listed throws AssertionError rather than returning null.
        return when (genericDocument.type.name) {
            "DeIdCardFront" -> DeIdCardFront(genericDocument)
            "DePassport" -> DePassport(genericDocument)
            "DeDriverLicenseBack" -> DeDriverLicenseBack(genericDocument)
            "DeIdCardBack" -> DeIdCardBack(genericDocument)
            "DeDriverLicenseFront" -> DeDriverLicenseFront(genericDocument)
            else -> throw AssertionError("Unsupported root document type")
        }
    }
}
