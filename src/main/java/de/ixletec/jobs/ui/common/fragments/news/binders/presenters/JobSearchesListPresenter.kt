/*
 * Flattens one job search entry into a single mixed list of its active query parts, in a fixed
 * order: categories first, then the radius, then the work type, then the work times.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders.presenters

import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.WorkType

class JobSearchesListPresenter(private val jobSearchEntry: JobSearchEntry) {

    val activeSearchQueryList: List<Any>
        get() {
            val result = ArrayList<Any>()

            result.addAll(jobSearchEntry.categories)

            // KM30 is left out, so an entry at that radius adds no radius item; any other radius
            // is listed.
            if (jobSearchEntry.location.radius != Radius.KM30) {
                result.add(jobSearchEntry.location.radius)
            }

            val workType: WorkType? = jobSearchEntry.workType
            if (workType != null) {
                result.add(workType)
            }

            result.addAll(jobSearchEntry.workTimes)

            return result
        }


}
