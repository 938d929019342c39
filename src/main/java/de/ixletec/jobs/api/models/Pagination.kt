package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A parameter object holding offset and limit values for paging.
 */
@Parcelize
data class Pagination(val offset: Int? = null,
                      val limit: Int? = null) : Parcelable
