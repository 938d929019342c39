/*
 * Turns a Job into the ordered list of icon-and-text rows for the job details screen: location,
 * work type, working time, time limitation, social insurance and ad date. Each row carries both an
 * asset file name and a drawable resource for the same icon. Rows whose source value is null are
 * left out. The ad date row is always appended last, so the result is never empty.
 */
package de.ixletec.jobs.ui.common.activities.holders

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.ui.common.activities.models.JobDescriptionIconText
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

object JobDescriptionIconTextHolder {


    /**
     * The order of the add calls is the display order. Null conditions skip the work type, time,
     * limitation and insurance rows together, leaving only region and date.
     */
    fun prepareJobDescriptionIconTextList(job: Job): List<JobDescriptionIconText> {
        val conditions = job.conditions
        return mutableListOf<JobDescriptionIconText>().apply {
            job.region?.let {
                add(JobDescriptionIconText(
                        text = it,
                        asset = "icon_place.svg",
                        resource = R.drawable.ic_location_job_details
                ))
            }
            job.conditions?.workType?.let {
                add(JobDescriptionIconText(
                        text = it,
                        asset = "icon_type.svg",
                        resource = R.drawable.ic_type_job_details
                ))
            }
            conditions?.run {
                // workTime takes precedence. workPlan is appended whenever it is non-empty, for
                // example "Vollzeit" and "Schicht" become "Vollzeit und Schicht". workPlan is
                // shown on its own only when workTime is null or empty.
                when {
                    workTime.isNotNullOrEmpty() -> {
                        // The !! is covered by the isNotNullOrEmpty check in the branch condition.
                        var text: String = workTime!!
                        if (workPlan.isNotNullOrEmpty()) {
                            text += " und $workPlan"
                        }
                        add(JobDescriptionIconText(
                                text = "$text",
                                asset = "icon_time.svg",
                                resource = R.drawable.ic_time_job_details
                        ))
                    }
                    workPlan.isNotNullOrEmpty() -> {
                        add(JobDescriptionIconText(
                                text = "$workPlan",
                                asset = "icon_time.svg",
                                resource = R.drawable.ic_time_job_details
                        ))
                    }
                }
                // Only the first matching case adds a row, and months wins over description. For
                // example, months 6 gives "Befristet, 6 Monate" even when a description is set.
                // Months 0 with no description gives plain "Befristet".
                timeLimitation?.let {
                    when {
                        it.months > 0 -> {
                            add(JobDescriptionIconText(
                                    text = "Befristet, ${it.months} Monate",
                                    asset = "icon_limitations.svg",
                                    resource = R.drawable.ic_time_limitations_job_details
                            ))
                        }
                        it.description.isNotNullOrEmpty() -> {
                            add(JobDescriptionIconText(
                                    text = "${it.description!!}",
                                    asset = "icon_limitations.svg",
                                    resource = R.drawable.ic_time_limitations_job_details
                            ))
                        }
                        else -> {
                            add(JobDescriptionIconText(
                                    text = "Befristet",
                                    asset = "icon_limitations.svg",
                                    resource = R.drawable.ic_time_limitations_job_details
                            ))
                        }
                    }
                }
                // A null flag adds no row. True and false each give their own wording with the
                // same insurance icon.
                socialInsurance?.let {
                    if (it) {
                        add(JobDescriptionIconText(
                                text = "Sozialversicherungspflichtig",
                                asset = "icon_insurance.svg",
                                resource = R.drawable.ic_insurance_job_details
                        ))
                    } else {
                        add(JobDescriptionIconText(
                                text = "Nicht sozialversicherungspflichtig",
                                asset = "icon_insurance.svg",
                                resource = R.drawable.ic_insurance_job_details
                        ))
                    }
                }
            }
            // modifiedDate is turned into its string form before formatDate, so the shown text
            // depends on that form.
            add(JobDescriptionIconText(
                    text = "Anzeige vom ${job.modifiedDate.toString().formatDate()}",
                    asset = "icon_calendar.svg",
                    resource = R.drawable.ic_calendar_job_details
            ))
        }
    }
}
