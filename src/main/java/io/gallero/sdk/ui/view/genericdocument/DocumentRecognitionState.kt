/*
 * Immutable snapshot of recognition: the current step, the average confidence and the documents
 * keyed by type, whose values may be null.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.gallero.genericdocument.entity.GenericDocument

data class DocumentRecognitionState(
    val averageConfidence: Double,
    val step: DocumentRecognitionStep,
    val documents: Map<GenericDocument.Type, GenericDocument?>
)
