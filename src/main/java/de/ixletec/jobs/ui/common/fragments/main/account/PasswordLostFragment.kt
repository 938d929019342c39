/*
 * Asks for the email address that a password-lost link is sent to and runs the request through a
 * presenter, acting as that presenter's View. Pressing Enter in the email field and pressing the
 * reset button both call doPasswordReset. That method starts the button animation and, one second
 * later, passes the email to the presenter. The presenter reports back through setLoading,
 * showError or onSuccess; on success a checkmark animation plays and, after another second, the
 * confirmation screen opens with that email.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentAccountPasswordBinding
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.PasswordFragmentPresenter
import de.ixletec.jobs.ui.views.NotificationState
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.ui.views.extensions.value
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.extensions.scaleDown
import de.ixletec.jobs.utils.extensions.scaleUp

import javax.inject.Inject

/**
 * Fragment to ask the user for his email-adress (to send the password-lost link)
 */
class PasswordLostFragment : BaseAccountFragment<FragmentAccountPasswordBinding>(R.layout.fragment_account_password),
    PasswordFragmentPresenter.View {

    companion object {

        fun newInstance(): PasswordLostFragment {
            return PasswordLostFragment()
        }
    }

    @Inject lateinit var presenterFactory: PasswordFragmentPresenter.Factory
    @Inject lateinit var profileManager: ProfileManager

    /**
     * Created on first access from the injected factory, so injection must be done before
     * doPasswordReset's delayed call or onDestroy touches it.
     */
    private val presenter: PasswordFragmentPresenter by lazy {
        presenterFactory.create(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.apply {
            toolbarTitle.text = getString(R.string.fragment_password_password)
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                closeAccountActivity()
            }
        }

        // The notification starts in the error state and hidden; showError fills it in and reveals
        // it, and doPasswordReset hides it again.
        binding.notificationView.setState(NotificationState.ERROR).hideForSlide()

        binding.textInputEmailEdit.onEnter {
            doPasswordReset()
        }

        binding.buttonAccountPasswordReset.setOnClickListener {
            doPasswordReset()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Resolves the resource ID to text and then calls the string overload, so both paths reset the
     * button, show the notice and scroll to the top.
     */
    override fun showError(resourceId: Int) {
        val errorMessage = requireContext().resources.getString(resourceId)
        showError(errorMessage)
    }

    override fun showError(errorMessage: String) {
        binding.notificationView.setMessage(errorMessage)

        // Reset the progress-button animation
        binding.buttonAccountPasswordReset.revertAnimation()

        // Show the error view
        binding.notificationView.scaleUp()

        // Scroll to the top
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    override fun onSuccess(email: String) {
        // Show button animation
        binding.buttonAccountPasswordReset.doneLoadingAnimation(
            ContextCompat.getColor(requireContext(), R.color.green),
            requireContext().getDrawable(R.drawable.ic_checkmark)?.toBitmap()!!
        )

        binding.buttonAccountPasswordReset.postDelayed({
            accountActivity.showPasswordLostConfirm(email)
        }, 1000)
    }

    private fun doPasswordReset() {
        binding.isLoading = true
        binding.notificationView.scaleDown()
        binding.buttonAccountPasswordReset.startAnimation()
        // The email is read when the delay ends, not when the button was pressed, so text typed
        // during that second is what gets sent.
        binding.buttonAccountPasswordReset.postDelayed({
            presenter.doPasswordReset(binding.textInputEmailEdit.value)
        }, 1000)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
