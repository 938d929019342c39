/*
 * Holds one page of cities together with its pagination details.
 */
package de.ixletec.jobs.api.models

data class Cities(
    var pagination: Pagination? = null,
    var entries: List<City> = emptyList()
)
