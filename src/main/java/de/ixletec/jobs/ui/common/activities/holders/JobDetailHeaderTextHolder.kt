/*
 * Builds the header-and-text rows for the job detail and application screens from a Job. Each row
 * pairs a string resource with text and, optionally, a URL to open. Every row goes through the
 * private add helper, which drops null or blank text, so callers can pass optional fields straight
 * in. parseContactData builds the contact rows and is shared by the job application list and the
 * user application list. Each remaining public function maps one part of the job and returns an
 * empty list when that part is missing.
 */
package de.ixletec.jobs.ui.common.activities.holders

import android.net.Uri
import androidx.annotation.StringRes
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Contact
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.ui.common.activities.models.JobDetailHeaderText
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

object JobDetailHeaderTextHolder {

    /**
     * Rows with null or whitespace-only text are skipped. withArrow defaults to true and urlToOpen
     * to null, so plain text rows carry no link.
     */
    private fun add(
            list: MutableList<JobDetailHeaderText>,
            @StringRes headerRes: Int,
            text: String?,
            urlToOpen: String? = null,
            withArrow: Boolean = true
    ) {
        if (text != null && text.trim().isNotEmpty()) {
            list.add(JobDetailHeaderText(headerRes, text, urlToOpen, withArrow))
        }
    }

    /**
     * Rows are appended in a fixed order: name, address, phone, fax, the external application link
     * when job is given, email and website. Link strings such as "tel:$phone" are built even for a
     * null value, but add then drops the row because its text is null.
     */
    private fun parseContactData(headerTextList: MutableList<JobDetailHeaderText>, contact: Contact, job: Job? = null) {
        headerTextList.apply {
            contact.run {
                add(this@apply, R.string.header_contact_name, name)

                // For example, department "Personal", street "Hauptstr.", houseNumber "5", zip
                // "12345" and city "Berlin" give "Personal\nHauptstr. 5\n12345 Berlin". With every
                // part empty the text is empty and no address row is added.
                val builder = StringBuilder()
                // Assemble address
                if (department.isNotNullOrEmpty()) {
                    builder.append(department)
                    builder.append("\n")
                }
                if (street.isNotNullOrEmpty()) {
                    builder.append(street)
                    builder.append(" ")
                    builder.append(houseNumber)
                    builder.append("\n")
                }
                if (zip.isNotNullOrEmpty()) {
                    builder.append(zip)
                }
                if (city.isNotNullOrEmpty()) {
                    builder.append(" ")
                    builder.append(city)
                }

                // The map query replaces the newlines with ", " and is URL-encoded. The address
                // row is shown without the arrow.
                add(this@apply,
                        R.string.header_contact_address,
                        builder.toString(),
                        "https://maps.google.com/maps?q=${Uri.encode(builder.toString().replace("\n", ", "))}",
                        false
                )
                add(this@apply, R.string.header_contact_phone, phone, "tel:$phone")
                add(this@apply, R.string.header_contact_fax, fax, "tel:$fax")

                // Only standard ads with a jobApplication get the external link row, which uses
                // externalUrl as both text and URL.
                job?.run {
                    // Add external application url
                    if (adType == AdType.STANDARD && jobApplication != null) {
                        add(this@apply,
                                R.string.header_application_external_link,
                                jobApplication.externalUrl,
                                jobApplication.externalUrl
                        )
                    }
                }
                add(this@apply, R.string.header_contact_email, email, "mailto:$email")
                add(this@apply, R.string.header_contact_website, homepage, homepage)
            }
        }
    }

    /**
     * A null job gives an empty list. Otherwise rows follow the order: application period, contact
     * rows, application types, documents and chiffre.
     */
    fun prepareJobApplicationHeaderTextList(job: Job?): List<JobDetailHeaderText> {
        if (job == null) {
            return emptyList()
        }

        val list = ArrayList<JobDetailHeaderText>()
        // Application period
        val builder = StringBuilder()
        val requirements = job.requirements
        // The period reads "ab <start> bis <end>". With only a start it keeps a trailing space,
        // and with only an end it is just "bis <end>". With neither, no row is added.
        if (requirements?.applicationStartDate.isNotNullOrEmpty()) {
            builder.append("ab ")
            builder.append(requirements?.applicationStartDate?.formatDate())
            builder.append(" ")
        }
        if (requirements?.applicationEndDate.isNotNullOrEmpty()) {
            builder.append("bis ")
            builder.append(requirements?.applicationEndDate?.formatDate())
        }

        if (builder.toString().trim().isNotNullOrEmpty()) {
            add(list, R.string.header_requirement_application_date, builder.toString())
        }

        // Parse contact data
        val contact = job.contact
        if (contact != null) parseContactData(list, contact, job)
        with(job) {
            // Application types are listed only for standard ads, joined with ", ".
            if (adType == AdType.STANDARD) {
                add(list, R.string.header_application_type, requirements?.applicationTypes?.joinToString(", "))
            }
            add(list, R.string.header_application_documents, requirements?.applicationDocuments)

            if (adType != AdType.STANDARD || (adType == AdType.STANDARD && copyrightContent.isNotNullOrEmpty())) {
                add(list, R.string.header_chiffre, baChriffreId)
            }
        }
        return list
    }

    /**
     * Without jobOverview there are no rows. An empty industries list joins to an empty string,
     * which add drops.
     */
    fun prepareJobCompanyHeaderTextList(job: Job): List<JobDetailHeaderText> {
        if (job.jobOverview == null) {
            return emptyList()
        }
        val list = ArrayList<JobDetailHeaderText>()
        job.jobOverview.run {
            add(list, R.string.header_overview_employees, employees)
            add(list, R.string.header_overview_industries, industries.joinToString(", "))
        }
        return list
    }

    /**
     * A null requirements object returns an empty list before the job start row is reached, even
     * when conditions carry a jobStart.
     */
    fun prepareJobDescriptionHeaderTextList(job: Job): List<JobDetailHeaderText> {
        if (job.requirements == null) {
            return emptyList()
        }
        val list = ArrayList<JobDetailHeaderText>()
        job.requirements.run {
            add(list, R.string.header_requirement_leadership, leadership)
            add(list, R.string.header_requirement_travel, travel)
            add(list, R.string.header_requirement_salary, salary)
        }
        add(list, R.string.header_condition_job_start, job.conditions?.jobStart?.formatDate())
        return list
    }

    fun prepareJobProfileHeaderTextList(job: Job): List<JobDetailHeaderText> {
        if (job.requirements == null) {
            return emptyList()
        }
        val list = ArrayList<JobDetailHeaderText>()
        job.requirements.run {
            // Hard skills are shown one per line in a single row.
            add(list, R.string.header_requirement_hard_skills, hardSkills.joinToString("\n"))
            // Qualification is shown only for non-standard ads.
            if (job.adType != AdType.STANDARD) {
                add(list, R.string.header_requirement_qualfication, qualification)
            }
            add(list, R.string.header_requirement_work_experience, workExperience)
            // Each language skill becomes "level: name", or just the name when level is empty, one
            // per line; for example "B2: Englisch".
            add(list,
                    R.string.header_requirement_language_skills,
                    languageSkills.map {
                        if (it.level.isNotNullOrEmpty()) {
                            "${it.level}: ${it.name}"
                        } else {
                            it.name
                        }
                    }.joinToString("\n"))
            add(list, R.string.header_requirement_driving_license, drivingLicense)
            add(list, R.string.header_requirement_graduation, graduation)
            add(list, R.string.header_requirment_soft_skills, softSkills)
        }
        return list
    }

    /**
     * Returns an empty list when the job has no contact. Contact rows are built without the job,
     * so there is no external application link, and the job id row follows them.
     */
    fun prepareUserJobApplicationHeaderTextList(job: Job): List<JobDetailHeaderText> {
        val list = ArrayList<JobDetailHeaderText>()
        // Parse contact data
        val contact = job.contact ?: return emptyList()
        parseContactData(list, contact)
        with(job) {
            add(list, R.string.header_job_id, "$id")
        }
        return list
    }
}
