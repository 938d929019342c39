/*
 * Carries company and job overview details read by Gson; fields missing from the JSON keep their
 * null or empty-list defaults.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobOverview(
    @SerializedName("company_description")
    val companyDescription: String? = null,
    val employees: String? = null,
    val industries: List<String> = listOf(),
    @SerializedName("main_profession")
    val mainProfession: String? = null,
    @SerializedName("video_link")
    val videoLink: String? = null,
    @SerializedName("work_locations")
    val workLocations: List<WorkLocation> = listOf()
) : Parcelable
