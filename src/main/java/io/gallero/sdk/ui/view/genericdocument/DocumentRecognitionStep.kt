package io.gallero.sdk.ui.view.genericdocument

/**
 * The step the scanning session is at, from NOT_READY (camera not yet allowed) to ALL_DONE (every
 * side of the document's pack read with high confidence).
 */
enum class DocumentRecognitionStep {
    NOT_READY,
    INITIAL,
    SCANNING_FRONT,
    FRONT_DONE,
    SCANNING_BACK,
    BACK_DONE,
    ALL_DONE
}
