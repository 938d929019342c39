/*
 * Shows the last review step of a job application: legal text and headers worded by form of
 * address, the applicant's contact data, the given answers and, for email applications only, the
 * attached documents. onCreateView inflates the binding and picks the texts, then onStart
 * registers with EventBus so the sticky SerializeEvent handler can bind the contact data and pass
 * answers and documents to ConfirmationFragmentPresenter. The presenter is given this fragment as
 * its View, and setAnswersAdapter and setDocumentAdapter are the View overrides that attach
 * adapters to the two lists.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.databinding.FragmentApplicationConfirmationBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.ui.common.fragments.application.events.SerializeEvent
import de.ixletec.jobs.ui.common.fragments.application.presenters.ConfirmationFragmentPresenter
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.extensions.withArgs
import mva3.adapter.MultiViewAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ConfirmationFragment : BaseJobApplicationFragment(), ConfirmationFragmentPresenter.View {

    private lateinit var binding: FragmentApplicationConfirmationBinding
    /**
     * Lazy, so the presenter is first built during onCreateView by the clickableLinks call.
     */
    private val presenter by lazy { ConfirmationFragmentPresenter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplicationConfirmationBinding.inflate(inflater, container, false)
        // newInstance stores the form of address and email flag under the bundle keys;
        // loadArguments gets them here, before formOfAddress and isEmailApplication are read
        // below.
        loadArguments(arguments)

        if(formOfAddress == FormOfAddress.FORMAL) {
            binding.legalText.text = Utils.fromHtml(getString(R.string.application_confirmation_legal_formal))
            binding.myDataHeader.text = getString(R.string.application_contact_my_data_formal)
            binding.subHeader.text = getString(R.string.application_confirmation_sub_header_formal)
            binding.questionsHeader.text = getString(R.string.application_confirmation_questions_header_formal)
            binding.documentsHeader.text = getString(R.string.application_confirmation_documents_header_formal)
        }else{
            binding.legalText.text = Utils.fromHtml(getString(R.string.application_confirmation_legal_informal))
        }

        // Runs after the formal branch, so for an email application this header replaces the
        // questions header whatever the form of address.
        if(isEmailApplication){
            binding.questionsHeader.text = getString(R.string.application_message)
        }

        presenter.clickableLinks(requireContext(), binding.legalText)

        return binding.root
    }


    /**
     * Sticky, so the most recent posted SerializeEvent arrives as soon as onStart registers; that
     * comes after onCreateView, so binding is already set here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSerializeEvent(serializeEvent: SerializeEvent) {
        Timber.d("serializeEvent received")

        val contactData = serializeEvent.contactData
        val applicationAnswers = serializeEvent.applicationAnswers
        val documents = serializeEvent.documentList

        // Documents appear only when the list is non-empty and this is an email application; an
        // empty list or a form application hides the whole container.
        if(documents.isNotEmpty() && isEmailApplication) {
            presenter.prepareDocumentAdapter(documents)
        } else {
            binding.documentContainer.visibility = View.GONE
        }

        binding.contact = contactData
        presenter.prepareAdapter(applicationAnswers)
    }

    override fun onStart() {
        super.onStart()
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun setAnswersAdapter(recyclerAdapter: MultiViewAdapter?) {
        binding.recyclerViewAnswers.layoutManager = LinearLayoutManager(jobApplicationActivity)
        binding.recyclerViewAnswers.adapter = recyclerAdapter
        binding.recyclerViewAnswers.isNestedScrollingEnabled = false
    }

    /**
     * Same setup as the answers list, for the documents shown only in email applications.
     */
    override fun setDocumentAdapter(recyclerAdapter: MultiViewAdapter?) {
        binding.recyclerViewDocuments.layoutManager = LinearLayoutManager(jobApplicationActivity)
        binding.recyclerViewDocuments.adapter = recyclerAdapter
        binding.recyclerViewDocuments.isNestedScrollingEnabled = false
    }

    companion object {
        fun newInstance(
            isEmailApplication: Boolean,
            formOfAddress: FormOfAddress): ConfirmationFragment = ConfirmationFragment().withArgs(
            "BUNDLE_FORM_OF_ADDRESS" to formOfAddress.formOfAddress,
            "BUNDLE_IS_EMAIL_APPLICATION" to isEmailApplication
        )
    }
}
