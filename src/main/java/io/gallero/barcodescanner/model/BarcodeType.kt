package io.gallero.barcodescanner.model

/**
 * Barcode symbologies the native engine reads. UNKNOWN stands for a code the engine reports under
 * no listed type.
 */
enum class BarcodeType {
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
    UNKNOWN
}
