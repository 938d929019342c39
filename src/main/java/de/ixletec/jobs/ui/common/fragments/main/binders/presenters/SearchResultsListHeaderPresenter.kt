/*
 * Edits and lists the filters of one search item held as Any. deleteActiveFilter changes a
 * SearchQuery by the removed filter's type string, then hands the same query object to the View.
 * getActiveSearchQueryList reads the active filters from a SearchQuery or a JobSearchEntry and
 * returns an empty list for any other item.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders.presenters

import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.ui.common.fragments.main.interfaces.ClassTypeInterface

class SearchResultsListHeaderPresenter (val view: View, private val searchItem: Any) {

    fun deleteActiveFilter(item: Any) {

        // Only a SearchQuery can be edited; for any other item nothing changes and the View is not
        // told.
        if (searchItem !is SearchQuery) return

        // If item does not implement ClassTypeInterface, this cast throws. Unknown type strings
        // change nothing but still reach updateSearch.
        when ((item as ClassTypeInterface).type) {
            "RADIUS" -> {
                searchItem.radius = Radius.KM30
            }

            "WORKTIME" -> {
                searchItem.workTimes.remove(item)
            }

            "WORKTYPE" -> {
                searchItem.workType = null
            }

            "CATEGORY" -> {
                searchItem.categories.remove(item)
            }

            else -> {
            }
        }

        view.updateSearch(searchItem)
    }


    fun getActiveSearchQueryList(): List<Any> {
        return when (searchItem) {
            is SearchQuery -> {
                searchItem.activeQueryList
            }

            is JobSearchEntry -> {
                searchItem.getActiveQueryList()
            }

            else -> {
                emptyList()
            }
        }
    }


    interface View {

        fun updateSearch(searchQuery: SearchQuery?)

    }
}
