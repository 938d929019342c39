/*
 * Base wrapper that holds a GenericDocument and, on construction, rejects it when a non-null
 * requiredDocumentType differs from the document's type name.
 */
package io.gallero.genericdocument.entity

/**
 * Wrapper around [GenericDocument] class.
 */
open class GenericDocumentWrapper(
    val document: GenericDocument,
) {
    /**
     * Null leaves the type check in init switched off.
     */
    open val requiredDocumentType: String? = null

    init {
        if (requiredDocumentType != null && document.type.name != requiredDocumentType) {
            throw Error("Document wrapper expects $requiredDocumentType document type but was given ${document.type}")
        }
    }
}
