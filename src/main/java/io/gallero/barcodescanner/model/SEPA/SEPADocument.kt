/*
 * Holds SEPA barcode fields as a parcelable list, tagged with the format string given to
 * BarCodeFormattedResult.
 */
package io.gallero.barcodescanner.model.SEPA

import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class SEPADocument(
    @JvmField var fields: List<SEPADocumentField> = emptyList()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "SEPA"
    }

}
