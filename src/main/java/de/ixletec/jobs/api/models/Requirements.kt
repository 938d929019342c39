/*
 * Holds a job posting's requirements and application details as read from JSON by Gson and passed
 * between Android components as a Parcelable. SerializedName maps the snake_case JSON keys onto
 * camelCase properties; the others match by their own name.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. Every property has a
 * default, so Kotlin also emits a no-argument constructor and absent JSON keys keep null or an
 * empty list. Dates stay plain strings, unparsed.
 */
@Parcelize
data class Requirements(
    var qualification: String? = null,
    var travel: String? = null,
    var leadership: String? = null,
    @SerializedName("work_experience")
    var workExperience: String? = null,
    @SerializedName("chiffre_id")
    var chiffreId: String? = null,
    var graduation: String? = null,
    @SerializedName("language_skills")
    var languageSkills: List<LanguageSkill> = emptyList(),
    @SerializedName("hard_skills")
    var hardSkills: List<String> = emptyList(),
    @SerializedName("soft_skills")
    var softSkills: String? = null,
    @SerializedName("driving_license")
    var drivingLicense: String? = null,
    @SerializedName("application_types")
    var applicationTypes: List<String> = emptyList(),
    @SerializedName("application_documents")
    var applicationDocuments: String? = null,
    @SerializedName("application_end_date")
    var applicationEndDate: String? = null,
    @SerializedName("application_start_date")
    var applicationStartDate: String? = null,
    var description: String? = null,
    var salary: String? = null
) : Parcelable
