/*
 * Merge request states mapped from lowercase JSON values. settingName holds the same string, and
 * UNDEFINED alone has no serialized-name annotation.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

/**
 * Status of a merge request.
 */
enum class MergeStatus(val settingName: String){
    @SerializedName("undecided") UNDECIDED("undecided"),
    @SerializedName("rejected") REJECTED("rejected"),
    @SerializedName("requested") REQUESTED("requested"),
    @SerializedName("done") DONE("done"),
    UNDEFINED("undefined")
}
