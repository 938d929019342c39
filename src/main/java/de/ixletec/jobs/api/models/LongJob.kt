/*
 * Pairs one job with its related jobs, and can be passed between Android components as a
 * Parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads relatedJobs from related_jobs, and Kotlin construction defaults it to a new
 * RelatedJobs().
 */
@Parcelize
data class LongJob(
    val job: Job? = null,
    @SerializedName("related_jobs") var relatedJobs: RelatedJobs = RelatedJobs()
) : Parcelable
