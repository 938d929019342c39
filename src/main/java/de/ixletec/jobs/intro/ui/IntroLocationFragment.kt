/*
 * Lets the user set a location during the intro, either with the GPS button or by typing a city
 * name and picking a match from a list. The GPS path requests fine-location permission and then
 * calls the presenter's locationHandler. Typing more than two characters runs
 * presenter.searchCities, and the presenter answers through showResults or showNoResults. Picking
 * a city or pressing Enter goes through processCoordinates to presenter.loadSetup, and
 * processSetup then moves the intro on. The network receiver is registered in onStart and
 * unregistered in onStop, while slideToTop and slideToBottom switch the screen between the header
 * with the GPS button and the result list.
 */
package de.ixletec.jobs.intro.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalritia.databinding.dataBinding
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.databinding.FragmentIntroLocationBinding
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.fragments.main.binders.CitySearchListBinder
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.afterTextChanged
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.utils.LocationManager
import de.ixletec.jobs.utils.NetworkManager
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.dialogs.LoadingDialog
import de.ixletec.jobs.utils.extensions.hideDialog
import javax.inject.Inject
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import timber.log.Timber

/**
 * This class represents the IntroLocationFragment
 * displays Fragment to enter Intro screen fill up location data
 */
class IntroLocationFragment :
    DataBindingFragment(R.layout.fragment_intro_location),
    FragmentLocationPresenter.IntroFragmentView,
    IOnBackPressed {

    @Inject
    lateinit var fragmentLocationPresenterFactory: FragmentLocationPresenter.Factory

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Created on first access and passes this fragment as the presenter's view, so the injected
     * factory must be set before the first use.
     */
    private val presenter: FragmentLocationPresenter by lazy { fragmentLocationPresenterFactory.create(this) }

    /**
     * Built on first use from whatever context the fragment has at that moment.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    private val cityAdapter = MultiViewAdapter()
    /**
     * The adapter's only section; Enter reads its first entry and short input clears it.
     */
    private val cityListSection = ListSection<City>()
    private val binding: FragmentIntroLocationBinding by dataBinding()

    private fun initializeAdapter() {
        // Removing the old binders and sections first means a new view (another onViewCreated
        // call) does not register the binder or section twice.
        cityAdapter.unRegisterAllItemBinders()
        cityAdapter.removeAllSections()
        cityAdapter.addSection(cityListSection)

        cityAdapter.registerItemBinders(
            CitySearchListBinder(true) {
                hideSoftKeyboard(binding.locationInputText)
                locationSettings.locationAtStart = false
                processCoordinates(it.lat, it.lon, true)
            }
        )

        binding.listLocationCities.run {
            // The list stays hidden until slideToTop or showResults shows it.
            visibility = View.GONE
            adapter = cityAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    @SuppressLint("CheckResult")
    private fun initializeLocationPermission() {
        val rxPermissions = RxPermissions(this)

        // On each click the permission is requested through ensure, which emits whether it was
        // granted.
        binding.buttonLocationGps.clicks()
            .compose(rxPermissions.ensure(ACCESS_FINE_LOCATION))
            .subscribe { granted ->
                hideSoftKeyboard(binding.locationInputText)

                when {
                    // Disabled location services are checked before the permission result, so the
                    // settings dialog appears even when permission was granted.
                    !locationManager.isLocationEnabled() -> {
                        CommonDialog(context, getString(R.string.dialog_hint), getString(R.string.dialog_enable_location_services)).run {
                            setActionButton(getString(R.string.dialog_open_settings)) { _, _ ->
                                startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            showDialog()
                        }
                    }
                    granted -> {
                        loadingDialog.run {
                            setLoadingMessage("Lokalisierung...")
                            showDialog()
                        }
                        presenter.locationHandler()
                    }
                    else -> {
                        CommonDialog(context, "Hinweis", "Bitte die Standortberechtigung erteilen.").showDialog()
                    }
                }
            }
    }

    private fun nextPage() {
        // Clears the presenter's subscriptions before the intro advances with nextPage(2).
        presenter.clearDisposable()
        introActivity.nextPage(2)
    }

    /*
     * region override methods
     */
    override fun onBackPressed(): Boolean {
        Timber.d("fragment onBackPressed()")

        // Returns true while the GPS button or the network error is visible. Otherwise it
        // collapses the list and returns false. For example, after slideToTop the GPS button is
        // gone, so the first back press calls slideToBottom and returns false.
        return if (binding.buttonLocationGps.visibility == View.VISIBLE || binding.networkConnectionError.networkError.visibility == View.VISIBLE) {
            true
        } else {
            slideToBottom()
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so the receiver lives only while the fragment
        // is started.
        presenter.registerNetworkChangeReceiver(requireContext())
    }

    override fun onStop() {
        super.onStop()
        presenter.unregisterNetworkChangeReceiver(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize adapter
        initializeAdapter()

        // initialize location button
        initializeLocationPermission()

        binding.locationInputText.onEnter {
            // Enter uses the first search result. If the list is empty, nothing happens.
            if (cityListSection.data.isNotEmpty()) {
                hideSoftKeyboard(binding.locationInputText)
                val watchedCity = cityListSection[0]
                processCoordinates(watchedCity.lat, watchedCity.lon, true)
                locationSettings.locationAtStart = false
            }
        }

        binding.locationInputText.afterTextChanged {
            // Trims every character at or below space. For example, "  Ulm " becomes "Ulm", whose
            // length of 3 starts a search, while "Ul" collapses the list and clears it.
            val watchedText = it.trim { it <= ' ' }
            if (watchedText.length > 2) {
                presenter.searchCities(watchedText)
                slideToTop()
            } else {
                slideToBottom()
                cityListSection.clear()
            }
        }
    }

    override fun prepareViews() {
        // check network connection
        if (networkManager.isNetworkAvailable) {
            binding.run {
                buttonLocationGps.visibility = View.VISIBLE
                locationInputLayout.visibility = View.VISIBLE
                networkConnectionError.networkError.visibility = View.GONE
            }
        } else {
            showNetworkConnectionError()
        }
    }

    override fun processCoordinates(lat: Double?, lon: Double?, override: Boolean) {
        loadingDialog.run {
            // This message is replaced right away by the string resource two lines down, so the
            // resource text is the one the user sees.
            setLoadingMessage("Daten werden abgerufen...")
            showDialog()
            setLoadingMessage(getString(R.string.loading_city_data))
        }
        // The override flag is passed through unchanged. Both city-picking paths set it to true.
        presenter.loadSetup(lat, lon, override)
    }

    override fun processSetup(setupResult: SetupResult) {
        Timber.d("city: %s", setupResult.city.name)
        // Closes the loading dialog opened by processCoordinates before moving to the next page.
        loadingDialog.hideDialog()
        nextPage()
    }

    /**
     * Called when the visibility of this fragment to the user changes
     *
     * @param isVisibleToUser this Fragment is visible or not
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Collapses the list each time the fragment becomes visible to the user.
        if (isVisibleToUser && binding.buttonLocationGps != null) {
            slideToBottom()
        }
    }

    /**
     * Display an error message
     */
    override fun showError(message: String?) {
        // The loading dialog is always closed, but the error dialog appears only while this
        // fragment is the activity's current one, so errors arriving after the intro has moved on
        // stay silent.
        loadingDialog.hideDialog()
        if (introActivity.getCurrentFragment() is IntroLocationFragment) {
            CommonDialog(context, "Fehler!", message).showDialog()
        }
    }

    /**
     * Display an error message outside Germany
     */
    override fun showErrorOutsideGermany() {
        // Unlike showError, this closes the dialog through the activity extension and shows the
        // hint whatever fragment is current.
        requireActivity().hideDialog(loadingDialog)
        val commonDialog =
            CommonDialog(
                requireContext(),
                "Hinweis!",
                "Eine automatische Lokalisierung ist leider nur innerhalb Deutschlands m\u00f6glich."
            )
        commonDialog.showDialog()
    }

    override fun showNetworkConnectionError() {
        // Run first so the list is hidden. The GPS button is then hidden here, because
        // slideToBottom only shows it when online.
        slideToBottom()
        binding.run {
            buttonLocationGps.visibility = View.GONE
            locationInputLayout.visibility = View.GONE
            networkConnectionError.networkError.visibility = View.VISIBLE
        }
    }

    /**
     * Display no results message
     */
    override fun showNoResults() {
        // Empties the section so that Enter cannot pick a stale result.
        cityListSection.clear()
        binding.run {
            locationNoResults.visibility = View.VISIBLE
            // The GPS button comes back next to the empty-result views as the other way to find a
            // location.
            buttonLocationGps.visibility = View.VISIBLE
            locationResultsEmpty.visibility = View.VISIBLE
            listLocationCities.visibility = View.GONE
        }
    }

    /**
     * Display all search results
     */
    override fun showResults(cityList: List<City>) {
        cityListSection.clear()
        // The old contents are replaced entirely, and notifyDataSetChanged below redraws the whole
        // list.
        cityListSection.addAll(cityList)

        binding.run {
            locationNoResults.visibility = View.GONE
            buttonLocationGps.visibility = View.GONE
            locationResultsEmpty.visibility = View.GONE
            listLocationCities.visibility = View.VISIBLE
        }

        cityAdapter.notifyDataSetChanged()
    }

    /**
     * Show the header (and the GPS button when online) and hide the city list
     */
    override fun slideToBottom() {
        // The GPS button is shown again only when online, so it stays hidden while the network
        // error is displayed.
        if (networkManager.isNetworkAvailable) {
            binding.buttonLocationGps.visibility = View.VISIBLE
        }
        binding.run {
            locationHeader.visibility = View.VISIBLE
            listLocationCities.visibility = View.GONE
        }
    }

    /**
     * Hide the GPS button and header and show the city list
     */
    override fun slideToTop() {
        binding.run {
            // Hiding the GPS button here makes onBackPressed collapse the list rather than return
            // true.
            buttonLocationGps.visibility = View.GONE
            locationHeader.visibility = View.GONE
            listLocationCities.visibility = View.VISIBLE
        }
    }
}
