/*
 * Job conditions that Gson parses from snake_case JSON keys and that can be passed as a
 * Parcelable; every field is nullable and defaults to null, so keys missing from the JSON leave
 * their fields null.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Salary, start and work time stay raw strings with no parsing here, while socialInsurance is the
 * only Boolean.
 */
@Parcelize
data class Conditions(
    @SerializedName("work_time")
    val workTime: String? = null,
    @SerializedName("social_insurance")
    val socialInsurance: Boolean? = null,
    @SerializedName("work_plan")
    val workPlan: String? = null,
    @SerializedName("work_type")
    val workType: String? = null,
    val salary: String? = null,
    @SerializedName("job_start")
    val jobStart: String? = null,
    @SerializedName("time_limitation")
    val timeLimitation: TimeLimitation? = null,
    val description: String? = null
) : Parcelable
