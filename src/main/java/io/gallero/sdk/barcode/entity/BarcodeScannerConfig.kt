/*
 * Holds scanner settings as a data class where every field has a default, so changed versions are
 * made with copy rather than by mutation.
 */
package io.gallero.sdk.barcode.entity

data class BarcodeScannerConfig(
    val barcodeFormats: List<BarcodeFormat> = BarcodeFormat.COMMON_CODES,
    val acceptedDocumentFormats: List<BarcodeDocumentFormat> = emptyList(),
    val engineMode: EngineMode = EngineMode.NextGen,
    val saveCameraPreviewFrame: Boolean = false,
    val additionalConfig: BarcodeScannerAdditionalConfig = BarcodeScannerAdditionalConfig(),
)
