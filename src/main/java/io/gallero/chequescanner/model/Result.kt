/*
 * Cheque recognition output: routing, account and cheque number fields, the raw recognized text
 * and the detected outline.
 */
package io.gallero.chequescanner.model

data class Result(
    @JvmField
    val routingNumber: ChequeField,
    @JvmField
    val accountNumber: ChequeField,
    @JvmField
    val chequeNumber: ChequeField,
    @JvmField
    val rawString: String,
    @JvmField
    val polygon: DetectedQuad
)
