/*
 * Builds the settings screen: a toolbar, a version line, a location-at-start switch, legal links
 * and a list of further entries supplied as an ItemAdapter. onCreateView inflates the binding,
 * wires ButterKnife clicks for the legal rows, and asks the presenter to read settings and build
 * the list. The overridden View callbacks write to binding, so they rely on it being inflated
 * first. Each tap on the location switch goes through a permission request, and the outcome sets
 * both the switch and LocationSettings.locationAtStart to true or to false. List and legal rows
 * push a fragment, open a URL or intent, or show a short dialog.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.jakewharton.rxbinding3.view.clicks
import com.localytics.androidx.Localytics
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentMainSettingsBinding
import de.ixletec.jobs.license.ui.LicencesFragment
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.base.adapters.GeneralListItem
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.ui.common.fragments.main.presenters.SettingsFragmentPresenter
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment
import de.ixletec.jobs.utils.AppTechnicalDetails
import de.ixletec.jobs.utils.ObjectBoxHelper
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.UrlHelper
import de.ixletec.jobs.utils.Utils

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * The suppression covers the setRetainInstance call in onCreateView, which is deprecated for
 * AndroidX fragments.
 */
@Suppress("DEPRECATION")
class SettingsFragment : BaseFragment(), SettingsFragmentPresenter.View {

    @Inject lateinit var settingsFragmentPresenterFactory: SettingsFragmentPresenter.Factory
    @Inject lateinit var locationSettings: LocationSettings
    @Inject lateinit var objectBoxHelper: ObjectBoxHelper
    @Inject lateinit var profileManager: ProfileManager
    @Inject lateinit var urlHelper: UrlHelper

    /**
     * Built on first use from the injected factory, so the factory must be set before that first
     * access, which is the readSettings call; as a retained fragment the same presenter then
     * outlives view recreation.
     */
    private val mPresenter: SettingsFragmentPresenter by lazy {
        settingsFragmentPresenterFactory.create(this)
    }

    /**
     * Holds the switch click subscription; it is replaced on every onCreateView and disposed in
     * onDestroyView.
     */
    private var disposable: Disposable? = null

    override val screenName = "Settings"

    /**
     * Assigned in onCreateView; a callback below that runs before the view exists would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainSettingsBinding

    /**
     * Forces the switch off and stores false before explaining why, so the stored setting does not
     * stay true without the permission.
     */
    override fun locationPermissionDenied() {
        setLocationAtStartDisabled()

        AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.settings_location_permission_denied_message))
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    /**
     * A CompoundButton toggles itself before click listeners run, so isChecked already holds the
     * state the user tapped to and this method copies it into LocationSettings. Example: switch
     * off, user taps, it shows on, permission granted, so locationAtStart becomes true.
     */
    override fun locationPermissionGranted() {
        if (!binding.settingsLocateAtStart.isChecked) {
            setLocationAtStartDisabled()
        } else {
            setLocationAtStartEnabled()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {

        binding = FragmentMainSettingsBinding.inflate(inflater, container, false)
        // Binds the @OnClick methods below to views inside the inflated root, so it must run after
        // inflation.
        ButterKnife.bind(this, binding.root)

        mainActivity.hideBottomNavigationView()
        // Keeps this fragment object across configuration changes while its view is rebuilt, which
        // is why binding and disposable are reassigned on each onCreateView.
        setRetainInstance(true)

        analytics.trackSimple("Settings")

        val toolbarBinding = binding.toolbarLayout

        // actionBar
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbarBinding.toolbar.setNavigationOnClickListener { (requireActivity() as MainActivity).onBackPressed() }
        toolbarBinding.toolbarTitle.text = getString(R.string.menu_item_settings)

        // Set up view texts
        binding.version.setText(Utils.fromHtml(getString(R.string.main_settings_version,
                "5.3.8.1390")), TextView.BufferType.SPANNABLE)

        // Both calls come after binding is set, since results may arrive through
        // setLocationAtStartEnabled, setLocationAtStartDisabled or setSettingsList, which all
        // write to binding.
        mPresenter.readSettings()
        mPresenter.initializeSettingsList()

        val rxPermissions = RxPermissions(this)
        // Each tap on the switch asks for the location permission before the setting is applied
        disposable = binding.settingsLocateAtStart.clicks()
                .compose(rxPermissions.ensure(Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribe {
                    // The ensure transformer turns each click into a Boolean that is true only
                    // when the permission is granted.
                    if (it) {
                        locationPermissionGranted()
                    } else {
                        locationPermissionDenied()
                    }
                }

        return binding.root
    }

    /**
     * Each legal row pushes an in-app screen; the three web pages differ only in their title and
     * link resources.
     */
    @OnClick(R.id.settings_legal_imprint)
    fun onLegalImprintClick() {
        pushFragment(WebViewFragment.newInstance(getString(R.string.settings_legal_imprint),
                getString(R.string.link_imprint)))
    }

    @OnClick(R.id.settings_legal_licenses)
    fun onLegalLicensesClick() {
        pushFragment(LicencesFragment())
    }

    @OnClick(R.id.settings_legal_privacy)
    fun onLegalPrivacyClick() {
        pushFragment(WebViewFragment.newInstance(getString(R.string.settings_privacy_title),
                getString(R.string.link_privacy)))
    }

    @OnClick(R.id.settings_legal_tos)
    fun onLegalTOSClick() {
        pushFragment(WebViewFragment.newInstance(getString(R.string.settings_terms_of_use),
                getString(R.string.link_terms_of_use)))
    }

    override fun onDestroyView() {
        // The click subscription is created in onCreateView and disposed here, so it does not
        // outlive the view it listens to.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Shows the toolbar shadow and raises it above sibling views so the list does not draw over
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarShadow.scrollShadow.visibility = View.VISIBLE
        binding.toolbarShadow.scrollShadow.bringToFront()
    }

    /**
     * This setter and setLocationAtStartEnabled keep the switch and the stored value equal; they
     * are the only writers of locationAtStart in this class.
     */
    override fun setLocationAtStartDisabled() {
        binding.settingsLocateAtStart.isChecked = false
        locationSettings.locationAtStart = false
    }

    override fun setLocationAtStartEnabled() {
        binding.settingsLocateAtStart.isChecked = true
        locationSettings.locationAtStart = true
    }

    /**
     * A new FastAdapter and layout manager are created on each call, replacing any previous ones
     * on the list.
     */
    override fun setSettingsList(itemAdapter: ItemAdapter<GeneralListItem>) {
        val fastAdapter = FastAdapter.with(itemAdapter)
        binding.settingsList.layoutManager = LinearLayoutManager(binding.settingsList.context)
        binding.settingsList.adapter = fastAdapter
        // Rows are told apart by their string id, and an id that matches no branch does nothing.
        // The listener returns true, marking every click as handled.
        fastAdapter.onClickListener = { view, _, generalListItem, _ ->
            Utils.preventDoubleClick(view)

            when (generalListItem.id) {
                "settings_item_share" -> {
                    shareText(getString(R.string.settings_share_app_text))
                }
                "settings_item_support" -> {
                    // Opens a mail composer addressed to the support address, with a subject and a
                    // body built by AppTechnicalDetails. startActivity throws
                    // ActivityNotFoundException when no app handles mailto.
                    try {
                        this.startActivity(Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto",
                                        getString(R.string.help_support_email_address),
                                        null))
                                .putExtras(bundleOf(Pair(Intent.EXTRA_SUBJECT,
                                        getString(R.string.help_support_email_subject)),
                                        Pair(Intent.EXTRA_TEXT,
                                                AppTechnicalDetails.getDetails(context, profileManager,
                                                        getString(R.string.help_support_email_body)))))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // The fallback dialog's neutral button opens the contact form URL instead.
                        AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.help_support_no_mail_app))
                                .setPositiveButton(R.string.dialog_ok, null)
                                .setNeutralButton(getString(R.string.help_support_open_contact_form)) { _, _ ->
                                    urlHelper.openUrl(getString(R.string.link_faq_contact_form))
                                }
                                .show()
                    }
                }
                "settings_item_help" -> {
                    pushFragment(WebViewFragment.newInstance(getString(R.string.settings_help),
                            getString(R.string.link_help)))
                }
                "settings_item_advertisement" -> {
                    urlHelper.openUrl(getString(R.string.link_job_shop))
                }
                "settings_item_rate" -> {
                    // This row only records an analytics event and takes no other action.
                    Localytics.tagEvent("Rate Us v5")
                }
                "settings_item_coachmark" -> {
                    // Clears the coachmark state first, then confirms with a dialog.
                    objectBoxHelper.resetCoachmarks()
                    AlertDialog.Builder(requireContext())
                            .setMessage(getString(R.string.settings_coachmark_reset_message))
                            .setPositiveButton(R.string.dialog_ok, null)
                            .show()
                }
            }
            true
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without a bundle.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

}
