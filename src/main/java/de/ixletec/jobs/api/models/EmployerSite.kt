/*
 * Holds one employer location's address, contact channels and latitude/longitude, with every field
 * nullable and null by default, and is Parcelable so it can pass between Android components.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployerSite(
    var country: String? = null,
    var city: String? = null,
    var fax: String? = null,
    var homepage: String? = null,
    var email: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var houseNumber: String? = null,
    var phone: String? = null,
    var street: String? = null,
    var zip: String? = null
) : Parcelable
