/*
 * Turns a detailed Job into the content of the description detail page. prepareData is the entry
 * point. It builds the icon rows with prepareTopList and the requirement rows with
 * prepareBottomList, then combines them with the description text and branding into a
 * JobDescriptionListViewModel. The object keeps no state, so each call depends only on the Job
 * passed in.
 */
package de.ixletec.jobs.detail.partial.description

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.detail.partial.common.JobDetailListItem
import de.ixletec.jobs.detail.partial.common.addItem
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

/**
 * Class to process data for description page
 */
object JobDescriptionListProcessor {

    /**
     * Build second list items of description detailed data
     * @param job - a detailed job
     */
    fun prepareBottomList(job: Job): List<RecyclerItem> {

        // The whole bottom list depends on requirements being non-null. When requirements is null,
        // the job start date is not shown either, even if conditions carries one.
        job.requirements?.let {
            val items = mutableListOf<JobDetailListItem>()
            items.addItem(R.string.header_requirement_leadership, it.leadership)
            items.addItem(R.string.header_requirement_travel, it.travel)
            items.addItem(R.string.header_requirement_salary, it.salary)
            items.addItem(
                R.string.header_condition_job_start, job.conditions?.jobStart?.formatDate()
            )
            // Each header/value row is converted into its recycler form, in the order it was
            // added.
            return items.map { item -> item.toRecyclerItem() }
        }

        return emptyList()
    }

    /**
     * Build the view model for job details page
     * @param job - a detailed job
     */
    fun prepareData(job: Job): IsRecyclerItem? {

        val topItems = prepareTopList(job)
        val bottomItems = prepareBottomList(job)
        // This is false when conditions is null, when description is null, or when description is
        // the empty string. Text made only of whitespace still counts as present.
        val hasDescriptionText = job.conditions?.description?.isNotEmpty() ?: false

        // don't show this page if no useful information is available
        if (!hasDescriptionText && topItems.isEmpty() && bottomItems.isEmpty()) {
            return null
        }

        // A missing branding is replaced by a default Branding(). isPremium is true only for
        // AdType.PREMIUM. The description is passed through as it is and may be null.
        return JobDescriptionListViewModel(
            branding = job.branding ?: Branding(),
            description = job.conditions?.description,
            isPremium = job.adType == AdType.PREMIUM,
            topItems = topItems,
            bottomItems = bottomItems
        )
    }


    /**
     * Build first list items of description detailed data
     * @param job - a detailed job
     */
    fun prepareTopList(job: Job): List<RecyclerItem> {

        // The conditions are captured once and drive the time, limitation and insurance rows
        // below. The work type row reads job.conditions directly.
        val conditions = job.conditions
        val items = mutableListOf<JobDescriptionListItem>()

        // Rows appear in a fixed order: region, work type, working time, time limitation, social
        // insurance, then the ad date.
        job.region?.let {
            items.add(JobDescriptionListItem(it, R.drawable.ic_location_job_details, "icon_place.svg"))
        }
        job.conditions?.workType?.let {
            items.add(JobDescriptionListItem(it, R.drawable.ic_type_job_details, "icon_type.svg"))
        }

        conditions?.let {
            // Working time and work plan share one row. For example, workTime "Vollzeit" with
            // workPlan "Schichtdienst" gives "Vollzeit und Schichtdienst". A plan alone gives just
            // the plan. With neither, no time row is added.
            if (it.workTime.isNotNullOrEmpty()) {
                var timeItem = "${it.workTime}"
                if (it.workPlan.isNotNullOrEmpty()) {
                    timeItem += " und ${it.workPlan}"
                }
                items.add(JobDescriptionListItem(timeItem, R.drawable.ic_time_job_details, "icon_time.svg"))
            } else if (it.workPlan.isNotNullOrEmpty()) {
                items.add(
                    JobDescriptionListItem(
                        "${it.workPlan}", R.drawable.ic_time_job_details, "icon_time.svg"
                    )
                )
            }

            // A positive month count takes precedence. For example, months 6 gives "Befristet, 6
            // Monate", even if exists is false. With months 0 and exists true, the description is
            // shown, or "Befristet" if the description is null or empty. When exists is false or
            // null, no row is added.
            it.timeLimitation?.let { timeLimitation ->
                if (timeLimitation.months > 0) {
                    items.add(
                        JobDescriptionListItem(
                            "Befristet, ${timeLimitation.months} Monate",
                            R.drawable.ic_time_limitations_job_details,
                            "icon_limitations.svg"
                        )
                    )
                } else if (timeLimitation.exists == true) {
                    if (timeLimitation.description.isNotNullOrEmpty()) {
                        items.add(
                            JobDescriptionListItem(
                                timeLimitation.description!!,
                                R.drawable.ic_time_limitations_job_details,
                                "icon_limitations.svg"
                            )
                        )
                    } else {
                        items.add(
                            JobDescriptionListItem(
                                "Befristet",
                                R.drawable.ic_time_limitations_job_details,
                                "icon_limitations.svg"
                            )
                        )
                    }
                }
            }

            // A null value adds no row. Only an explicit true or false chooses between the two
            // insurance texts.
            if (it.socialInsurance != null) {
                if (it.socialInsurance == true) {
                    items.add(
                        JobDescriptionListItem(
                            "Sozialversicherungspflichtig",
                            R.drawable.ic_insurance_job_details,
                            "icon_insurance.svg"
                        )
                    )
                } else {
                    items.add(
                        JobDescriptionListItem(
                            "Nicht sozialversicherungspflichtig",
                            R.drawable.ic_insurance_job_details,
                            "icon_insurance.svg"
                        )
                    )
                }
            }
        }

        // The date row is added unconditionally, so the top list always has at least one item.
        // Because modifiedDate is interpolated into a string first, a null value reaches
        // formatDate as the text "null".
        items.add(
            JobDescriptionListItem(
                "Anzeige vom ${"${job.modifiedDate}".formatDate()}",
                R.drawable.ic_calendar_job_details,
                "icon_calendar.svg"
            )
        )

        // The description rows are converted into recycler items in insertion order, so the
        // display order is the same as the order in which rows were added.
        return items.map { item -> item.toRecyclerItem() }
    }
}
