/*
 * Shows the detail screen for one job application and relays the user's actions on it to a
 * presenter. onCreateView inflates the binding, sets up the toolbar and asks the presenter to load
 * the application whose id came in the fragment arguments. The presenter then fills the screen
 * through the View callbacks: setModel, prepareJobDetails, prepareUserStatus, the adapter setters
 * and one of the setStatus methods, with applicationDetailsLoaded swapping the progress bar for
 * the content. Menu actions, the user-status list and the info button send changes back to the
 * presenter, and statusChanged starts a fresh load.
 */
package de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.ApplicationContact
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.JobApplicationStatus
import de.ixletec.jobs.api.models.UserJobApplication
import de.ixletec.jobs.api.models.UserJobApplicationStatus
import de.ixletec.jobs.databinding.FragmentApplicationsApplicationBinding
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.models.JobDetailHeaderText
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.binders.UserStatusItemBinder
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters.ApplicationFragmentPresenter
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.UrlHelper
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener
import de.ixletec.jobs.utils.extensions.withArgs
import de.ixletec.jobs.utils.extensions.setSelectedItems
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import timber.log.Timber
import javax.inject.Inject

class ApplicationFragment : BaseFragment(), ApplicationFragmentPresenter.View {

    private lateinit var binding: FragmentApplicationsApplicationBinding

    @Inject
    lateinit var presenterFactory: ApplicationFragmentPresenter.Factory
    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * Built on first access, which happens in onCreateView, so presenterFactory must already be
     * injected by then.
     */
    val presenter by lazy {
        presenterFactory.create(this)
    }

    /**
     * The adapter and its single section live as long as the fragment and are reused on every
     * prepareUserStatus call.
     */
    private val multiViewAdapter = MultiViewAdapter()
    private val userStatusListSection = ListSection<UserJobApplicationStatus>()

    /**
     * Clearing before selecting leaves exactly one status marked; the choice is then sent to the
     * presenter together with the id from the arguments.
     */
    private val userStatusItemBinder = UserStatusItemBinder { userStatus ->
        userStatusListSection.clearSelections()
        userStatusListSection.setSelectedItems(userStatus)
        presenter.updateUserStatus(applicationId, userStatus)
    }

    override val screenName = "Application Detail"

    /**
     * Read from the arguments on every access; a fragment not created through newInstance has no
     * id and throws here.
     */
    private val applicationId: String
        get() = arguments?.let { it.getString(BUNDLE_APPLICATION_ID) }
                ?: throw IllegalArgumentException("Application Id must not be null")

    override fun applicationDetailsLoaded() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // The scroll to the top is posted 100 ms later, so it runs after the newly visible scroll
        // view has had a chance to lay out.
        binding.scrollView.postDelayed({ binding.scrollView.fullScroll(View.FOCUS_UP) }, 100)
    }

    override fun applicationRemoved() {
        val toast = Toast.makeText(requireContext(), getString(R.string.toast_application_deleted), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.show()
        // The application no longer exists, so the screen closes itself right after the toast.
        popFragment()
    }

    override fun confirmationResent() {
        binding.infoLayout.infoMessageButton.visibility = View.GONE
        binding.infoLayout.textInfo.visibility = View.VISIBLE
        binding.infoLayout.textInfo.text = getString(R.string.fragment_application_resent_confirmation)
        // After 5000 ms the button comes back enabled and the confirmation text is hidden again.
        // This undoes the disabling done by the click handler set in setStatusUnconfirmed.
        binding.infoLayout.infoMessageButton.postDelayed({
            binding.infoLayout.infoMessageButton.isEnabled = true
            binding.infoLayout.infoMessageButton.visibility = View.VISIBLE
            binding.infoLayout.textInfo.visibility = View.GONE
        }, 5000)
    }

    /**
     * Uses a fixed text instead of a string resource.
     */
    override fun confirmationResentError() {
        Toast.makeText(requireContext(), "Die Bestätigungsmail konnte nicht versandt werden. Bitte versuche es später erneut.", Toast.LENGTH_LONG).show()
        // Re-enables the resend button that the click handler disabled, so the user can retry at
        // once.
        binding.infoLayout.infoMessageButton.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplicationsApplicationBinding.inflate(inflater, container, false)

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.fragment_application_title)

        binding.toolbarShadow.scrollShadow.bringToFront()
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { popFragment() }

        // Tracked each time the view is created, not only on the first visit.
        analytics.trackSimple(screenName)

        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_application)

        // Listens to Menu Item Clicks
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_delete -> {
                    // Deletion goes through a confirm dialog; removeApplication runs only when the
                    // user confirms.
                    val whenClick = ConfirmDialog(requireContext(), object : OnDialogConfirmListener {
                        override fun onConfirm() {
                            presenter.removeApplication()
                        }
                    })
                    whenClick.setMessage(getString(R.string.confirm_dialog_remove_application))
                    whenClick.showDialog()
                }
                // These three items set the employer-side application status; a success leads to
                // the presenter calling statusChanged.
                R.id.status_message_received -> presenter.setApplicationStatus(JobApplicationStatus.RECEIVED)
                R.id.status_accepted -> presenter.setApplicationStatus(JobApplicationStatus.ACCEPTED)
                R.id.status_rejected -> presenter.setApplicationStatus(JobApplicationStatus.REJECTED)
            }
            // Returns true for every click, so even ids not listed above count as handled.
            true
        }

        // The status item is hidden each time the menu is inflated here.
        binding.toolbarLayout.toolbar.menu.findItem(R.id.menu_item_status).isVisible = false

        // Loading is asynchronous; the results come back through the View methods of this class.
        presenter.loadApplication(applicationId)

        mainActivity.hideBottomNavigationView()

        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is told first, while the fragment's view still exists.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun openUrl(url: String?) {
        urlHelper.openUrl(url)
    }

    override fun prepareJobDetails(jobDetailHeaderTexts: List<JobDetailHeaderText>) {
        // Existing header views are removed first, so a reload after statusChanged does not add a
        // second copy of them.
        binding.jobDetailHolder.removeAllViews()
        presenter.inflateHeaderTextList(binding.jobDetailHolder, jobDetailHeaderTexts)
    }

    override fun prepareUserStatus(userStatus: UserJobApplicationStatus?) {
        // The sections are cleared before the shared section is added, so repeated calls do not
        // stack sections. The list always holds every UserJobApplicationStatus value in enum
        // order.
        multiViewAdapter.removeAllSections()
        multiViewAdapter.addSection(userStatusListSection)
        userStatusListSection.set(UserJobApplicationStatus.values().toList())

        multiViewAdapter.registerItemBinders(userStatusItemBinder)

        // A null status leaves every item unselected; otherwise only the matching item is marked.
        userStatus?.let { userStatusListSection.setSelectedItems(it) }

        binding.userStatusRecyclerView.apply {
            adapter = multiViewAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.userStatusContainer.visibility = View.VISIBLE
    }

    override fun setAnswersAdapter(recyclerAdapter: MultiViewAdapter) {
        binding.recyclerViewAnswers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAnswers.adapter = recyclerAdapter
    }

    override fun setApplicationMessage(body: String) {
        binding.setMessage(body)
    }

    override fun setDocumentsAdapter(recyclerAdapter: MultiViewAdapter) {
        binding.recyclerViewDocuments.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewDocuments.adapter = recyclerAdapter
    }

    /**
     * Called with the loaded contact and job; the info button is set to open that job's details.
     */
    override fun setModel(contact: ApplicationContact, job: Job) {
        Timber.d("contactData %s", contact)
        binding.setContact(contact)
        binding.setJob(job)


        binding.infoLayout.infoMessageButton.visibility = View.VISIBLE
        binding.infoLayout.infoMessageButton.text = getString(R.string.fragment_application_go_to_job_details)
        binding.infoLayout.infoMessageButton.setOnClickListenerDebounced {
            mainActivity.showJobDetails(job)
        }
    }

    /**
     * Each setStatus method recolours the info banner and sets its icon and message, so only the
     * most recent call shows.
     */
    override fun setStatusAccepted() {
        binding.infoLayout.infoMessageLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        binding.infoLayout.infoMessageIcon.setImageResource(R.drawable.ic_check)
        binding.infoLayout.setMessage(getString(R.string.fragment_application_status_success))
    }

    override fun setStatusConfirmed() {
        binding.infoLayout.infoMessageLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlue))
        binding.infoLayout.infoMessageIcon.setImageResource(R.drawable.ic_info)
        binding.infoLayout.setMessage(getString(R.string.fragment_application_status_confirmed))
    }

    override fun setStatusRejected() {
        binding.infoLayout.infoMessageLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        binding.infoLayout.infoMessageIcon.setImageResource(R.drawable.ic_rejected)
        binding.infoLayout.setMessage(getString(R.string.fragment_application_status_rejected))
    }

    override fun setStatusSent() {
        binding.infoLayout.setMessage(getString(R.string.fragment_application_status_message_received))
        binding.infoLayout.infoMessageIcon.setImageResource(R.drawable.ic_info)

        binding.infoLayout.infoMessageLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlue))
    }

    /**
     * Besides the red banner, this gives the info button a new text and a click listener that asks
     * for the confirmation mail to be sent again. The click disables the button until
     * confirmationResent restores it after 5 s or confirmationResentError enables it again.
     */
    override fun setStatusUnconfirmed() {
        binding.infoLayout.infoMessageLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        binding.infoLayout.infoMessageIcon.setImageResource(R.drawable.ic_rejected)
        binding.infoLayout.setMessage(getString(R.string.fragment_application_status_unconfirmed))
        binding.infoLayout.infoMessageButton.text = getString(R.string.fragment_application_resend_confirmation)
        binding.infoLayout.infoMessageButton.setOnClickListener { view ->
            presenter.resendConfirmation()
            view.isEnabled = false
        }
    }

    override fun showError() {
        Toast.makeText(requireContext(), getString(R.string.toast_unkown_error), Toast.LENGTH_LONG).show()
    }

    /**
     * The content is hidden behind the progress bar again until the reload reaches
     * applicationDetailsLoaded.
     */
    override fun statusChanged() {
        Toast.makeText(requireContext(), "Status has been changed.", Toast.LENGTH_LONG).show()
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE

        presenter.loadApplication(applicationId)
    }

    companion object {

        private const val BUNDLE_APPLICATION_ID = "BUNDLE_APPLICATION_ID"

        /**
         * Stores only the application's id under BUNDLE_APPLICATION_ID, which is the value the
         * applicationId getter reads back.
         */
        fun newInstance(userJobApplication: UserJobApplication): ApplicationFragment {
            return ApplicationFragment().withArgs(BUNDLE_APPLICATION_ID to userJobApplication.id)
        }
    }
}
