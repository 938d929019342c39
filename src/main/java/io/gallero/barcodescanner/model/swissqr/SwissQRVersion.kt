/*
 * Versions of the Swiss QR format; V2_1 is the one listed.
 */
package io.gallero.barcodescanner.model.swissqr

enum class SwissQRVersion {
    V2_1
}
