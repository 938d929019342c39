/*
 * Dialog that adds, edits or deletes a search subscription with push and email notification
 * switches. The subscription data arrives as JSON in the fragment arguments and is parsed lazily
 * on first use. Save and delete results go back through the two listener properties.
 * onCreateDialog builds the view and sets the switches from the stored settings. onStart attaches
 * the button handlers, because the AlertDialog buttons exist only once the dialog is shown.
 * checkInput checks a typed email only for logged-out users, writes the address to
 * ContactDataStorage and reports the settings before dismissing.
 */
package de.ixletec.jobs.utils.dialogs.subscription

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.gson.Gson
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.contact.EmailAddress
import de.ixletec.jobs.contact.ContactDataStorage
import de.ixletec.jobs.databinding.DialogSubscriptionBinding
import de.ixletec.jobs.ui.base.BaseDialogFragment
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.ui.views.extensions.setButtonClick
import de.ixletec.jobs.ui.views.extensions.setButtonTextColor
import de.ixletec.jobs.ui.views.extensions.setToggle
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.ui.views.extensions.value
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.UrlHelper
import de.ixletec.jobs.utils.extensions.setTextWithLinkSupport
import javax.inject.Inject

class SearchSubscriptionDialog : BaseDialogFragment() {

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var contactDataStorage: ContactDataStorage

    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * Called with the job search id and the chosen settings, but only after checkInput accepts the
     * input.
     */
    var saveListener: ((String, SubscriptionSettings) -> Unit)? = null
    /**
     * Called with the job search id and the subscription's isSubscribedEmail flag when the delete
     * button is tapped.
     */
    var deleteListener: ((String, Boolean) -> Unit)? = null

    /**
     * Parsed on first access, so the arguments must already be set; requireArguments throws if
     * they are missing.
     */
    private val subscriptionData: SubscriptionData by lazy {
        Gson().fromJson(requireArguments().getString(BUNDLE_SUBSCRIPTION_DATA), SubscriptionData::class.java)
    }

    private lateinit var binding: DialogSubscriptionBinding

    companion object {
        private const val BUNDLE_SUBSCRIPTION_DATA = "BUNDLE_SUBSCRIPTION_DATA"

        fun newInstance(
            data: SubscriptionData,
            saveListener: ((String, SubscriptionSettings) -> Unit)? = null,
            deleteListener: ((String, Boolean) -> Unit)? = null
        ): SearchSubscriptionDialog {
            // setArguments stores the data and the listeners before the fragment is ever shown.
            val dialogFragment = SearchSubscriptionDialog()
            dialogFragment.setArguments(data, saveListener, deleteListener)

            return dialogFragment
        }
    }

    /**
     * Must run before onCreateDialog. The data goes into the arguments and outlasts recreation;
     * the listeners do not, so the host hands them again to a restored dialog.
     */
    fun setArguments(
        data: SubscriptionData,
        saveListener: ((String, SubscriptionSettings) -> Unit)? = null,
        deleteListener: ((String, Boolean) -> Unit)?
    ) {
        this.saveListener = saveListener
        this.deleteListener = deleteListener
        arguments = bundleOf(BUNDLE_SUBSCRIPTION_DATA to Gson().toJson(data))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The view is inflated with no parent because setView attaches it to the AlertDialog.
        binding = DialogSubscriptionBinding.inflate(requireActivity().layoutInflater, null, false)

        val alertBuilder = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setView(binding.root)
            .setPositiveButton(R.string.dialog_ok, null)
            .setNegativeButton(R.string.dialog_cancel, null)

        val dialog = alertBuilder.create()


        // Email address input only when not logged in
        if (!profileManager.hasAuthToken()) {
            // The listener is attached before the switches are set below, so each later change of
            // the mail switch also updates the email field's visibility.
            binding.subscriptionMailToggle.setOnCheckedChangeListener { _, isChecked ->
                binding.emailTextInputLayout.setVisibilityByBoolean(isChecked)
                binding.subscriptionMailHint.setVisibilityByBoolean(isChecked)
            }
        }

        // Push is checked if no settings set for subscription
        binding.subscriptionPushToggle.isChecked = subscriptionData.settings?.isNotifiedPush ?: true
        binding.subscriptionMailToggle.isChecked = subscriptionData.settings?.isNotifiedEmail ?: false


        // Logged-in users never see the email field; their address is not asked for.
        val showEmailInput = !profileManager.hasAuthToken() && binding.subscriptionMailToggle.isChecked
        binding.emailTextInputLayout.setVisibilityByBoolean(showEmailInput)
        binding.subscriptionMailHint.setVisibilityByBoolean(showEmailInput)
        binding.emailTextInputText.onEnter {
            checkInput()
        }
        binding.subscriptionMailHint.setTextWithLinkSupport(R.string.subscribe_dialog_main_hint) { url ->
            urlHelper.openUrl(url)
        }

        binding.subscriptionMailLabel.setToggle(binding.subscriptionMailToggle)

        // Prefills the field only when both the stored address and its email are non-null.
        contactDataStorage.contactData.emailAddress?.let { address ->
            address.email?.let { email ->
                binding.emailTextInputText.value = email
            }
        }

        binding.subscriptionPushLabel.setToggle(binding.subscriptionPushToggle)

        // Existing subscription: edit mode with delete option
        if (subscriptionData.settings != null) {
            binding.subscriptionHeadline.text =
                getString(R.string.subscription_dialog_edit_header)
            binding.subscriptionDeleteButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    deleteListener?.invoke(
                        subscriptionData.jobSearchId,
                        subscriptionData.isSubscribedEmail
                    )
                    dismiss()
                }
            }

            // These assignments repeat the earlier ones; for logged-out users, a change here goes
            // through the mail switch listener and sets the email field's final visibility.
            binding.subscriptionMailToggle.isChecked =
                subscriptionData.settings?.isNotifiedEmail ?: false
            binding.subscriptionPushToggle.isChecked =
                subscriptionData.settings?.isNotifiedPush ?: false

        } else {
            binding.subscriptionHeadline.text =
                getString(R.string.subscription_dialog_add_header)
            // New subscriptions always start with push on and mail off, whatever the earlier
            // assignments set.
            binding.subscriptionMailToggle.isChecked = false
            binding.subscriptionPushToggle.isChecked = true
        }

        return dialog

    }

    /**
     * Reads the switches, checks the email if needed, stores the address and reports the settings;
     * it returns early and leaves the dialog open on an invalid address.
     */
    private fun checkInput() {

        // Null when logged in, so the email check is skipped and a null address is stored.
        var notificationAddress: EmailAddress? = if (profileManager.hasAuthToken()) {
            null
        } else {
            EmailAddress(binding.emailTextInputText.value)
        }

        val isEMailNotificationActive = binding.subscriptionMailToggle.isChecked
        val isPushNotificationActive = binding.subscriptionPushToggle.isChecked

        // Example: logged out, mail switch on, and an address that fails isValid. The error is
        // shown, nothing is stored or reported, and the dialog stays open. With the mail switch
        // off, the typed text is stored unchecked.
        if (notificationAddress != null && isEMailNotificationActive && !notificationAddress.isValid()) {
            binding.emailTextInputLayout.error =
                "Die E-Mail Adresse ist nicht gültig."
            return
        }


        // Store Settings
        contactDataStorage.contactData.emailAddress = notificationAddress

        saveListener?.invoke(
            subscriptionData.jobSearchId,
            SubscriptionSettings(
                isNotifiedPush = isPushNotificationActive,
                isNotifiedEmail = isEMailNotificationActive,
                email = notificationAddress?.email
            )
        )

        dismiss()

    }


    override fun onStart() {
        super.onStart()

        // The cast holds because onCreateDialog always returns an AlertDialog.
        val alert = dialog as AlertDialog

        // Resize the dialog when the keyboard is shown
        alert.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )


        // Layout of Dialog  Buttons
        alert.setButtonTextColor(AlertDialog.BUTTON_POSITIVE, R.color.colorDark)
        alert.setButtonTextColor(AlertDialog.BUTTON_NEGATIVE, R.color.colorDark)

        // Routes the click to checkInput, which dismisses only when the input is accepted.
        alert.setButtonClick(AlertDialog.BUTTON_POSITIVE) {
            checkInput()
        }

        // Cancel closes the dialog without storing anything or calling either listener.
        alert.setButtonClick(AlertDialog.BUTTON_NEGATIVE) {
            alert.dismiss()
        }

    }

}
