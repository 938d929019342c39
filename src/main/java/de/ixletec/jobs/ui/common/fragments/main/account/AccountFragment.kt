/*
 * Shows the signed-in user's account screen: a toolbar whose close icon finishes the hosting
 * activity, a username line and a loading flag set through the presenter's View callbacks, and a
 * one-entry list whose logout entry clears the login. The presenter is created lazily with this
 * fragment as its view, and onViewCreated asks it for user data before the rest of the screen is
 * wired.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentAccountBinding
import de.ixletec.jobs.ui.base.adapters.GeneralListItem
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.AccountFragmentPresenter
import de.ixletec.jobs.utils.ProfileManager
import javax.inject.Inject

class AccountFragment : BaseAccountFragment<FragmentAccountBinding>(R.layout.fragment_account), AccountFragmentPresenter.View {

    @Inject
    lateinit var presenterFactory: AccountFragmentPresenter.Factory

    @Inject
    lateinit var profileManager: ProfileManager

    /**
     * Built on first access, so presenterFactory must already be injected when onViewCreated first
     * uses it.
     */
    private val presenter: AccountFragmentPresenter by lazy { presenterFactory.create(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the user data load, whose outcome this fragment receives through its View methods
        // setLoading, setUsername and showError.
        presenter.loadUserData()

        binding.toolbarLayout.also {
            it.toolbarTitle.setText(getString(R.string.fragment_account_account))
            it.toolbar.setNavigationIcon(R.drawable.ic_close)
            it.toolbar.setNavigationOnClickListener { closeAccountActivity() }
        }

        val itemAdapter = ItemAdapter<GeneralListItem>().apply {
            add(
				GeneralListItem(
					id = ACCOUNT_ITEM_LOGOUT,
					iconRes = R.drawable.icon_logout,
					titleRes = R.string.account_logout,
					descRes = R.string.account_logout_description
				)
			)
        }

        FastAdapter.with(itemAdapter).also { fastAdapter ->

            fastAdapter.onClickListener = { _, _, item, _ ->
                when (item.id) {
                    ACCOUNT_ITEM_LOGOUT -> {
                        // Clears the stored login first, then closes the whole hosting activity
                        // rather than just this fragment.
                        profileManager.invalidateLogin()
                        requireActivity().finish()
                    }
                }
                true
            }

            binding.accountList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = fastAdapter
            }

        }

    }

    override fun setLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
    }

    override fun setUsername(username: String) {
        // The username is inserted into a formatted string resource instead of being shown as is.
        binding.userName.setText(getString(R.string.fragment_account_username, username))
    }

    override fun showError(errorMessage: String) {
        // Uses the hosting activity as the context, so this needs the fragment to be attached.
        Toast.makeText(accountActivity, errorMessage, Toast.LENGTH_LONG).show()
    }

    companion object {

        const val ACCOUNT_ITEM_CONTACT_DATA = "account_item_contact_data"
        const val ACCOUNT_ITEM_PASSWORD = "account_item_password"
        const val ACCOUNT_ITEM_DOCUMENTS = "account_item_documents"
        const val ACCOUNT_ITEM_NOTIFICATIONS = "account_item_notifications"
        const val ACCOUNT_ITEM_LOGOUT = "account_item_logouts"

        fun newInstance(): AccountFragment = AccountFragment()
    }
}
