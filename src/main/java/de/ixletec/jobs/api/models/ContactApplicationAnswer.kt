/*
 * Pairs optional contact data with a document list, empty by default, as a parcelable application
 * answer.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactApplicationAnswer(
        val contactData: ContactData? = null,
        val documentList: List<Document> = listOf()
) : ApplicationAnswer(), Parcelable
