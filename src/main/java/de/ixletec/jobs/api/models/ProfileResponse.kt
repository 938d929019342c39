/*
 * Models the JSON body of a profile response for Gson. The top-level object holds one profile
 * under the "profile" key. Each SerializedName maps a snake_case JSON key onto a camelCase Kotlin
 * property.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Wraps the single profile, which is filled from the "profile" object of the body.
 */
data class ProfileResponse(
    @SerializedName("profile")
    val profile: Profile
) {
    /**
     * id, email and the two timestamps have no defaults, while most personal and address fields
     * are nullable; id is typed as UUID, so the JSON "id" string has to parse as a UUID.
     */
    data class Profile(
        @SerializedName("id") val id: UUID,
        @SerializedName("email") val email: String,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("birthday") val birthday: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("zip") val zip: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("street_with_number") val street: String? = null,
        @SerializedName("address_addition") val address_addition: String? = null,
        @SerializedName("profile_completeness") val profileCompleteness: Int = 0,
        @SerializedName("activation_timestamp") val activation: Long,
        @SerializedName("creation_timestamp") val creation: Long,
        @SerializedName("feedback") val feedback: String? = null
    )
}
