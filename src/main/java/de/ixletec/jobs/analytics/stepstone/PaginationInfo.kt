/*
 * Page number, page size and total hit count for paging events.
 */
package de.ixletec.jobs.analytics.stepstone

class PaginationInfo(val currentPage: Int? = null,
                     val resultsPerPage: Int? = null,
                     val entriesTotal: Int? = null)
