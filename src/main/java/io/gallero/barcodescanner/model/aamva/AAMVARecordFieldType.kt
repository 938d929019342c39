/*
 * Record field type for AAMVA documents, declaring one constant, Unknown.
 */
package io.gallero.barcodescanner.model.aamva

enum class AAMVARecordFieldType {
    Unknown
}
