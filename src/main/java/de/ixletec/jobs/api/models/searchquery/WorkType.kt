/*
 * Lists the work-type filters. ONLY_TEMPORARY_AGENCY has no API value of its own and stands for
 * AGENCY and TEMPORARY together. getValues expands an entry into the API strings to send, and
 * getActualWorkType collapses a list of selected types back into one entry to show.
 */
package de.ixletec.jobs.api.models.searchquery

import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.ui.common.fragments.main.interfaces.ClassTypeInterface
import java.util.ArrayList

enum class WorkType(
    var title: String, var value: String?, val trackingValue: String?
) : ClassTypeInterface {
    @SerializedName("direct_offer") DIRECT("Keine Zeitarbeit & Arbeitsvermittlung", "direct_offer", "Direct offer"),
    ONLY_TEMPORARY_AGENCY("Nur Zeitarbeit & Arbeitsvermittlung", null, null),
    @SerializedName("employment_agency") AGENCY("Arbeitsvermittlung", "employment_agency", "Employment agency"),
    @SerializedName("temporary_work") TEMPORARY("Zeitarbeit", "temporary_work", "Temporary work");


    fun getValues(): Collection<String> {
        val list: MutableList<String> = ArrayList()
        // The !! is only reached for entries whose value is non-null. ONLY_TEMPORARY_AGENCY
        // instead yields two strings, employment_agency and temporary_work.
        if (this != ONLY_TEMPORARY_AGENCY) {
            list.add(value!!)
        } else {
            //add two types
            list.add(AGENCY.value!!)
            list.add(TEMPORARY.value!!)
        }

        return list
    }


    override fun getType() : String {
        return TYPE
    }

    companion object {
        const val TYPE = "WORKTYPE"

        fun buildList(): List<WorkType> {
            return listOf(*values())
        }


        private fun checkIsOnlyTemporaryAgency(listToCheck: List<WorkType>): Boolean {
            return listToCheck.containsAll(listOf(AGENCY, TEMPORARY))
        }


        fun getActualWorkType(workTypeList: List<WorkType>): WorkType? {
            // Order matters here: a list holding AGENCY, TEMPORARY and DIRECT gives
            // ONLY_TEMPORARY_AGENCY, while a list holding only AGENCY gives null.
            return when {
                checkIsOnlyTemporaryAgency(workTypeList) -> {
                    ONLY_TEMPORARY_AGENCY
                }
                workTypeList.contains(DIRECT) -> {
                    DIRECT
                }
                else -> null
            }
        }
    }
}
