/*
 * Parcelable result holding the fields decoded from a PDF417 ID-card barcode.
 */
package io.gallero.barcodescanner.model.IDCardPDF417

import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class IDCardPDF417Document(
    @JvmField var fields: List<IDCardPDF417DocumentField> = listOf()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        /**
         * Handed to the superclass constructor, so every instance carries this format tag.
         */
        const val DOCUMENT_FORMAT = "IDCardPDF417"
    }
}
