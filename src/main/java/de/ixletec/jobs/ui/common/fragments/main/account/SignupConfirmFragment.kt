/*
 * Shows the text confirming a finished signup, with a toolbar button that calls
 * closeAccountActivity and a button that opens the login screen.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import android.os.Bundle
import android.view.View

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentAccountSignupConfirmBinding
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced

/**
 * Fragment to show the confirmation text after successful signup
 */
class SignupConfirmFragment :
    BaseAccountFragment<FragmentAccountSignupConfirmBinding>(R.layout.fragment_account_signup_confirm) {

    /**
     * Reads no arguments; apart from the toolbar title, none of its text is set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.apply {
            toolbarTitle.text = getString(R.string.fragment_signup_signup)
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                closeAccountActivity()
            }
        }

        binding.buttonAccountLogin.setOnClickListenerDebounced {
            accountActivity.showLogin()
        }
    }
}
