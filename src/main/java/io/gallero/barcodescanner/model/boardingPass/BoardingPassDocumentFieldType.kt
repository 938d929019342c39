/*
 * Field type for boarding pass documents, whose one constant is Unknown.
 */
package io.gallero.barcodescanner.model.boardingPass

enum class BoardingPassDocumentFieldType {
    Unknown
}
