/*
 * Checksum algorithms for MSI Plessey barcodes; only Mod10 exists.
 */
package io.gallero.sdk.barcode.entity

enum class MSIPlesseyChecksumAlgorithm {
    Mod10
}
