/*
 * Immutable value with one flag, hasResults, defaulting to false; equality compares that flag.
 */
package de.ixletec.jobs.search.result.models

data class RelatedJobsListHeader(val hasResults: Boolean = false)
