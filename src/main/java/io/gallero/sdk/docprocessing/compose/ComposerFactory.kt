/*
 * Maps a document to the composer that writes it; DummyComposer is a fallback whose compose call
 * always fails with an IOException.
 */
package io.gallero.sdk.docprocessing.compose

import io.gallero.sdk.entity.Document

import java.io.IOException

/**
 * Factory for classes which implement [[Composer]]
 */
interface ComposerFactory {

    fun composerForDocument(document : Document) : Composer

    class DummyComposer : Composer {

        @Throws(IOException::class)
        override fun composeDocument(document: Document, input: PdfRendererInput, config: ComposerConfig) {
            throw IOException("Dummy composer")
        }
    }
}
