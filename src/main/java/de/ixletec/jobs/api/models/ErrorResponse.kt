/*
 * Maps an error body whose JSON keys error, message and error_code Gson binds by name.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("error_code")
    val errorCode: String
)
