package io.gallero.barcodescanner.model

import io.gallero.barcodescanner.BarcodeScanner

/**
 * The scanner applies every field at construction and again on each setConfig.
 */
data class BarcodeScannerConfig(
    val barcodeFormats: List<BarcodeType>,
    val coreEngineMode: BarcodeScanner.CoreEngineMode,
    val minimumTextLength: Int,
    val maximumTextLength: Int,
    val minimum1DQuietZoneSize: Int,
    val gs1DecodingEnabled: Boolean,
    val msiPlesseyChecksumAlgorithms: Int,
    val stripCheckDigits: Boolean
)
