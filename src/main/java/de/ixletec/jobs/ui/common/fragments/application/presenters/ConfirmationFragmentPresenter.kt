/*
 * Prepares the confirmation screen. It turns the privacy and terms phrases in the legal text into
 * links that open their URLs. It also builds two MultiViewAdapter lists, one of application
 * answers and one of documents. Each prepare call makes a fresh adapter with a single section,
 * fills it, registers its binder and hands it to the View passed to the constructor, which
 * displays it.
 */
package de.ixletec.jobs.ui.common.fragments.application.presenters

import android.content.Context
import android.net.Uri
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.ui.common.fragments.application.binders.ApplicationAnswerBinder
import de.ixletec.jobs.ui.common.fragments.application.binders.DocumentItemBinder
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.extensions.clickableLinks
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

class ConfirmationFragmentPresenter(private val mView: View) {

    fun clickableLinks(context: Context, legalText: TextView) {
        legalText.setLinkTextColor(ContextCompat.getColor(context, R.color.colorTextHint))

        val privacyClick = object : ClickableSpan() {
            override fun onClick(view: android.view.View) {
                Utils.openUrl(context, Uri.parse(context.getString(R.string.link_privacy)))
            }
        }

        val legalClick = object : ClickableSpan() {
            override fun onClick(view: android.view.View) {
                Utils.openUrl(context, Uri.parse(context.getString(R.string.link_terms_of_use)))
            }
        }

        // Phrases and spans are paired by position, so the privacy text gets privacyClick and the
        // terms text gets legalClick; reordering one array without the other would swap the
        // targets.
        legalText.clickableLinks(
            arrayOf(
                context.getString(R.string.application_privacy),
                context.getString(R.string.application_terms_of_use)
            ),
            arrayOf(privacyClick, legalClick)
        )
    }

    fun prepareAdapter(applicationAnswerList: List<ApplicationAnswer>?) {
        val adapter = MultiViewAdapter()
        val section = ListSection<ApplicationAnswer>()
        adapter.addSection(section)
        section.set(applicationAnswerList)
        adapter.registerItemBinders(ApplicationAnswerBinder())
        mView.setAnswersAdapter(adapter)
    }

    fun prepareDocumentAdapter(documentList: List<Document>?) {
        val adapter = MultiViewAdapter()
        val section = ListSection<Document>()
        adapter.addSection(section)
        // A null document list throws here, unlike in prepareAdapter, which passes its nullable
        // list straight to set.
        section.addAll(documentList!!)
        adapter.registerItemBinders(DocumentItemBinder(false))
        mView.setDocumentAdapter(adapter)
    }

    /**
     * Implemented by the screen to receive each adapter once it has been filled.
     */
    interface View {
        fun setAnswersAdapter(recyclerAdapter: MultiViewAdapter?)

        fun setDocumentAdapter(recyclerAdapter: MultiViewAdapter?)
    }
}
