/*
 * Builds the company section of a job detail screen from a Job. prepareData collects overview rows
 * and media items and wraps them, with branding, description and work locations, in one
 * JobCompanyListViewModel. It returns null when the section would have neither a description nor
 * any rows. Media clicks go to the caller's callback, while map touches are only logged.
 */
package de.ixletec.jobs.detail.partial.company

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.MediaItem
import de.ixletec.jobs.detail.partial.common.JobDetailListItem
import de.ixletec.jobs.detail.partial.common.addItem
import de.ixletec.jobs.models.MediaItemViewModel
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import timber.log.Timber

object JobCompanyListProcessor {

    private fun prepareList(job: Job): List<RecyclerItem> {
        val jobOverview = job.jobOverview
        // A missing overview yields no rows, and since the description also comes from the
        // overview, prepareData then returns null.
        if (jobOverview == null) {
            return emptyList()
        }

        val items = mutableListOf<JobDetailListItem>().apply {
            addItem(
                R.string.header_overview_employees,
                jobOverview.employees
            )

            addItem(
                R.string.header_overview_industries,
                jobOverview.industries.joinToString(", ")
            )
        }

        return items.map { it.toRecyclerItem() }
    }

    private fun prepareMediaItems(
        job: Job,
        onMediaItemClick: (MediaItem) -> Unit
    ): List<RecyclerItem> {
        val videoLink = job.jobOverview?.videoLink
        val mediaItems = job.employerDetail
            ?.mediaItems
            ?.map { mediaItem ->
                MediaItemViewModel(mediaItem) { mediaItem ->
                    onMediaItemClick(
                        mediaItem
                    )
                }
            }
            ?.toMutableList()
            ?: mutableListOf()

        // The video, if present, is shown first.
        if (!videoLink.isNullOrEmpty()) {
            // For example, two employer images become video, image, image.
            mediaItems.add(
                0,
                MediaItemViewModel(MediaItem(videoLink)) { onMediaItemClick(it) }
            )
        }

        return mediaItems.map { it.toRecyclerItem() }
    }

    fun prepareData(job: Job, onMediaItemClick: (MediaItem) -> Unit): IsRecyclerItem? {
        val list = prepareList(job)
        // The section is kept if either a description or at least one row exists, so an overview
        // with only a description still produces it.
        if (job.jobOverview?.companyDescription.isNullOrEmpty() && list.isEmpty()) {
            return null
        }

        return JobCompanyListViewModel(
            branding = job.branding ?: Branding(),
            companyName = job.companyName,
            description = job.jobOverview?.companyDescription,
            isPremium = job.adType == AdType.PREMIUM,
            companyItems = list,
            workLocations =  if (job.adType == AdType.PREMIUM) {
                job.jobOverview?.workLocations.orEmpty()
            } else {
                emptyList()
            },
            mediaItems = prepareMediaItems(job, onMediaItemClick),
            onMapTouch = { Timber.d("touch map: %s", it) }
        )
    }
}
