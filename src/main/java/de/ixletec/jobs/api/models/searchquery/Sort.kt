/*
 * Lists the result orderings with the string each one sends, and maps them to and from a picker
 * position and a localized label.
 */
package de.ixletec.jobs.api.models.searchquery

import android.content.Context
import de.ixletec.jobs.R

enum class Sort(var sort: String) {
    RELEVANCE("relevance"),
    DISTANCE("distance"),
    DATE("date"),
    TITLE("title");

    companion object {

        /**
         * Positions follow declaration order, and both null and RELEVANCE give 0.
         */
        fun getPositionBySort(sort: Sort?): Int {
            return when (sort) {
                DISTANCE -> 1
                DATE -> 2
                TITLE -> 3
                else -> 0
            }
        }

        fun getSortByLabel(context: Context, label: Any): Sort {
            val labelText = label.toString()

            // Compares against the localized strings at call time, so any label that matches none
            // of them yields RELEVANCE.
            return when (labelText) {
                context.getString(R.string.search_results_sort_distance) -> DISTANCE
                context.getString(R.string.search_results_sort_date) -> DATE
                context.getString(R.string.search_results_sort_name) -> TITLE
                else -> RELEVANCE
            }
        }
    }
}
