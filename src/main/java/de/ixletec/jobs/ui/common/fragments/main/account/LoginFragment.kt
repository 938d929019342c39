/*
 * Runs the email-and-password login screen. doLogin sends the input to the view model, and its
 * error and loginData streams, observed in onViewCreated, lead to showError or handleLogin. A
 * successful login stores the token at once and plays the button's finish animation. About a
 * second later it records any merge status and asks the activity to show the account.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.databinding.FragmentAccountLoginBinding
import de.ixletec.jobs.ui.views.NotificationState
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.ui.views.extensions.value
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.extensions.observeWith
import de.ixletec.jobs.utils.extensions.scaleDown
import de.ixletec.jobs.utils.extensions.scaleUp
import javax.inject.Inject
import android.os.Bundle
import android.view.View

class LoginFragment : BaseAccountFragment<FragmentAccountLoginBinding>(R.layout.fragment_account_login) {

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var profileManager: ProfileManager

    /**
     * Hides any earlier error and starts the button spinner before the current field values are
     * sent; showError undoes both.
     */
    private fun doLogin() {
        binding.notificationView.scaleDown()
        binding.buttonAccountLogin.startAnimation()
        loginViewModel.doLogin(
			binding.textInputEmailEdit.value,
			binding.textInputPasswordEdit.value
		)
    }

    fun handleLogin(loginResponse: LoginResponse) {
        // Saved before the delay, so the token is kept even if the fragment goes away before the
        // account is shown.
        profileManager.authToken = loginResponse.token

        binding.buttonAccountLogin.doneLoadingAnimation(
			ContextCompat.getColor(requireContext(), R.color.green),
			ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkmark)?.toBitmap()!!
		)

        //Wait for the animation to complete before opening the profile
        binding.buttonAccountLogin.postDelayed({
            // A null merge status leaves the stored value unchanged.
            loginResponse.userDataMergeStatus?.let {
                profileManager.mergeStatus = it
            }
            // The fragment may have been removed during the one-second delay, so the activity is
            // only asked to show the account while the fragment is still added.
            if (isAdded) accountActivity.showAccount()
        }, 1000)
    }

    override fun onDestroy() {
        loginViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.also {
            it.toolbarTitle.setText(getString(R.string.fragment_login_login))
            it.toolbar.setNavigationIcon(R.drawable.ic_close)
            it.toolbar.setNavigationOnClickListener { closeAccountActivity() }
        }

        // Starts hidden and in the error state; showError sets its message and shows it.
        binding.notificationView.setState(NotificationState.ERROR).hideForSlide()

        // Pressing enter in the password field submits the same way as the login button, but
        // without the debouncing.
        binding.textInputPasswordEdit.onEnter {
            doLogin()
        }

		binding.buttonAccountSignup.setOnClickListenerDebounced { accountActivity.showSignup() }
		binding.buttonAccountLogin.setOnClickListenerDebounced { doLogin() }
		binding.buttonPasswordLost.setOnClickListener { accountActivity.showPasswordLost() }

        // Errors arrive as string resource ids and are turned into text here.
        loginViewModel.error.observeWith(this) { showError(getString(it)) }
        loginViewModel.loginData.observeWith(this) { handleLogin(it) }
    }

    fun showError(errorMessage: String) {
        binding.notificationView.setMessage(errorMessage)
        binding.buttonAccountLogin.revertAnimation()
        binding.notificationView.scaleUp()
        // Scrolls back to the top so that the notification just shown is in view.
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
