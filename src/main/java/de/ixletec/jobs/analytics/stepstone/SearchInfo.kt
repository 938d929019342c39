/*
 * Search text, city, radius and filters added to a search event.
 */
package de.ixletec.jobs.analytics.stepstone

class SearchInfo(val whatSearch: String? = null,
                 val whereSearch: String? = null,
                 val whereRadius: Int? = null,
                 val filter: FilterInfo? = null)
