/*
 * Drives the application detail screen by pushing data from ApiClient calls into the View.
 * loadApplication stores the id and fetches the detail. handleApplication then sends the contact
 * and job, the status, the user status, either the message with its documents or the answered
 * questions, and the job header texts. Remove, resend-confirmation and setApplicationStatus reuse
 * the id stored by loadApplication, so they depend on it having run first; updateUserStatus takes
 * its own id. Every request goes into one CompositeDisposable that onDestroyView clears.
 */
package de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters

import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.JobApplicationDetailResult
import de.ixletec.jobs.api.models.ApplicationContact
import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.JobApplicationStatus
import de.ixletec.jobs.api.models.Question
import de.ixletec.jobs.api.models.UserJobApplicationStatus
import de.ixletec.jobs.databinding.ListItemJobDetailsDescriptionHeaderTextBinding
import de.ixletec.jobs.ui.common.activities.holders.JobDetailHeaderTextHolder
import de.ixletec.jobs.ui.common.activities.models.JobDetailHeaderText
import de.ixletec.jobs.ui.common.fragments.application.binders.DocumentItemBinder
import de.ixletec.jobs.ui.common.fragments.application.binders.UserApplicationAnswerBinder
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced

import io.reactivex.disposables.CompositeDisposable

import android.view.LayoutInflater

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

import timber.log.Timber

/**
 * ApiClient is injected, and the View is passed in at creation through Factory.
 */
class ApplicationFragmentPresenter @AssistedInject constructor(
    private val api: ApiClient, @Assisted private val view: View
) {
    interface View {
        fun setAnswersAdapter(recyclerAdapter: MultiViewAdapter)
        fun setApplicationMessage(body: String)
        fun setDocumentsAdapter(recyclerAdapter: MultiViewAdapter)
        fun setModel(contact: ApplicationContact, job: Job)
        fun setStatusAccepted()
        fun setStatusConfirmed()
        fun setStatusRejected()
        fun setStatusSent()
        fun setStatusUnconfirmed()
        fun showError()
        fun applicationDetailsLoaded()
        fun prepareJobDetails(jobDetailHeaderTexts: List<JobDetailHeaderText>)
        fun openUrl(url: String?)
        fun applicationRemoved()
        fun confirmationResent()
        fun confirmationResentError()
        fun statusChanged()
        fun prepareUserStatus(userStatus: UserJobApplicationStatus?)
    }

    /**
     * Holds every running request so onDestroyView can dispose them together.
     */
    private val disposeOnDestroy = CompositeDisposable()
    /**
     * Stays null until loadApplication runs, and is passed unchanged to the remove, resend and
     * status calls.
     */
    private var applicationId: String? = null

    private fun handleApplication(jobApplicationDetailResult: JobApplicationDetailResult) {
        // A result without a jobApplication is dropped: no view method is called and no error is
        // shown.
        val jobApplication = jobApplicationDetailResult.jobApplication ?: return
        view.setModel(jobApplication.contact, jobApplicationDetailResult.job)

        Timber.d("status %s", jobApplication.status)
        // Any status other than these four falls to the else branch and is shown as sent.
        when (jobApplication.status) {
            JobApplicationStatus.ACCEPTED -> view.setStatusAccepted()
            JobApplicationStatus.REJECTED -> view.setStatusRejected()
            JobApplicationStatus.CONFIRMED -> view.setStatusConfirmed()
            JobApplicationStatus.UNCONFIRMED -> view.setStatusUnconfirmed()
            else -> view.setStatusSent()
        }

        // The user-status choice is offered for every status except UNCONFIRMED, and the value
        // passed on may be null.
        if (jobApplication.status != JobApplicationStatus.UNCONFIRMED) {
            view.prepareUserStatus(jobApplication.userStatus)
        }

        // The body picks the layout: a null or empty body shows the answered questions, otherwise
        // the message plus the document list, never both for one result.
        if (jobApplication.body.isNullOrEmpty()) {
            prepareQuestions(jobApplication.answers)
        } else {
            // The ?.let re-reads the nullable body; it is non-empty on this branch.
            jobApplication.body?.let { view.setApplicationMessage(it) }
            prepareDocumentList(jobApplication.documents)
        }

        prepareJobDetails(jobApplicationDetailResult.job)
    }

    /**
     * Shared failure path for every request: it prints the stack trace and shows the generic
     * error.
     */
    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        view.showError()
    }

    /**
     * Builds a new adapter with a single section on each call, registering the binder before
     * handing the adapter to the View.
     */
    private fun prepareDocumentList(documents: List<Document>) {
        val adapter = MultiViewAdapter()
        val section = ListSection<Document>()
        adapter.addSection(section)
        section.addAll(documents)

        adapter.registerItemBinders(DocumentItemBinder(false))
        view.setDocumentsAdapter(adapter)
    }

    private fun prepareJobDetails(job: Job) {
        val headerList: List<JobDetailHeaderText> =
            JobDetailHeaderTextHolder.prepareUserJobApplicationHeaderTextList(job)
        view.prepareJobDetails(headerList)
    }

    /**
     * Inflates one row per entry with attachToRoot false and appends it with addView, resolving
     * the header from its string resource id. Existing children are kept, so a second call with
     * three entries adds three more rows.
     */
    fun inflateHeaderTextList(
        holder: LinearLayout,
        jobDetailHeaderTextList: List<JobDetailHeaderText>
    ) {
        val inflater =
            LayoutInflater.from(holder.rootView.context)
        for (jobDetailHeaderText in jobDetailHeaderTextList) {
            val binding =
                ListItemJobDetailsDescriptionHeaderTextBinding.inflate(
                    inflater,
                    holder,
                    false
                )
            binding.itemHeader.text =
                holder.rootView.context.getString(jobDetailHeaderText.header)
            binding.itemText.text = jobDetailHeaderText.text
            // Only entries with a URL are limited to one line and made clickable; the arrow also
            // needs withArrow to be true.
            if (jobDetailHeaderText.urlToOpen.isNotNullOrEmpty()) {
                if (jobDetailHeaderText.withArrow) {
                    binding.itemArrow.visibility = android.view.View.VISIBLE
                }

                binding.itemText.setLines(1)

                if (jobDetailHeaderText.urlToOpen.isNotNullOrEmpty()) {
                    binding.root.setOnClickListenerDebounced { view.openUrl(jobDetailHeaderText.urlToOpen) }
                } else {
                    binding.itemContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.itemContainer.context,
                            R.color.transparent
                        )
                    )
                }
            }

            holder.addView(binding.root)
        }

        // Called after all rows are added, even when the list is empty.
        view.applicationDetailsLoaded()
    }

    fun loadApplication(applicationId: String?) {
        this.applicationId = applicationId

        // Success and error both come back through callbacks; the returned disposable is kept so
        // onDestroyView can cancel the request.
        disposeOnDestroy.add(
            api.getApplication(
                applicationId,
                { jobApplicationDetailResult: JobApplicationDetailResult ->
                    handleApplication(
                        jobApplicationDetailResult
                    )
                }, { throwable: Throwable ->
                    handleError(
                        throwable
                    )
                })
        )
    }

    private fun prepareQuestions(answers: List<Question>) {
        val adapter = MultiViewAdapter()
        val section = ListSection<Question>()
        adapter.addSection(section)
        Timber.d("answers: %s", answers)
        // set replaces the section's contents with the answers list.
        section.set(answers)
        adapter.registerItemBinders(UserApplicationAnswerBinder())
        view.setAnswersAdapter(adapter)
    }

    /**
     * A false result and a thrown error both end in showError.
     */
    fun removeApplication() {
        disposeOnDestroy.add(api.removeApplication(applicationId, { success: Boolean ->
            if (success) {
                view.applicationRemoved()
            } else {
                view.showError()
            }
        }) { throwable: Throwable -> handleError(throwable) })
    }

    /**
     * A false result calls confirmationResentError, while a thrown error goes to handleError and
     * showError.
     */
    fun resendConfirmation() {
        disposeOnDestroy.add(api.resendConfirmation(applicationId, { success: Boolean ->
            if (success) {
                view.confirmationResent()
            } else {
                view.confirmationResentError()
            }
        }) { throwable: Throwable -> handleError(throwable) })
    }

    fun setApplicationStatus(status: JobApplicationStatus) {
        // statusChanged is called only when the API reports success.
        disposeOnDestroy.add(api.setApplicationStatus(applicationId, status, { success: Boolean ->
            if (success) {
                view.statusChanged()
            }
        }) { throwable: Throwable -> handleError(throwable) })
    }

    /**
     * Uses the id passed in rather than the stored one; success is only logged.
     */
    fun updateUserStatus(applicationId: String, it: UserJobApplicationStatus) {
        disposeOnDestroy.add(
            api.updateApplicationUserStatus(
                applicationId,
                it,
                { done: Boolean ->
                    Timber.d("User status updated")
                },
                { t: Throwable -> handleError(t) })
        )
    }

    fun onDestroyView() {
        // clear() disposes running requests but keeps the container usable for the load of a
        // re-created view.
        disposeOnDestroy.clear()
    }

    /**
     * The assisted-injection factory takes the View at runtime and supplies ApiClient from the
     * graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): ApplicationFragmentPresenter
    }
}
