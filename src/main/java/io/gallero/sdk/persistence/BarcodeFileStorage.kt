package io.gallero.sdk.persistence

import android.app.Application
import java.io.File

/**
 * Where images of scanned barcodes are kept.
 */
class BarcodeFileStorage(private val application: Application) {

    fun getBarcodeImagesDirectory(): File = PageStorage.sdkDirectory(application, "barcode_results")
}
