package de.ixletec.jobs.detail.partial.application

import android.net.Uri
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.Contact
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.detail.partial.common.JobDetailListItem
import de.ixletec.jobs.detail.partial.common.addItem
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

object JobApplicationListProcessor {
    private fun parseContactData(
        list: MutableList<JobDetailListItem>,
        contact: Contact,
        job: Job? = null,
        onOpenUrl: (String?) -> Unit
    ) {
        list.addItem(
            R.string.header_contact_name,
            contact.name
        )

        // Address
        val address = with(StringBuilder()) {
            if (contact.department.isNotNullOrEmpty()) {
                append(contact.department)
                append("\n")
            }
            if (contact.street.isNotNullOrEmpty()) {
                append("${contact.street} ")
            }
            if (contact.houseNumber.isNotNullOrEmpty()) {
                append(contact.houseNumber)
            }
            append("\n")
            if (contact.zip.isNotNullOrEmpty()) {
                append(contact.zip)
            }
            if (contact.city.isNotNullOrEmpty()) {
                append(" ${contact.city}")
            }
            toString()
        }
        list.addItem(
            R.string.header_contact_address,
            address,
            "https://maps.google.com/maps?q=${Uri.encode(address.replace("\n", ", "))}",
            false,
            onOpenUrl
        )

        list.addItem(R.string.header_contact_phone, contact.phone, "tel:${contact.phone}", false, onOpenUrl)

        list.addItem(R.string.header_contact_fax, contact.fax, "tel:${contact.fax}", false, onOpenUrl)

        if (job != null) {
            // The external link row appears only for STANDARD ads that have a jobApplication, and
            // its externalUrl serves as both the shown value and the opened URL.
            if (job.adType === AdType.STANDARD && job.jobApplication != null) {
                list.addItem(
                    R.string.header_application_external_link, job.jobApplication!!.externalUrl, job.jobApplication!!.externalUrl, false, onOpenUrl
                )
            }
        }

        list.addItem(R.string.header_contact_email, contact.email, "mailto:${contact.email}", true, onOpenUrl)

        val website = contact.homepage ?: ""
        val webSiteUrl =
            if (!website.startsWith("http")) "http://${contact.homepage}" else website

        list.addItem(R.string.header_contact_website, contact.homepage, webSiteUrl, true, onOpenUrl)
    }

    /**
     * Generate application list items
     *
     * @param job Job object
     * @param onOpenUrl Called with the url of a clicked item
     */
    private fun prepareList(
        job: Job,
        onOpenUrl: (String?) -> Unit
    ): List<RecyclerItem> {

        val list = arrayListOf<JobDetailListItem>()

        val requirements = job.requirements
        // Bewerbungszeitraum
        val applicationPeriod = with(StringBuilder()) {
            if (requirements?.applicationStartDate.isNotNullOrEmpty()) {
                append("ab ")
                append(requirements?.applicationStartDate?.formatDate())
                append(" ")
            }
            if (requirements?.applicationEndDate.isNotNullOrEmpty()) {
                append("bis ")
                append(requirements?.applicationEndDate?.formatDate())
            }
            toString()
        }
        // The period row is added only when at least one date produced text.
        if (applicationPeriod.trim().isNotNullOrEmpty()) {
            list.addItem(
                R.string.header_requirement_application_date,
                applicationPeriod
            )
        }

        val contact = job.contact
        if (contact != null) parseContactData(list, contact, job, onOpenUrl)


        // Application types are joined with ", " and shown only for STANDARD ads.
        if (job.adType == AdType.STANDARD) {
            list.addItem(
                R.string.header_application_type,
                job.requirements?.applicationTypes?.joinToString(separator = ", "))
        }

        list.addItem(
            R.string.header_application_documents, job.requirements?.applicationDocuments)


        if (job.adType != AdType.STANDARD || (job.adType == AdType.STANDARD &&
                job.copyrightContent.isNotNullOrEmpty())
        ) {
            list.addItem(R.string.header_chiffre, job.baChriffreId)
        }


        // Return prepared list
        return list.map { it.toRecyclerItem() }
    }

    /**
     * Prepare job detail item for recycler view
     *
     * @param job The job
     * @param onOpenUrl Called with the url of a clicked item
     */
    fun prepareData(job: Job, onOpenUrl: (String?) -> Unit): IsRecyclerItem? {
        val applicationItems = prepareList(job, onOpenUrl)

        // Nothing to show without contact information and list items
        if (job.contact?.information.isNullOrEmpty() && applicationItems.isEmpty()) {
            return null
        } else {
            return JobApplicationListViewModel(
                branding = job.branding ?: Branding(),
                description = job.contact?.information,
                isPremium = job.adType == AdType.PREMIUM,
                formOfAddress = job.formOfAddress,
                applicationItems = applicationItems,
                copyrightContent = job.copyrightContent,
                copyrightLayout = job.copyrightLayout
            )
        }
    }
}
