/*
 * Wraps the job_bookmarks object; @Expose only matters when Gson excludes unannotated fields.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JobBookmarks(
    @Expose
    @SerializedName("job_bookmarks")
    val jobBookmark: JobBookmark? = null
)
