/*
 * Parcelable form model filled by Gson, mapping job_id to jobId; version defaults to 1 and
 * questions to an empty list.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationForm(
    var url: String? = null,
    @SerializedName("job_id")
    var jobId: Long? = null,
    var version: Int = 1,
    var questions: List<Question> = emptyList()
) : Parcelable
