/*
 * Carries the barcodes from one scan, with a timestamp that defaults to creation time; the
 * optional preview frame is set separately and is left out of the parcel.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class BarcodeScanningResult(
    val barcodeItems: List<BarcodeItem>,
    val timestamp: Long = System.currentTimeMillis(),
) : Parcelable {
    // The preview frame is not written to the parcel.
    @IgnoredOnParcel
    var previewFrame: Bitmap? = null

    /**
     * Lets callers supply the frame in one call while it stays outside the parcelled primary
     * constructor.
     */
    constructor(
        barcodeItems: List<BarcodeItem>,
        timestamp: Long = System.currentTimeMillis(),
        previewFrame: Bitmap?,
    ) : this(barcodeItems, timestamp) {
        this.previewFrame = previewFrame
    }
}
