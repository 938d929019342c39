/*
 * Holds a blob completion result, which stays null when the field is absent.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class BlobCompleted(
    var result: BlobResult? = null
) {
    enum class BlobResult(val result: String) {
        /**
         * Gson matches these SerializedName strings, not the constant names or the result
         * property.
         */
        @SerializedName("complete")
        COMPLETE("complete"),

        @SerializedName("incomplete")
        INCOMPLETE("incomplete")
    }
}
