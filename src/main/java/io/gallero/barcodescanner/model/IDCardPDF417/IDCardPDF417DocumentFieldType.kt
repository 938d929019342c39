/*
 * Field type for PDF417 ID card documents, with one constant, Unknown.
 */
package io.gallero.barcodescanner.model.IDCardPDF417

enum class IDCardPDF417DocumentFieldType {
    Unknown
}
