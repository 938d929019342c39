/*
 * Holds one decoded barcode: its text, raw bytes, format, optional formatted results and the
 * points found in the image. Every secondary constructor ends in the primary one. Because image is
 * declared outside the primary constructor, Parcelize does not write it to the parcel.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcelable

import io.gallero.barcodescanner.model.BarCodeFormattedResult

import kotlinx.parcelize.Parcelize

@Parcelize
class BarcodeItem(
    val text: String,
    val rawBytes: ByteArray,
    @Deprecated("Always returns the [rawBytes] * 8 for now") val numBits: Int,
    var resultPoints: Array<ResultPoint?>? = null,
    val barcodeFormat: BarcodeFormat,
    val formattedResult: BarCodeFormattedResult? = null,
    val formattedData: BarcodeFormattedData? = null,
) : Parcelable {
    /**
     * Delegates to the primary constructor and then assigns image, because image is not a
     * primary-constructor property.
     */
    constructor(
        text: String,
        rawBytes: ByteArray,
        numBits: Int,
        resultPoints: Array<ResultPoint?>? = null,
        barcodeFormat: BarcodeFormat,
        barcodeDocumentFormat: BarCodeFormattedResult? = null,
        formattedData: BarcodeFormattedData? = null,
        image: Bitmap? = null
    ) : this(
        text,
        rawBytes,
        numBits,
        resultPoints,
        barcodeFormat,
        barcodeDocumentFormat,
        formattedData
    ) {
        this.image = image
    }

    @JvmOverloads
    constructor(
        text: String,
        rawBytes: ByteArray,
        resultPoints: Array<ResultPoint?>?,
        format: BarcodeFormat,
        documentFormat: BarCodeFormattedResult? = null,
        formattedData: BarcodeFormattedData? = null,
        image: Bitmap? = null
    ) : this(
        text,
        rawBytes,
        rawBytes.size * 8,
        resultPoints,
        format,
        documentFormat,
        formattedData,
        image
    )

    /**
     * Copies every field of item, including its image and the same resultPoints array reference,
     * but replaces formattedData. Omitting formattedData sets it to null.
     */
    constructor(
        item: BarcodeItem,
        formattedData: BarcodeFormattedData? = null
    ) : this(
        item.text,
        item.rawBytes,
        item.numBits,
        item.resultPoints,
        item.barcodeFormat,
        item.formattedResult,
        formattedData,
        item.image
    )

    /**
     * [Bitmap], that was used to decode this barcode
     */
    var image: Bitmap? = null

    /**
     * Concatenates into a new array, so 2 existing points plus 3 new ones give 5. With no existing
     * points, newPoints is taken as is, even when null. A null or empty newPoints leaves existing
     * points unchanged.
     */
    fun addResultPoints(newPoints: Array<ResultPoint?>?) {
        // The local val lets the mutable property be smart-cast to non-null below.
        val resultPoints = resultPoints
        if (resultPoints == null) {
            this.resultPoints = newPoints
        } else if (!newPoints.isNullOrEmpty()) {
            this.resultPoints = resultPoints + newPoints
        }
    }
}
