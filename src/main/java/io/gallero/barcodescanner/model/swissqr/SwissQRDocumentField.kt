/*
 * One Swiss QR entry pairing a field type with its string value, Parcelable so it can be carried
 * inside SwissQRDocument.
 */
package io.gallero.barcodescanner.model.swissqr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwissQRDocumentField(
    @JvmField
    var type: SwissQRDocumentFieldType = SwissQRDocumentFieldType.Amount,
    @JvmField
    var value: String = ""
): Parcelable
