/*
 * Field type for disability certificate documents, with Unknown as its one constant.
 */
package io.gallero.barcodescanner.model.DisabilityCertificate

enum class DisabilityCertificateDocumentFieldType {
    Unknown
}
