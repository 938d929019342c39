package io.gallero.sdk.ocr.intelligence

import io.gallero.sdk.persistence.Page

data class OcrPagesInput(val pages: List<Page>) : OcrInput() {
    /**
     * Computed on each read, so it follows the current length of the page list.
     */
    override val size: Int
        get() = pages.size
}
