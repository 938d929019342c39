/*
 * Holds a contact's address and reachability details as nullable, mutable strings that can be
 * handed between Android components as a Parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a bare Contact() is valid, and Gson reads the JSON key
 * house_number into houseNumber.
 */
@Parcelize
data class Contact(
        var department: String? = null,
        var city: String? = null,
        var homepage: String? = null,
        var email: String? = null,
        @SerializedName("house_number")
        var houseNumber: String? = null,
        var phone: String? = null,
        var fax: String? = null,
        var information: String? = null,
        var street: String? = null,
        var zip: String? = null,
        var name: String? = null
) : Parcelable
