/*
 * Collects an applicant's title, name, phone and email, plus documents when the application goes
 * by email, and turns them into an application answer. The view is inflated once, prefilled from
 * the contact data storage and then cached, so later onCreateView calls reuse it. A presenter
 * built from the injected factory handles permissions, the title list, activity results and the
 * document list, and calls back through the View methods here. Scan results arrive as sticky
 * EventBus events while the fragment is started. serializeUserInput validates the fields and
 * returns null on any error; otherwise it stores the data and builds the answer.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.tbruyelle.rxpermissions2.RxPermissions

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.ContactApplicationAnswer
import de.ixletec.jobs.api.models.ContactData
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.api.models.contact.Title
import de.ixletec.jobs.contact.ContactDataStorage
import de.ixletec.jobs.databinding.FragmentApplicationContactBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.ui.common.fragments.application.events.ScanReceivedEvent
import de.ixletec.jobs.ui.common.fragments.application.presenters.ContactFragmentPresenter
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.extensions.clearErrorListener
import de.ixletec.jobs.utils.extensions.withArgs

import io.gallero.sdk.GalleroSDK

import javax.inject.Inject

import mva3.adapter.MultiViewAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactFragment : BaseJobApplicationFragment(), ContactFragmentPresenter.View {

    @Inject
    lateinit var contactFragmentPresenterFactory: ContactFragmentPresenter.Factory
    @Inject
    lateinit var coachmark: CoachMark
    @Inject
    lateinit var contactDataStorage: ContactDataStorage

    private lateinit var binding: FragmentApplicationContactBinding

    /**
     * Holds the first inflated view so the layout and binding are set up only once; binding is
     * assigned only while this is still null.
     */
    private var mCachedView: View? = null
    /**
     * Title currently chosen. It starts from the stored contact data and is replaced by spinner
     * clicks; its ordinal goes into the serialized contact data.
     */
    private var title: Title = Title.NONE

    /**
     * Built lazily so the injected factory is used only on first access; in onCreateView that
     * first access is requestPermission.
     */
    private val presenter: ContactFragmentPresenter by lazy {
        contactFragmentPresenterFactory.create(this)
    }

    /**
     * Posted so it runs after layout. fling(0) stops any running fling. The target is the
     * grandparent's top plus the view's own top, so the view must sit two levels inside the scroll
     * content: a layout at top 40 in a container at top 600 scrolls to 640.
     */
    private fun smoothScrollTo(view: View) {
        binding.scrollView.post {
            binding.scrollView.fling(0)
            binding.scrollView.smoothScrollTo(0, (view.parent.parent as View).top + view.top)
        }
    }

    /**
     * The scan and upload buttons are always toggled together.
     */
    override fun disableUploadButton() {
        binding.buttonScan.isEnabled = false
        binding.buttonUpload.isEnabled = false
    }

    override fun enableUploadButton() {
        binding.buttonScan.isEnabled = true
        binding.buttonUpload.isEnabled = true
    }

    /**
     * Only dismisses the keyboard from the four text inputs; the error texts on the input layouts
     * are left as they are.
     */
    override fun hideError() {
        hideSoftKeyboard(binding.emailInputText)
        hideSoftKeyboard(binding.phoneInputText)
        hideSoftKeyboard(binding.firstNameInputText)
        hideSoftKeyboard(binding.lastNameInputText)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on with a context so the presenter can handle picked or captured
        // documents.
        presenter.onActivityResult(requireContext(), requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs on every call, even when the cached view is returned below.
        loadArguments(arguments)

        // When the view already exists, the setup below is skipped, so stored data is not reloaded
        // over what the user has typed.
        if (mCachedView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_application_contact, container, false)
            mCachedView = binding.root

            val contactData = contactDataStorage.contactData
            binding.contact = contactData
            this.title = contactData.title
            // Passing false sets the text without filtering the dropdown to that text.
            binding.titleSpinner.setText(title.value, false)
            binding.canUpload = isEmailApplication
            presenter.requestPermission(this, RxPermissions(this), binding.buttonUpload, binding.buttonScan)
            // In the informal case headerText keeps the text set by the layout.
            if (formOfAddress == FormOfAddress.FORMAL) {
                binding.headerText.text = getString(R.string.application_contact_header_formal)
                binding.documentHint.text = Utils.fromHtml(getString(R.string.application_document_text_formal))
            } else {
                binding.documentHint.text = Utils.fromHtml(getString(R.string.application_document_text_informal))
            }
            val galleroSDK = GalleroSDK(requireContext())

            // The scan button and its coach mark are shown only when the scanning SDK reports a
            // valid license.
            if (galleroSDK.licenseInfo.isValid) {
                binding.buttonScan.visibility = View.VISIBLE
                coachmark.build(jobApplicationActivity.getRootView(), binding.buttonScan, "Scanne deine Unterlagen ganz einfach mit deiner Kamera.", false).showIfVisible(binding.scrollView)
            } else {
                binding.buttonScan.visibility = View.GONE
            }

            presenter.prepareSpinnerAdapter()

            // error handling
            binding.firstNameInputText.clearErrorListener()
            binding.lastNameInputText.clearErrorListener()
            binding.phoneInputText.clearErrorListener()
            binding.emailInputText.clearErrorListener()

            // Bound only after all binding setup, once per inflated view.
            ButterKnife.bind(this, mCachedView as View)
        }

        return mCachedView
    }

    /**
     * Sticky, so an event posted while the fragment was stopped, for example while the scanner was
     * in front, is delivered when onStart registers again. It is removed first so a later
     * registration does not add the same scan twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onScanReceived(scanReceivedEvent: ScanReceivedEvent?) {
        EventBus.getDefault().removeStickyEvent(scanReceivedEvent)
        presenter.addScanFile(requireContext(), scanReceivedEvent!!)
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to the started state and paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * READ_EXTERNAL_STORAGE gets the file-access message. Any other permission, null included,
     * gets the camera message. Both dialogs offer a button that opens the app settings.
     */
    override fun permissionDenied(permission: String?) {
        (if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
            CommonDialog(
                    requireContext(),
                    getString(R.string.application_contact_allow_permissions),
                    getString(R.string.permission_denied_access_files))
        } else {
            CommonDialog(
                    requireContext(),
                    getString(R.string.application_contact_allow_permissions),
                    getString(R.string.permission_denied_access_camera))
        }).apply {
            setActionButton(getString(R.string.application_contact_open_application_settings)) { _, _ -> Utils.openSettings(requireContext()) }
        }.showDialog()
    }


    /**
     * Checks title, first name, last name, phone, email and documents in that order. Every failing
     * field gets its error text, but only the first failure is scrolled to. For example, if only
     * phone and email are invalid, the view scrolls to the phone field, both fields show errors,
     * and null is returned. A field whose value is null passes, because null?.isValid() is not
     * false.
     */
    override fun serializeUserInput(): ApplicationAnswer? {

        val firstName = binding.firstNameInputText.editableText.toString()
        val lastName = binding.lastNameInputText.editableText.toString()
        val phoneNumber = binding.phoneInputText.editableText.toString()
        val emailAddress = binding.emailInputText.editableText.toString()

        // The title is passed by ordinal, so its position in the Title enum matters here.
        val contactData = ContactData.toContactData(title.ordinal, firstName, lastName, phoneNumber, emailAddress)

        var hasError = false

        if (contactData.title == Title.NO_CHOICE) {
            smoothScrollTo(binding.titleInputLayout)
            hasError = true
            binding.titleInputLayout.error = if (formOfAddress == FormOfAddress.FORMAL) getString(R.string.application_error_title_formal) else getString(R.string.application_error_title_informal)
        }

        if (contactData.firstName?.isValid() == false) {
            if (!hasError) {
                smoothScrollTo(binding.firstNameInputLayout)
            }
            hasError = true
            binding.firstNameInputLayout.error = if (formOfAddress == FormOfAddress.FORMAL) getString(R.string.application_error_first_name_formal) else getString(R.string.application_error_first_name_informal)
        }
        if (contactData.lastName?.isValid() == false) {
            if (!hasError) {
                smoothScrollTo(binding.lastNameInputLayout)
            }
            hasError = true
            binding.lastNameInputLayout.error = if (formOfAddress == FormOfAddress.FORMAL) getString(R.string.application_error_last_name_formal) else getString(R.string.application_error_last_name_informal)
        }
        if (contactData.phoneNumber?.isValid() == false) {
            if (!hasError) {
                smoothScrollTo(binding.phoneInputLayout)
            }
            hasError = true
            binding.phoneInputLayout.error = if (formOfAddress == FormOfAddress.FORMAL) getString(R.string.application_error_phone_formal) else getString(R.string.application_error_phone_informal)
        }
        if (contactData.emailAddress?.isValid() == false) {
            if (!hasError) {
                smoothScrollTo(binding.emailInputLayout)
            }
            hasError = true
            binding.emailInputLayout.error = if (formOfAddress == FormOfAddress.FORMAL) getString(R.string.application_error_email_formal) else getString(R.string.application_error_email_informal)
        }

        // Documents are required only for email applications. This check has no field error, so a
        // toast centered on the screen is shown instead.
        if (isEmailApplication && presenter.documentList.isEmpty()) {
            if (!hasError) {
                smoothScrollTo(binding.documentContainer)
            }
            Toast.makeText(requireContext(), getString(R.string.application_documents_missing), Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER_VERTICAL, 0, 0) }.show()
            hasError = true
        }

        if (hasError) {
            return null
        } else {
            // Only data that passes validation is written back to storage, so the next prefill
            // uses it.
            contactDataStorage.setContactData(contactData)
            return ContactApplicationAnswer(contactData, presenter.documentList)
        }

    }

    override fun setRecyclerAdapter(multiViewAdapter: MultiViewAdapter) {
        binding.uploadsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.uploadsRecyclerView.adapter = multiViewAdapter
        // The 100 ms delay lets the list lay out before the scroll view jumps to the bottom, so
        // new uploads come into view.
        binding.scrollView.postDelayed({ binding.scrollView.fullScroll(View.FOCUS_DOWN) }, 100)
    }

    override fun setSpinnerAdapter(titles: List<Title>) {

        // Item 0 is drawn grey and cannot be selected, so it acts as a placeholder in the title
        // list.
        val arrayAdapter = object : ArrayAdapter<Title>(requireContext(), R.layout.spinner_contact_list_item, titles) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent)
                val tv = v.findViewById<TextView>(android.R.id.text1)
                tv.setTextColor(ContextCompat.getColor(jobApplicationActivity, if (position == 0) R.color.grey else R.color.colorBlack))
                return v
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0 // disable first item
            }
        }

        binding.titleSpinner.setAdapter(arrayAdapter)
        // Removing the key listener stops typing, so the field works only as a dropdown.
        binding.titleSpinner.keyListener = null

        binding.titleSpinner.setSelection(3)
        // Positions match the titles list because the touch listener clears the filter before the
        // dropdown opens.
        binding.titleSpinner.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ -> title = titles[i] }
        // Clearing the filter shows all titles whatever text is shown. Opening the list also
        // clears the title error. Returning false lets normal touch handling go on.
        binding.titleSpinner.setOnTouchListener { v, _ ->
            arrayAdapter.filter.filter(null)
            (v as AutoCompleteTextView).showDropDown()
            hideSoftKeyboard(v)
            binding.titleInputLayout.error = null
            false
        }
    }

    override fun showError() {}

    companion object {

        /**
         * The two values are stored as arguments under these keys; onCreateView passes the
         * arguments to loadArguments on every call.
         */
        fun newInstance(isEmailApplication: Boolean, formOfAddress: FormOfAddress): ContactFragment {
            return ContactFragment().withArgs(
                    "BUNDLE_FORM_OF_ADDRESS" to formOfAddress.formOfAddress,
                    "BUNDLE_IS_EMAIL_APPLICATION" to isEmailApplication
            )
        }
    }
}
