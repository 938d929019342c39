/*
 * Parcelable Swiss QR scan result made of a version and a list of typed fields, defaulting to V2_1
 * and an empty list.
 */
package io.gallero.barcodescanner.model.swissqr

import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwissQRDocument(
    @JvmField
    var version: SwissQRVersion = SwissQRVersion.V2_1,
    @JvmField
    var fields: List<SwissQRDocumentField> = emptyList<SwissQRDocumentField>()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        /**
         * Format tag handed to the BarCodeFormattedResult constructor for every instance.
         */
        const val DOCUMENT_FORMAT = "SwissQR"
    }
}
