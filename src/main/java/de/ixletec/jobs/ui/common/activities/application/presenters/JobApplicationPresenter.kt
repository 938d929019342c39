/*
 * Runs the job-application flow from loading to sending. loadApplicationForm uses the job's
 * application URLs to choose one of two paths: a single free-text email step, or a fetched form
 * with one question fragment per question. Either way, the fragments go to the View. Sending wraps
 * contact data plus answers (or text plus document JSON) under a "job_application" key and posts
 * it. Every response goes through handleApplicationSent, which tracks analytics, maps status codes
 * to view outcomes and deletes local files. All requests share one CompositeDisposable, which
 * onDestroy disposes.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters

import androidx.fragment.app.Fragment

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ncapdevi.fragnav.FragNavController
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.mdxdave.retrofit2progress.ProgressListener
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.ApplicationForm
import de.ixletec.jobs.api.models.ContactData
import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.JobApplicationSentResult
import de.ixletec.jobs.api.models.JobApplicationStatus
import de.ixletec.jobs.api.models.QuestionType
import de.ixletec.jobs.api.models.TextApplicationAnswer
import de.ixletec.jobs.ui.common.activities.presenters.BlobPresenter
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import timber.log.Timber

/**
 * Presenter for Job Application handling.
 * Responsible for everything thats related to sending an application.
 */
class JobApplicationPresenter @AssistedInject constructor(
        private val analytics: Analytics,
        private val api: ApiClient,
        @Assisted private val view: JobApplicationPresenter.View
) : BlobPresenter(api) {
    /**
     * Callbacks the presenter reaches through refView, which init points at the injected view;
     * every call uses ?. so a missing view is tolerated.
     */
    interface View {
        fun showSentError()
        fun showAlreadySentError()
        fun showSentInterrupted()
        fun updateContinueButtonText(text: String?)
        fun applicationNotAvailable()
        fun populateFragments(isEmailApplication: Boolean, jobApplicationFragmentList: MutableList<Fragment>)
        fun showSuccessView(confirmed: Boolean)
        fun uploadNextBlob(nextDocument: Int)
    }

    // true if the application is sent as email instead of an application form
    var isEmailApplication = false
    /**
     * Holds every request subscription; once disposed in onDestroy, any disposable added later is
     * disposed immediately by CompositeDisposable.
     */
    private val disposeOnDestroy = CompositeDisposable()
    /**
     * Set only by handleApplicationForm; form sends are skipped while it or its jobId is null, so
     * loadApplicationForm must succeed first.
     */
    private var applicationForm: ApplicationForm? = null
    /**
     * Passed unchanged to trackApplicationSent; this class never changes it.
     */
    var processSteps = 0

    /**
     * The view is supplied at creation, while analytics and api come from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): JobApplicationPresenter
    }

    init {
        refView = view
    }

    private fun generateDocumentJson(documentList: List<Document>): JsonArray {
        val documentsJSON = JsonArray()
        // Documents whose getAsJson returns null are dropped, so the array can be shorter than the
        // list.
        documentList.forEach { it.getAsJson()?.let { documentJson -> documentsJSON.add(documentJson) } }
        return documentsJSON
    }

    private fun getDocumentCountForOrigin(origin: Int): Int {
        // Counts the inherited documentList, which sendApplication assigns.
        return documentList.count { it.origin == origin }
    }

    private fun handleApplicationForm(applicationForm: ApplicationForm) {
        this.applicationForm = applicationForm
        val frags: MutableList<Fragment> = ArrayList()
        for (question in applicationForm.questions) {
            Timber.d("question: %s", question)
            // Every type other than TEXT gets an item fragment, and fragment order follows
            // question order.
            frags.add(if (question.type != QuestionType.TEXT) {
                ItemQuestionFragment.newInstance(question)
            } else {
                TextQuestionFragment.newInstance(question)
            })
        }
        Timber.d("frags: %s", frags)
        // Resets the flag in case an earlier email setup set it.
        isEmailApplication = false
        refView?.populateFragments(false, frags)
    }

    /**
     * The error is logged and the view is told the application is not available.
     */
    private fun handleApplicationFormError(e: Throwable) {
        Timber.e(e, "Error parsing application form")
        refView?.applicationNotAvailable()
    }

    private fun handleApplicationFormSentError(e: Throwable) {
        // Covers transport failures only; HTTP error codes arrive in handleApplicationSent
        // instead.
        e.printStackTrace()
        refView?.showSentError()
    }

    private fun handleApplicationSent(job: Job, applicationSentResult: Response<JobApplicationSentResult>, documentList: List<Document>?) {
        Timber.d("status code: %s", applicationSentResult.code())
        // The counts come from the presenter's documentList, not the parameter, which is null for
        // form sends. ORIGIN_LOCAL is counted as gallery and ORIGIN_GALLERO as photos.
        val docCountGallery = getDocumentCountForOrigin(Document.ORIGIN_LOCAL)
        val docCountPhotos = getDocumentCountForOrigin(Document.ORIGIN_GALLERO)
        // The outcome is "completed" only for 201 or 204, so a 409 is tracked as "error" even
        // though the view shows the already-sent message.
        analytics.trackApplicationSent(job, this.processSteps, docCountGallery, docCountPhotos,
                if (applicationSentResult.code() == 201 || applicationSentResult.code() == 204) "completed" else "error")
        // 409 and 410 both count as already sent, and local files are deleted as on success; for
        // form sends the list is null, so nothing is deleted.
        if (applicationSentResult.code() == 409 || applicationSentResult.code() == 410) {
            refView?.showAlreadySentError()
            documentList?.forEach { document -> File(document.fileLocation.toString()).delete() }
        } else if (applicationSentResult.code() == 201 || applicationSentResult.code() == 204) {
            // Confirmed only when a body parsed and its status is CONFIRMED; a 204 reply has no
            // body, so it gives false.
            val isConfirmed = (applicationSentResult.isSuccessful && applicationSentResult.body() != null
                    && applicationSentResult.body()?.jobApplication?.status == JobApplicationStatus.CONFIRMED)
            refView?.showSuccessView(isConfirmed)
            documentList?.forEach { document -> File(document.fileLocation.toString()).delete() }
        } else {
            // Any other code, such as 400 or 500, shows the generic error and keeps the files.
            refView?.showSentError()
        }
    }

    private fun postEmailApplication(job: Job, applicationFormJson: JsonObject, documentList: List<Document>) {
        val listener = ProgressListener { progress: Long, total: Long ->
            val event = BlobPresenter.UploadProgressEvent(total, progress, 0L)
            EventBus.getDefault().post(event)
        }
        val disposable = api.sendEmailApplication(job.id,
                applicationFormJson,
                listener,
                { applicationSentResult: Response<JobApplicationSentResult> -> handleApplicationSent(job, applicationSentResult, documentList) },
                { throwable: Throwable -> handleApplicationFormSentError(throwable) })
        disposeOnDestroy.add(disposable)
    }

    private fun postFormApplication(job: Job, applicationFormJson: JsonObject) {
        // Without a form holding a job id, the send ends silently and no view callback fires.
        if (applicationForm?.jobId == null) return
        applicationForm?.let {
            // The request uses the form's jobId and version; job is only forwarded for analytics.
            val disposable = api.sendApplicationForm(it.jobId!!,
                    it.version,
                    applicationFormJson,
                    { applicationSentResult: Response<JobApplicationSentResult> -> handleApplicationSent(job, applicationSentResult, null) },
                    { throwable: Throwable -> handleApplicationFormSentError(throwable) })
            disposeOnDestroy.add(disposable)
        }
    }

    private fun prepareEmailApplication() {
        val frags: MutableList<Fragment> = ArrayList()
        // A null question gives the free-text step; sendEmailApplication reads its answer as
        // applicationAnswers[0].
        frags.add(TextQuestionFragment.newInstance(null))
        isEmailApplication = true
        refView?.populateFragments(true, frags)
    }

    private fun sendFormApplication(job: Job, contactData: ContactData, applicationAnswers: List<ApplicationAnswer>) {
        Timber.d("applicationAnswers %s", applicationAnswers)

        val jobApplicationJson = JsonObject()
        val contactJson = contactData.serialize()
        val answersJson = ApplicationAnswer.serialize(applicationAnswers)
        jobApplicationJson.add("contact", contactJson)
        jobApplicationJson.add("answers", answersJson)
        val applicationFormJson = JsonObject()
        // Resulting shape: {"job_application": {"contact": ..., "answers": ...}}.
        applicationFormJson.add("job_application", jobApplicationJson)

        postFormApplication(job, applicationFormJson)
    }

    fun loadApplicationForm(job: Job) {
        val jobApplication = job.jobApplication
        // When both URLs are present, the email path wins.
        if (jobApplication?.emailUrl != null) {
            prepareEmailApplication()
        } else if (jobApplication?.formUrl != null) {
            val disposable = api.getApplicationForm(job.id,
                    { jobApplicationForm: ApplicationForm -> handleApplicationForm(jobApplicationForm) }
            ) { e: Throwable -> handleApplicationFormError(e) }
            disposeOnDestroy.add(disposable)
        } else {
            // A job with neither URL, or no jobApplication at all, is reported as unavailable.
            refView?.applicationNotAvailable()
        }
    }

    /**
     * Send a Job Application via the application form; documents, if any, are uploaded as blobs first
     *
     * @param job              Data object for the job
     * @param contactData      Data object for the contact
     * @param applicationAnswers   List of Answers
     * @param documentList List of uploaded Photos
     */
    fun sendApplication(job: Job, contactData: ContactData,
                        applicationAnswers: List<ApplicationAnswer>, documentList: List<Document>) {
        // Stored first, so the inherited upload logic and the analytics counts see this list.
        this.documentList = documentList
        if (documentList.isNullOrEmpty()) {
            sendFormApplication(job, contactData, applicationAnswers)
        } else {
            // This branch does not post the form itself; it starts the inherited upload at index
            // 0.
            uploadBlobs(0)
        }
    }

    /**
     * Send a Job Application where files are not processed by the Backend but rather sent as email
     *
     * @param job              Data object for the job
     * @param contactData      Data object for the contact
     * @param applicationAnswers   List of Answers
     * @param documentList List of uploaded Photos
     */
    fun sendEmailApplication(job: Job, contactData: ContactData,
                             applicationAnswers: List<ApplicationAnswer>, documentList: List<Document>) {
        val jobApplicationJson = JsonObject()
        val contactJson = contactData.serialize()

        // The first answer must exist and be a TextApplicationAnswer; otherwise an
        // IndexOutOfBoundsException or ClassCastException is thrown.
        val applicationText = (applicationAnswers[0] as TextApplicationAnswer).text
        val documentsJSON = generateDocumentJson(documentList)
        jobApplicationJson.add("contact", contactJson)
        jobApplicationJson.addProperty("body", applicationText)
        jobApplicationJson.add("documents", documentsJSON)
        val applicationFormJson = JsonObject()
        applicationFormJson.add("job_application", jobApplicationJson)
        // The list is forwarded so its files are deleted after a 201, 204, 409 or 410. The
        // analytics counts read the presenter's documentList, which this method does not set.
        postEmailApplication(job, applicationFormJson, documentList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending requests, so no handler runs against the view afterwards.
        disposeOnDestroy.dispose()
    }

    fun updateButtonText(mFragNavController: FragNavController) {
        // ContactFragment gets "Angaben prüfen" and ConfirmationFragment gets "Bewerbung
        // abschicken"; any other fragment, including none, gets "Weiter".
        when (mFragNavController.currentFrag) {
            is ContactFragment -> {
                refView?.updateContinueButtonText("Angaben prüfen")
            }
            is ConfirmationFragment -> {
                refView?.updateContinueButtonText("Bewerbung abschicken")
            }
            else -> {
                refView?.updateContinueButtonText("Weiter")
            }
        }
    }
}
