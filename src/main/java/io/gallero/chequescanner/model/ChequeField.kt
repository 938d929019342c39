package io.gallero.chequescanner.model

/**
 * One recognized field of a cheque: its text and where it stands.
 */
data class ChequeField(
    @JvmField
    val value: String,
    @JvmField
    val polygon: DetectedQuad
)
