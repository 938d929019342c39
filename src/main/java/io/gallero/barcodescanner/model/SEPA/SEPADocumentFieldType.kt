/*
 * Field type for SEPA documents; ServiceTag is its one constant.
 */
package io.gallero.barcodescanner.model.SEPA

enum class SEPADocumentFieldType {
    ServiceTag
}
