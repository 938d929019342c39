/*
 * Picks a composer by file name: names ending in ".jpg" get the JPEG copier, others the PDF
 * builder; any document with nonzero size gets a DummyComposer, whose compose call throws.
 */
package io.gallero.sdk.docprocessing.compose

import io.gallero.sdk.entity.Document

class BaseComposerFactory(
    private val simpleComposer: SimpleComposer,
    private val jpegComposer: JpegComposer
) : ComposerFactory {

    override fun composerForDocument(document : Document): Composer {
        // The suffix match is case-sensitive, so "scan.JPG" goes to the simple composer.
        return if (document.name.endsWith(".jpg")) selectJpegComposer(document) else selectSimpleComposer(document)
    }

    private fun selectSimpleComposer(document: Document): Composer {
        return if (document.size > 0 ) ComposerFactory.DummyComposer() else simpleComposer
    }

    private fun selectJpegComposer(document: Document): Composer {
        return if (document.size > 0) ComposerFactory.DummyComposer() else jpegComposer
    }
}
