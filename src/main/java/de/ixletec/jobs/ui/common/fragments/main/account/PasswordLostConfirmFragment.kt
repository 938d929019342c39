/*
 * Shows the confirmation after a password-lost link was requested: a message naming the email,
 * three fixed hints in a list, a close button and a button back to the login screen. The email
 * travels only through the fragment arguments, which newInstance writes and onViewCreated reads
 * back.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentAccountPasswordLostConfirmBinding
import de.ixletec.jobs.ui.base.adapters.PasswordLostListItem
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.extensions.withArgs

/**
 * Fragment to show the confirmation message for a sent password-lost link-request
 */
class PasswordLostConfirmFragment :
    BaseAccountFragment<FragmentAccountPasswordLostConfirmBinding>(R.layout.fragment_account_password_lost_confirm) {

    companion object {

        private const val BUNDLE_EMAIL = "bundle_email"

        /**
         * Use this rather than the bare constructor, because a fragment built without arguments
         * shows no confirmation message.
         */
        fun newInstance(email: String): PasswordLostConfirmFragment {
            return PasswordLostConfirmFragment().withArgs(
                BUNDLE_EMAIL to email
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored email is formatted into the success text; when there are no arguments, the
        // message is left unset.
        arguments?.let {
            binding.notificationView.setMessage(
                getString(
                    R.string.fragment_password_confirm_success,
                    it.getString(BUNDLE_EMAIL)
                )
            )
        }

        binding.toolbarLayout.apply {
            toolbarTitle.text = getString(R.string.fragment_password_password)
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                closeAccountActivity()
            }
        }

        binding.buttonAccountLogin.setOnClickListenerDebounced {
            accountActivity.showLogin()
        }

        // The hints are static string resources, wrapped by a FastAdapter and shown in a vertical
        // linear list.
        val hintAdapter = ItemAdapter<PasswordLostListItem>().apply {
            add(
                PasswordLostListItem(R.string.fragment_password_confirm_hint_1),
                PasswordLostListItem(R.string.fragment_password_confirm_hint_2),
                PasswordLostListItem(R.string.fragment_password_confirm_hint_3),
            )
        }

        val fastAdapter = FastAdapter.with(hintAdapter)
        binding.listHint.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fastAdapter
        }
    }
}
