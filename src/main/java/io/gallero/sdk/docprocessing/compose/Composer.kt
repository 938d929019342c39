package io.gallero.sdk.docprocessing.compose

import io.gallero.sdk.entity.Document

import java.io.IOException

/**
 * Interface for processors which allow to create PDF or other documents out of a list of images.
 */
interface Composer {

    /**
     * Exports the input images into a document specified by [[document]].
     *
     * @param document Document to export to
     * @param input Input for the composer
     * @param config Configuration for the composer
     */
    @Throws(IOException::class)
    fun composeDocument(document: Document, input : PdfRendererInput,
                        config: ComposerConfig = DummyConfig())
}
