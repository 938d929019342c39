/*
 * Maps each of the three engine choices one-to-one onto a BarcodeScanner.CoreEngineMode value held
 * in coreEngineMode.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.barcodescanner.BarcodeScanner

enum class EngineMode(val coreEngineMode: BarcodeScanner.CoreEngineMode) {
    Legacy(BarcodeScanner.CoreEngineMode.LEGACY),
    LegacyFast(BarcodeScanner.CoreEngineMode.LEGACY_FAST),
    NextGen(BarcodeScanner.CoreEngineMode.NEXT_GEN)
}
