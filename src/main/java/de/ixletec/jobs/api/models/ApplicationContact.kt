/*
 * Contact profile sent with a job application, mapped to snake_case JSON keys; title defaults to
 * Title.NONE.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.api.models.contact.Title

/**
 * Personal user contact profile.
 */
data class ApplicationContact(
    @SerializedName("title") val title: Title = Title.NONE,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?
    ) {

    companion object {
        /**
         * Flattens ContactData's wrapped values into plain strings, and a missing wrapper becomes
         * a null field. Because it is declared in the companion, callers reach it through an
         * import of ApplicationContact.Companion.
         */
        fun ContactData.toApplicationContact() =
            ApplicationContact(
                title = this.title,
                firstName = this.firstName?.name,
                lastName = this.lastName?.name,
                phone = this.phoneNumber?.phoneNumber,
                email = this.emailAddress?.email
            )

    }
}
