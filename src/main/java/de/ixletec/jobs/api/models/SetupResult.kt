/*
 * Groups the setup response: the city, job_categories, job_searches and viewed_jobs, each read
 * from the key named in its annotation.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.api.models.jobsearches.JobSearches

data class SetupResult(

    val city: City,

    @SerializedName("job_categories")
    val jobCategories: JobCategories = JobCategories(),

    @SerializedName("job_searches")
    val jobSearches: JobSearches? = null,

    @SerializedName("viewed_jobs")
    val viewedJobs: ViewedJobs? = null


)
