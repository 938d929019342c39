/*
 * Hosts the account screens in one activity, with FragNavController tabs inside the frame layout:
 * the account, login, signup and password lost fragments are roots, and confirm screens are pushed
 * on top. onCreate stores saved state and binds the layout before initializeFragmentManager picks
 * the start tab from the auth token. The intent extra can then jump to another screen, but only on
 * a fresh start. The presenter calls back to show or hide the sync indicator and the merge dialog.
 */
package de.ixletec.jobs.ui.common.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import de.ixletec.jobs.R
import de.ixletec.jobs.account.AccountMerger
import de.ixletec.jobs.databinding.ActivityAccountBinding
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.common.activities.presenters.AccountPresenter
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment
import de.ixletec.jobs.ui.views.AccountSyncView
import de.ixletec.jobs.utils.ProfileManager
import javax.inject.Inject

class AccountActivity : BaseActivity(), AccountPresenter.View {

    // saved state handed to the fragment navigation on initialization
    private var instanceState: Bundle? = null

    @Inject
    lateinit var accountMerger: AccountMerger

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var accountPresenterFactory: AccountPresenter.Factory
    /**
     * Built lazily from the injected factory on first access, which is presenter.init() in
     * onCreate.
     */
    private val presenter: AccountPresenter by lazy {
        accountPresenterFactory.create(this)
    }
    private lateinit var binding: ActivityAccountBinding

    val fragNavController: FragNavController by lazy {
        FragNavController(this.supportFragmentManager, R.id.frameLayout)
    }

    /**
     * Uses the same frame layout as showSyncIndicator, differing only in the DONE state.
     */
    override fun hideSyncIndicator() {
        binding.accountSyncView.setStateWithFrameLayout(AccountSyncView.SyncState.DONE, binding.frameLayout)
    }

    private fun initializeFragmentManager() {
        // List order fixes tab indices: TAB1 account, TAB2 login, TAB3 signup, TAB4 password lost;
        // every show method depends on it.
        val rootFragments = ArrayList<Fragment>().apply {
            add(AccountFragment.newInstance())
            add(LoginFragment.newInstance())
            add(SignupFragment.newInstance())
            add(PasswordLostFragment.newInstance())
        }
        fragNavController.rootFragments = rootFragments

        // Logged-in users start on the account tab, others on login; instanceState lets the
        // controller restore its stacks.
        if (profileManager.hasAuthToken()) {
            fragNavController.initialize(FragNavController.TAB1, instanceState)
        } else {
            fragNavController.initialize(FragNavController.TAB2, instanceState)
        }
    }

    override fun onBackPressed() {
        // Confirm screens are checked first because they are pushed. A plain pop would land on the
        // root beneath them, not on login.
        when {
            fragNavController.currentFrag is SignupConfirmFragment
                    || fragNavController.currentFrag is PasswordLostConfirmFragment -> {
                showLogin()
            }
            !fragNavController.isRootFragment -> {
                fragNavController.popFragment()
            }
            // A logged-out user on a non-login root, such as signup, goes to login; back on the
            // login root finishes the activity.
            !profileManager.hasAuthToken()
                    && fragNavController.currentFrag !is LoginFragment -> {
                fragNavController.switchTab(FragNavController.TAB2)
            }
            else -> super.onBackPressed()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initializeFragmentManager reads it.
        instanceState = savedInstanceState
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        presenter.init()
        initializeFragmentManager()
        // Skipped when restoring, so a recreated activity keeps its restored tab; a missing or
        // unknown extra keeps the token-based start tab.
        if (savedInstanceState == null) {
            when {
                intent.getStringExtra(ACTIVITY_ACTION_VIEW) == ACTION_VIEW_LOGIN -> showLogin()
                intent.getStringExtra(ACTIVITY_ACTION_VIEW) == ACTION_VIEW_SIGNUP -> showSignup()
                intent.getStringExtra(ACTIVITY_ACTION_VIEW) == ACTION_VIEW_PASSWORD -> showPasswordLost()
            }
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    fun showAccount() {
        // Clearing drops any pushed confirm screen from the current tab before switching.
        fragNavController.clearStack()
        fragNavController.switchTab(FragNavController.TAB1)
    }

    fun showLogin() {
        fragNavController.clearStack()
        fragNavController.switchTab(FragNavController.TAB2)
    }

    fun showPasswordLost() {
        fragNavController.clearStack()
        fragNavController.switchTab(FragNavController.TAB4)
    }

    /**
     * Pushed onto whatever tab is current after clearing; onBackPressed sends it to login instead
     * of popping.
     */
    fun showPasswordLostConfirm(email: String) {
        fragNavController.clearStack()
        fragNavController.pushFragment(PasswordLostConfirmFragment.newInstance(email))
    }

    fun showSignup() {
        fragNavController.clearStack()
        fragNavController.switchTab(FragNavController.TAB3)
    }

    fun showSignupConfirm() {
        fragNavController.clearStack()
        fragNavController.pushFragment(SignupConfirmFragment())
    }

    override fun showSyncDecideDialog() {
        accountMerger.showDialog(this)
    }

    override fun showSyncIndicator() {
        binding.accountSyncView.setStateWithFrameLayout(AccountSyncView.SyncState.SYNCING, binding.frameLayout)
    }

    /**
     * Key and values of the string extra that onCreate reads to pick the first screen.
     */
    companion object {
        const val ACTIVITY_ACTION_VIEW = "action_view"
        const val ACTION_VIEW_LOGIN = "action_view_login"
        const val ACTION_VIEW_SIGNUP = "action_view_signup"
        const val ACTION_VIEW_PASSWORD = "action_view_password"
    }

}
