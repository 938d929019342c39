package io.gallero.sdk.docprocessing.compose

import android.net.Uri

/**
 * Input for a pdf renderer composer which is created out of a list of URI to images.
 */
data class PdfRendererUriInput(val uris : List<Uri>, val inputEncrypted : Boolean = false) : PdfRendererInput() {

    /**
     * Counts every URI, including those with a null path that composers skip.
     */
    override val size: Int get() = uris.size
}
