/*
 * Gson blob record; stored_length maps to storedLength, and both lengths default to zero.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class Blob(
    val id: String? = null,
    var length: Long = 0,
    @SerializedName("stored_length")
    var storedLength: Long = 0
)
