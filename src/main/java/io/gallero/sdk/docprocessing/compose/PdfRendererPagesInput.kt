package io.gallero.sdk.docprocessing.compose

import io.gallero.sdk.persistence.Page

/**
 * Input for a pdf renderer composer which is created out of a list of pages.
 */
data class PdfRendererPagesInput(val pages: List<Page>) : PdfRendererInput() {

    /**
     * Page count. JpegComposer accepts only inputs where this equals 1.
     */
    override val size: Int get() = pages.size
}
