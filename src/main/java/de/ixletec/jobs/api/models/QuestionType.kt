/*
 * Lists the question kinds; Gson maps lowercase JSON strings such as "radio" onto each constant.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("radio")
    RADIO,

    @SerializedName("checkbox")
    CHECKBOX,

    @SerializedName("text")
    TEXT,

    @SerializedName("scale")
    SCALE,
}
