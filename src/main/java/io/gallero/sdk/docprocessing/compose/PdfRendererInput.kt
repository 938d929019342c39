package io.gallero.sdk.docprocessing.compose

/**
 * The images a composer writes into a document.
 */
abstract class PdfRendererInput {

    /**
     * Number of images.
     */
    abstract val size: Int
}
