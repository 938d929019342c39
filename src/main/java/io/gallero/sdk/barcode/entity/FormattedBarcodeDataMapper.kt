package io.gallero.sdk.barcode.entity

/**
 * A host app's mapping of a scanned barcode to the data the batch barcode scanner lists for it.
 * The scanner instantiates the class through its no-argument constructor.
 */
interface FormattedBarcodeDataMapper {
    fun decodeFormattedData(barcodeItem: BarcodeItem): BarcodeFormattedData
}
