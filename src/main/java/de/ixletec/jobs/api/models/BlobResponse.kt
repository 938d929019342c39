/*
 * Gson envelope holding one Blob, null when the field is absent.
 */
package de.ixletec.jobs.api.models

data class BlobResponse(
    var blob: Blob? = null
)
