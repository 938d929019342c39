/*
 * Drives the account signup screen: it wires the email, password and confirmation fields, the
 * terms checkbox and the animated submit button, and hands the entered values to a presenter built
 * with this fragment as its view. The presenter answers through showError, setLoading,
 * loginSuccessful or signupSuccessful. Both success paths turn the button green with a checkmark,
 * wait one second, switch the account activity's screen and then clear the form. initForm sets up
 * the listeners when the view is created and runs again after every reset.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.databinding.FragmentAccountSignupBinding
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter
import de.ixletec.jobs.ui.views.NotificationState
import de.ixletec.jobs.ui.views.extensions.afterTextChanged
import de.ixletec.jobs.ui.views.extensions.value
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.UrlHelper
import de.ixletec.jobs.utils.extensions.hideKeyboard
import de.ixletec.jobs.utils.extensions.scaleDown
import de.ixletec.jobs.utils.extensions.scaleUp
import de.ixletec.jobs.utils.extensions.setTextWithLinkSupport
import javax.inject.Inject

class SignupFragment : BaseAccountFragment<FragmentAccountSignupBinding>(R.layout.fragment_account_signup), SignupFragmentPresenter.View {

    companion object {
        fun newInstance(): SignupFragment {
            return SignupFragment()
        }
    }

    @Inject
    lateinit var presenterFactory: SignupFragmentPresenter.Factory

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * Created on first use from the injected factory, so the injection must have run before any
     * listener or onDestroy reads it.
     */
    private val presenter: SignupFragmentPresenter by lazy {
        presenterFactory.create(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbarLayout) {
            toolbarTitle.text = getString(R.string.fragment_signup_signup)
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                closeAccountActivity()
            }
        }

        initForm()
    }

    /**
     * Stops the button's loading animation, shows the message in the notification view and scrolls
     * back to the top of the scroll view.
     */
    override fun showError(errorMessage: String) {
        setLoading(false)
        binding.notificationView.setMessage(errorMessage)
        binding.buttonAccountSignup.revertAnimation()
        binding.notificationView.scaleUp()
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Resolves the string resource, then takes the same path as the text version.
     */
    override fun showError(resourceId: Int) {
        val errorMessage = requireContext().resources.getString(resourceId)
        showError(errorMessage)
    }

    override fun setLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
    }

    override fun loginSuccessful(loginResponse: LoginResponse) {
        // The token is saved at once, before the one-second delay, so it is kept even if the
        // delayed navigation never runs.
        profileManager.authToken = loginResponse.token

        setButtonSuccess()

        // The 1000 ms wait lets the success animation show before the screen changes. The form is
        // cleared only after that switch.
        binding.buttonAccountSignup.postDelayed({
            accountActivity.showAccount()

            resetForm()
        }, 1000)
    }

    override fun signupSuccessful() {
        setButtonSuccess()

        binding.buttonAccountSignup.postDelayed({
            accountActivity.showSignupConfirm()

            resetForm()
        }, 1000)
    }

    override fun onDestroy() {
        presenter.onDestroy()

        super.onDestroy()
    }

    private fun doSignup() {
        val activity = requireActivity()
        activity.hideKeyboard()

        binding.setIsLoading(true)
        binding.notificationView.scaleDown()
        binding.buttonAccountSignup.startAnimation()

        // The presenter is called 1000 ms after the button starts animating. The field values are
        // read when the delay ends, not at the moment of the click.
        binding.buttonAccountSignup.postDelayed({
            presenter.doSignup(
                    binding.textInputEmailEdit.value,
                    binding.textInputPasswordEdit.value,
                    binding.textInputPasswordConfirmEdit.value
            )
        }, 1000)
    }

    private fun initForm() {
        // Starts the notification in the error state and hidden, so that showError's scaleUp can
        // reveal it later.
        binding.notificationView.setState(NotificationState.ERROR)
                .hideForSlide()

        binding.textInputPasswordEdit.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                // Posting waits for the current layout pass. fling(0) stops any running scroll so
                // the smooth scroll can bring the password layout's y position to the top.
                binding.nestedScrollView.post {
                    binding.nestedScrollView.fling(0)
                    binding.nestedScrollView.smoothScrollTo(0, binding.textInputPasswordLayout.y.toInt())
                }
            }
        }

        binding.textTos.setTextWithLinkSupport(R.string.account_signup_tos_text) {
            urlHelper.openUrl(it)
        }

        // The signup button is enabled only while the terms box is checked.
        binding.acceptTos.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonAccountSignup.isEnabled = isChecked
        }

        binding.textInputPasswordEdit.afterTextChanged {
            // Each text change asks the presenter for a new score and stores it in the binding.
            binding.passwordScore = presenter.checkPasswordScore(it)
        }

        binding.buttonAccountSignup.setOnClickListenerDebounced {
            doSignup()
        }
    }

    private fun resetForm() {
        binding.textInputPasswordEdit.text?.clear()
        binding.textInputPasswordConfirmEdit.text?.clear()
        binding.textInputEmailEdit.text?.clear()

        // Unchecking fires the listener from initForm, which disables the signup button again.
        binding.acceptTos.isChecked = false

        initForm()
    }

    private fun setButtonSuccess() {
        // Ends the button's loading animation with a green fill and the checkmark drawable drawn
        // as a bitmap.
        binding.buttonAccountSignup.doneLoadingAnimation(
                ContextCompat.getColor(requireContext(), R.color.green),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkmark)!!.toBitmap()
        )
    }

}
