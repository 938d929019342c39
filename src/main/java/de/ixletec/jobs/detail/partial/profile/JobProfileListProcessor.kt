/*
 * Maps a Job into the job-profile section of the detail list. prepareData calls prepareList, which
 * passes each requirement field to addItem under its label string and turns the collected items
 * into recycler items. prepareData then either drops the section or wraps those items in a
 * JobProfileListViewModel, with defaults for missing branding.
 */
package de.ixletec.jobs.detail.partial.profile

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.detail.partial.common.JobDetailListItem
import de.ixletec.jobs.detail.partial.common.addItem
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

/**
 * Datamapper for the JobProfileListViewModel
 */
object JobProfileListProcessor {

    fun prepareData(job: Job): IsRecyclerItem? {
        val profileItems = prepareList(job)
        // Returns null only when the description is null or empty and no profile item was built,
        // so callers must handle a missing profile section.
        if (job.requirements?.description.isNullOrEmpty() && profileItems.isEmpty()) {
            return null
        }
        return JobProfileListViewModel(
                branding = job.branding ?: Branding(),
                description = job.requirements?.description,
                isPremium = job.adType == AdType.PREMIUM,
                formOfAddress = job.formOfAddress,
                profileItems = profileItems
        )
    }

    fun prepareList(job: Job): List<RecyclerItem> {
        // With no requirements there is nothing to list, and an empty result lets prepareData
        // return null unless a description exists.
        val requirements = job.requirements ?: return emptyList()
        val items = mutableListOf<JobDetailListItem>()
        items.addItem(R.string.header_requirement_hard_skills,
                requirements.hardSkills.joinToString("\n"))
        if (job.adType != AdType.STANDARD) {
            // Not available in Standard ads
            items.addItem(R.string.header_requirement_qualfication,
                    requirements.qualification)
        }
        items.addItem(R.string.header_requirement_work_experience,
                requirements.workExperience)
        // Each language becomes "level: name", or just the name when the level is null or empty,
        // one per line. For example, level "B2" with name "English" gives "B2: English".
        val languageSkills = requirements.languageSkills
                .map { if (it.level.isNotNullOrEmpty()) it.level + ": " + it.name else it.name }
                .joinToString("\n")
        items.addItem(R.string.header_requirement_language_skills, languageSkills)
        items.addItem(R.string.header_requirement_driving_license, requirements.drivingLicense)
        items.addItem(R.string.header_requirement_graduation, requirements.graduation)
        items.addItem(R.string.header_requirment_soft_skills, requirements.softSkills)
        return items.map(JobDetailListItem::toRecyclerItem)
    }

}
