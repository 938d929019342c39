/*
 * Holds one page of job results with paging data and a total count, and can be passed between
 * Android components as a Parcelable.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Gson reads totalCount from the JSON key total_count.
 */
@Parcelize
open class Jobs (
	var pagination: Pagination?  = null,
	@SerializedName("total_count") val totalCount: Int? = null,
    var entries: List<Job> = emptyList()
) : Parcelable
