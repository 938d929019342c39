/*
 * Mutable holder for contact data plus application answers and documents; both lists default to
 * empty, so only the contact data is required.
 */
package de.ixletec.jobs.ui.common.fragments.application.events

import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.ContactData
import de.ixletec.jobs.api.models.Document

class SerializeEvent(
    var contactData: ContactData,
    var applicationAnswers: List<ApplicationAnswer> = emptyList(),
    var documentList: List<Document> = emptyList()
)
