/*
 * Lists the working-time filters, each with a German display title, the API value that is also its
 * Gson name, and a tracking label. getType tags every entry as WORKTIME.
 */
package de.ixletec.jobs.api.models.searchquery

import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.ui.common.fragments.main.interfaces.ClassTypeInterface

enum class WorkTime(
    var title: String, var value: String, val trackingValue: String
) : ClassTypeInterface {
    @SerializedName("full_time") FULL("Vollzeit", "full_time", "Full-time"),
    @SerializedName("part_time") PART("Teilzeit", "part_time", "Part-time"),
    @SerializedName("minijob") MINI("Minijob", "minijob", "Minjob");


    override fun getType() : String {
        return TYPE
    }

    companion object {
        const val TYPE = "WORKTIME"

        /**
         * Returns all entries in declaration order: FULL, PART, MINI.
         */
        fun buildList(): List<WorkTime> {
            return listOf(*values())
        }
    }
}
