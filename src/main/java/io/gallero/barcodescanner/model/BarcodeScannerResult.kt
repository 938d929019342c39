package io.gallero.barcodescanner.model

// Model class for barcode detection results
data class BarcodeScannerResult(
    val detectedBarcodes: List<BarcodeItem>,
    val success: Boolean
)
