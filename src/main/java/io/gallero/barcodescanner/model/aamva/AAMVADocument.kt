/*
 * Parcelable AAMVA result that holds a list of subfile fields, empty by default, and is tagged
 * with the format "AAMVA".
 */
package io.gallero.barcodescanner.model.aamva

import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class AAMVADocument(
    @JvmField var fields: List<AAMVADocumentSubfileField> = emptyList()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "AAMVA"
    }
}
