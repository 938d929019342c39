/*
 * Field type for Swiss QR documents; Amount is its one constant.
 */
package io.gallero.barcodescanner.model.swissqr

enum class SwissQRDocumentFieldType {
    Amount
}
