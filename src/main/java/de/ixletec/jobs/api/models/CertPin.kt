package de.ixletec.jobs.api.models

/*
 *  hostname -> The hostname for which the pin is valid.
 *  hash -> The hash-value of the pin.
 *  algorithm -> The algorithm which was used to generate the pin.
 *  validUntil -> The date how long the pin is valid.
 */
data class CertPin(
        val hostname: String,
        val hash: String,
        val algorithm: String,
        val validUntil: String
)
