package io.gallero.sdk.ui.view.genericdocument

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.RootDocumentType

/**
 * Sealed with a private constructor, so only the nested pack classes extend this type.
 */
sealed class DocumentRecognitionPack private constructor(val allTypes: Set<RootDocumentType>) {

    /**
     * Matches when any root type in the pack has the given type.
     */
    fun contains(type: GenericDocument.Type) = allTypes.any { it.type == type }

    class OneSidedPack(val frontType: RootDocumentType) : DocumentRecognitionPack(setOf(frontType))

    class TwoSidedPack(val frontType: RootDocumentType, val backType: RootDocumentType) :
        DocumentRecognitionPack(setOf(frontType, backType))
}
