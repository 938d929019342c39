/*
 * Runs a multi-step job application flow: a landing page, question pages, a contact page, a
 * confirmation page and a sending page, all held by a FragNavController as root tabs and switched
 * by index. The continue button drives onNextPage, which validates the current page's input and
 * stores it in serializedForm, or in contactData and documentList, before advancing. onCreate asks
 * the presenter to load the form, and the overridden View callbacks react to building the pages,
 * uploads, send results and errors. Progress is 100 units per page. After a successful send the
 * controller is set to null, so the navigation methods return early from then on.
 */
package de.ixletec.jobs.ui.common.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.ContactApplicationAnswer
import de.ixletec.jobs.api.models.ContactData
import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.databinding.ActivityJobApplicationBinding
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment
import de.ixletec.jobs.ui.common.fragments.application.LandingFragment
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment
import de.ixletec.jobs.ui.common.fragments.application.events.SerializeEvent
import de.ixletec.jobs.ui.views.animation.ProgressBarAnimation
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject

class JobApplicationActivity : BaseActivity(), JobApplicationPresenter.View {

    /**
     * Null before onCreate and again after showSuccessView; next, onNextPage and onPreviousPage
     * return early while it is null.
     */
    private var fragNavController: FragNavController? = null

    /**
     * Created on first use, so jobApplicationPresenterFactory must be injected by then or the
     * lateinit access throws.
     */
    private val presenter by lazy { jobApplicationPresenterFactory.create(this) }

    lateinit var binding: ActivityJobApplicationBinding

    /**
     * Progress bar maximum, 100 per page; six pages give 600.
     */
    private var maxValue: Int = 0
    private var applicationSuccess = false

    /**
     * Answers keyed by question id in insertion order, so re-answering a question replaces its
     * entry in place; answers without a question all share the "" key.
     */
    private val serializedForm = linkedMapOf<String, ApplicationAnswer>()
    private var contactData: ContactData? = null
    private var documentList: List<Document> = ArrayList()

    /**
     * Highest analytics step already reported; -1 means none yet.
     */
    private var trackerEvent = -1

    @Inject
    lateinit var jobApplicationPresenterFactory: JobApplicationPresenter.Factory

    /**
     * Read from the intent on every access; throws if the extra is missing.
     */
    private val job: Job
        get() =
            intent.getParcelableExtra(EXTRA_JOB)
                ?: throw IllegalStateException("Job is required")

    override val screenName = "Application Process"

    /**
     * The landing page goes in front of the given question fragments and the other pages go after
     * them, giving landing, questions, contact, confirmation, sending. With two questions that is
     * 6 pages, maxValue 600 and processSteps 6.
     */
    override fun populateFragments(isEmailApplication: Boolean, jobApplicationFragmentList: MutableList<Fragment>) {
        val formOfAddress = job.formOfAddress
        jobApplicationFragmentList.add(0, LandingFragment.newInstance(isEmailApplication, formOfAddress))
        jobApplicationFragmentList.add(ContactFragment.newInstance(isEmailApplication, formOfAddress))
        jobApplicationFragmentList.add(ConfirmationFragment.newInstance(isEmailApplication, formOfAddress))
        jobApplicationFragmentList.add(ApplicationSendingFragment.newInstance(isEmailApplication, formOfAddress))

        fragNavController?.setRootFragments(jobApplicationFragmentList)
        fragNavController?.initialize(FragNavController.TAB1, null)
        maxValue = (fragNavController?.size ?: 1) * 100
        presenter.processSteps = fragNavController?.size ?: 0

        setProgress()
    }

    /**
     * Swaps to the sent page with its stack cleared, hides the buttons and marks success for the
     * activity result; nulling the controller stops further page switching.
     */
    override fun showSuccessView(confirmed: Boolean) {
        analytics.ssaTracker.trackListingOAFSent(job.id, intent.getStringExtra("BUNDLE_SEARCH_UUID"))

        LocalyticsTracker.trackLastJob(job, true)
        fragNavController?.clearStack()
        fragNavController?.replaceFragment(ApplicationSentFragment.newInstance(job.formOfAddress, confirmed))
        binding.buttonContainerLayout.visibility = View.GONE
        applicationSuccess = true
        fragNavController = null
        binding.progressbar.isIndeterminate = false
        binding.progressbar.scaleY = 0f
        setProgressValue(maxValue)
    }

    /**
     * Steps back from the sending page to confirmation and undoes the indeterminate, enlarged bar
     * set when leaving the confirmation page.
     */
    override fun showSentError() {
        binding.buttonContinue.isEnabled = true
        binding.buttonContainerLayout.visibility = View.VISIBLE
        onPreviousPage()
        binding.progressbar.scaleY = 0f
        binding.progressbar.isIndeterminate = false
        val dialog = CommonDialog(
            this, getString(R.string.application_sent_error_title),
            getString(R.string.application_sent_error_text), true
        )
        // The dialog is shown only when windowManager is non-null.
        windowManager?.let { dialog.showDialog() }
    }

    override fun applicationNotAvailable() {
        Toast.makeText(
            this,
            getString(R.string.application_not_available),
            Toast.LENGTH_LONG
        ).show()

        finish()
    }

    override fun showAlreadySentError() {
        onPreviousPage()
        binding.buttonContainerLayout.visibility = View.VISIBLE
        binding.progressbar.isIndeterminate = false
        binding.progressbar.scaleY = 0f
        binding.buttonContinue.isEnabled = true
        // The informal text is used for jobs with the informal form of address.
        var msg = getString(R.string.application_already_applied_text)
        if (job.formOfAddress == FormOfAddress.INFORMAL) {
            msg = getString(R.string.application_already_applied_text_informal)
        }

        val dialog = CommonDialog(
            this, getString(R.string.application_already_applied_title),
            msg, true
        )
        windowManager?.let { dialog.showDialog() }
    }

    override fun updateContinueButtonText(text: String?) {
        binding.buttonContinueText.text = text
    }

    /**
     * Switches only if a following page exists; the button text, the previous button and the
     * progress are updated either way.
     */
    private fun next() {
        val fragNavController = fragNavController ?: return
        val selected = fragNavController.currentStackIndex + 1
        if (selected < fragNavController.size) {
            this@JobApplicationActivity.fragNavController?.switchTab(
                fragNavController.currentStackIndex + 1
            )
        }
        presenter.updateButtonText(fragNavController)
        binding.buttonPrevious.visibility = View.VISIBLE
        setProgress()
    }

    /**
     * Both buttons are disabled at once and re-enabled 100 ms after the page handling, even when
     * validation fails; if the controller is null it returns before scheduling the re-enable.
     */
    private fun onNextPage() {
        hideKeyboard(this)
        toggleButtons(false)

        val fragNavController = fragNavController ?: return

        val currentFragment = fragNavController.currentFrag as BaseJobApplicationFragment?

        when (currentFragment) {
            is ItemQuestionFragment, is TextQuestionFragment, is ContactFragment -> {

                val trackEvent = fragNavController.currentStackIndex
                // Given the page order from populateFragments, index size - 3 is the contact page,
                // e.g. index 3 of 6 pages.
                if (trackEvent == fragNavController.size - 3) {
                    trackEvent(1)
                }

                val serializedData = currentFragment.serializeUserInput()
                // A null result means the input is invalid, so the error is shown and the page
                // does not advance.
                if (serializedData == null)  {
                    currentFragment.showError()
                } else {
                    currentFragment.hideError()

                    if (currentFragment is ContactFragment) {
                        // The contact answer is kept apart from serializedForm and posted sticky
                        // with the question answers gathered so far, so a subscriber that
                        // registers later still receives the latest event.
                        contactData = (serializedData as ContactApplicationAnswer).contactData
                        documentList = serializedData.documentList

                        val event = SerializeEvent(
                            contactData!!,
                            serializedForm.values.toList(), documentList
                        )

                        EventBus.getDefault()
                            .postSticky(event)

                        hideKeyboard(this)
                        trackEvent(2)
                    } else {
                        serializedForm.put(serializedData.question?.id ?: "", serializedData)
                    }

                    next()
                }
                Timber.d("onNextPage json questions: %s", serializedForm)
            }
            is ConfirmationFragment -> {
                // Continuing from the confirmation page moves to the sending page and makes the
                // bar indeterminate and five times taller; the error callbacks reverse this.
                binding.buttonContinue.isEnabled = false
                next()
                binding.buttonContainerLayout.visibility = View.GONE
                binding.progressbar.isIndeterminate = true
                binding.progressbar.scaleY = 5f
            }
            else -> {
                // Only the landing page is tracked here; any other page just advances.
                if (currentFragment is LandingFragment) {
                    trackEvent(0)
                }
                next()
            }
        }
        Timber.d("next -> current stack: %s", this.fragNavController?.currentStackIndex)

        binding.buttonContinue.postDelayed({ toggleButtons(true) }, 100)
    }

    /**
     * Public so the error callbacks can step back as well; the previous button is hidden again on
     * the first page.
     */
    fun onPreviousPage() {
        hideKeyboard(this)
        toggleButtons(false)

        val fragNavController = fragNavController ?: return

        if (fragNavController.currentStackIndex > 0) {
            fragNavController.switchTab(fragNavController.currentStackIndex - 1)
        }
        presenter.updateButtonText(fragNavController)
        if (fragNavController.currentStackIndex < 1) {
            binding.buttonPrevious.visibility = View.GONE
        }
        setProgress()

        Timber.d("prev -> current stack: %s", this.fragNavController?.currentStackIndex)
        binding.buttonPrevious.postDelayed({ toggleButtons(true) }, 100)
    }

    private fun setProgress() {
        // Page index times 100, e.g. index 2 gives 200 of 600; a null controller gives 100.
        val progress = (fragNavController?.currentStackIndex ?: 1) * 100
        binding.progressbar.max = maxValue
        setProgressValue(progress)
    }

    private fun setProgressValue(newValue: Int) {
        // Animates from the currently shown progress to the new value over 500 ms.
        val anim = ProgressBarAnimation(
            binding.progressbar, binding.progressbar.progress.toFloat(),
            newValue.toFloat()
        )
        anim.duration = 500
        binding.progressbar.startAnimation(anim)
    }

    private fun toggleButtons(enabled: Boolean) {
        binding.buttonContinue.isEnabled = enabled
        binding.buttonPrevious.isEnabled = enabled
    }

    private fun trackEvent(event: Int) {
        // Reports only for non-email applications and only forward: after step 2, continuing from
        // landing again does not resend step 0.
        if (!presenter.isEmailApplication && event > trackerEvent) {
            when (event) {
                0 -> analytics.mlmTracker.trackEvent(job, "click_application_onboarding")
                1 -> analytics.mlmTracker.trackEvent(job, "click_application_questions")
                2 -> analytics.mlmTracker.trackEvent(job, "click_application_verify_data")
            }

            trackerEvent = event
        }
    }

    /**
     * Closes directly on the landing page, on the sent page or after success (null controller);
     * mid-process it first asks for confirmation.
     */
    fun close() {
        if (fragNavController == null || fragNavController!!.currentFrag is ApplicationSentFragment ||
            fragNavController!!.currentFrag is LandingFragment)
            closeConfirm()
        else {
            val confirmDialog = ConfirmDialog(this,
                object : OnDialogConfirmListener {
                    override fun onConfirm() {
                        closeConfirm()
                    }
                }
            )
            confirmDialog.setMessage(
                "Möchtest du den Bewerbungsprozess wirklich abbrechen?" +
                    " Alle Eingaben werden hierbei gelöscht."
            )
            confirmDialog.showDialog()
        }
    }

    /**
     * RESULT_OK is set only after a successful send, otherwise the default result is kept.
     */
    fun closeConfirm() {
        if (applicationSuccess)
            setResult(RESULT_OK)

        finish()
    }

    override fun onBackPressed() {
        // Back steps one page while past the first one; otherwise it finishes like closeConfirm.
        if (fragNavController != null && fragNavController!!.currentStackIndex > 0) {
            onPreviousPage()
            return
        }
        if (applicationSuccess)
            setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_job_application
        )
        binding.infoLayout.infoMessageLayout.visibility = View.GONE
        // Created before loadApplicationForm runs, so populateFragments can set the root
        // fragments; the previous button starts hidden on the first page.
        fragNavController = FragNavController(supportFragmentManager, R.id.frameLayout)

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.application_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { close() }
        binding.buttonPrevious.visibility = View.GONE
        binding.toolbarShadow.scrollShadow.bringToFront()

        binding.buttonPrevious.setOnClickListener { onPreviousPage() }
        binding.buttonContinue.setOnClickListener { onNextPage() }

        presenter.loadApplicationForm(job)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    fun sendApplication() {
        // Needs contactData, which is set only after the contact page validates; otherwise the !!
        // throws.
        presenter.sendApplication(job, contactData!!, serializedForm.values.toList(), documentList)
    }

    override fun uploadNextBlob(nextDocument: Int) {
        Timber.d("uploadNextBlob %s", nextDocument)
        // Documents are uploaded one index at a time; once nextDocument reaches the list size the
        // email application is sent. With two documents, indexes 0 and 1 upload and 2 triggers the
        // send.
        if (documentList.size > nextDocument)
            presenter.uploadBlobs(nextDocument)
        else
            presenter.sendEmailApplication(job, contactData!!, serializedForm.values.toList(), documentList)
    }

    override fun showSentInterrupted() {
        binding.infoLayout.setMessage(getString(R.string.application_upload_interrupted))
        binding.infoLayout.infoMessageButton.text = getString(R.string.button_continue)
        // Continuing restarts the uploads from the first document and hides the banner.
        binding.infoLayout.infoMessageButton.setOnClickListener {
            presenter.uploadBlobs(0)
            binding.infoLayout.infoMessageLayout.visibility = View.GONE
        }
        binding.infoLayout.infoMessageLayout.visibility = View.VISIBLE
        binding.infoLayout.infoMessageButton.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_JOB = "BUNDLE_EXTRA_JOB"
    }
}
