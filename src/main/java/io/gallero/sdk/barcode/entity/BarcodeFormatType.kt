package io.gallero.sdk.barcode.entity

/**
 * The barcode formats the SDK's barcode scanner is configured with and reports.
 */
enum class BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    MSI_PLESSEY,
    UNKNOWN;

    companion object {
        /** Every format the scanner reads: all but UNKNOWN. */
        @JvmField
        val COMMON_CODES: List<BarcodeFormat> = values().filter { it != UNKNOWN }
    }
}
