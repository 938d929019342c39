/*
 * Drives a city selection screen: the user types a name, picks a search result or history entry,
 * or asks for the GPS position, and the chosen coordinates go to a presenter that loads setup
 * data. The presenter is built from an injected factory with this fragment as its view, and it
 * calls back into the SearchFragmentView methods here to show results, history, empty and error
 * states. A successful setup is posted as a sticky ConfigChangeEvent, saved to the location
 * settings, and closes the screen unless it is the root fragment. Network availability, checked in
 * prepareViews, decides whether input, list and GPS button are usable at all.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalritia.databinding.dataBinding

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.databinding.FragmentMainCitySearchBinding
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.ui.common.fragments.main.binders.CitySearchListBinder
import de.ixletec.jobs.ui.common.fragments.main.events.ConfigChangeEvent
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.afterTextChanged
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.utils.LocationManager
import de.ixletec.jobs.utils.NetworkManager
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.dialogs.LoadingDialog
import de.ixletec.jobs.utils.extensions.hideDialog
import de.ixletec.jobs.utils.extensions.isNotEmpty

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import timber.log.Timber

class CitySearchFragment : DataBindingFragment(R.layout.fragment_main_city_search), FragmentLocationPresenter.SearchFragmentView, IOnBackPressed {
    override val screenName: String = "City change"

    companion object {
        fun newInstance(): CitySearchFragment = CitySearchFragment()
    }

    @Inject
    lateinit var fragmentLocationPresenterFactory: FragmentLocationPresenter.Factory
    @Inject
    lateinit var locationManager: LocationManager
    @Inject
    lateinit var locationSettings: LocationSettings
    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Lazy, so the injected factory is only read on first use after injection; the presenter keeps
     * this fragment as its view for all callbacks.
     */
    private val presenter: FragmentLocationPresenter by lazy { fragmentLocationPresenterFactory.create(this) }

    private val binding: FragmentMainCitySearchBinding by dataBinding()

    /**
     * Built on first use from the fragment's current context; GPS lookup, coordinate processing
     * and the error paths all share this one dialog instance.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }
    /**
     * A single adapter and section serve both the search history and the autocomplete results, so
     * whichever of setCityHistoryList or showResults runs last decides the rows shown and the row
     * Enter selects.
     */
    private val cityAdapter = MultiViewAdapter()
    private val cityListSection = ListSection<City>()

    /**
     * At the root of the navigation stack the fragment manager is reset and false is returned; on
     * any deeper stack true is returned and nothing else is done.
     */
    override fun onBackPressed(): Boolean = if (mainActivity.fragNavController.isRootFragment) {
        mainActivity.initializeFragmentManager()
        false
    } else {
        true
    }

    override fun onResume() {
        super.onResume()
        // Registered against the current context on each resume; onStop unregisters it through the
        // same presenter.
        presenter.registerNetworkChangeReceiver(requireContext())
    }

    override fun onStop() {
        super.onStop()

        presenter.unregisterNetworkChangeReceiver(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainActivity.hideBottomNavigationView()

        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before navigating back so it does not stay open over the
            // previous screen.
            hideSoftKeyboard(binding.cityNameInputEditText)

            (requireActivity() as MainActivity).onBackPressed()
        }

        prepareViews()
    }

    /**
     * Listeners and the GPS button are wired first, so they exist even when the network branch
     * below shows only the connection error.
     */
    override fun prepareViews() {
        initializeLocationPermission()
        initializeLocationAutoComplete()

        if (networkManager.isNetworkAvailable()) {
            loadCitySearchHistory()
            binding.networkConnectionError.networkError.visibility = View.GONE
            binding.cityNameInputEditText.isEnabled = true
            binding.buttonLocationGps.visibility = View.VISIBLE
            binding.citySearchHistory.visibility = View.VISIBLE
            requestFocus()

            // Clearing binders and sections before adding them again keeps repeated calls from
            // registering a second binder or adding the section twice.
            cityAdapter.unRegisterAllItemBinders()
            cityAdapter.removeAllSections()
            cityAdapter.addSection(cityListSection)
            // Tapping a row sends that city's coordinates with override set to true, the same path
            // as pressing Enter.
            cityAdapter.registerItemBinders(CitySearchListBinder(false) {
                processCoordinates(it.lat, it.lon, true)
            })

            binding.citySearchAutocompleteList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = cityAdapter
            }
        } else {
            showNetworkConnectionError()
        }
    }

    private fun initializeLocationAutoComplete() {
        with(binding) {
            // Regaining focus feeds the current text to the presenter again, so results for it are
            // requested once more.
            cityNameInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.handleInput(cityNameInputEditText.editableText.toString())
                }
            }

            cityNameInputEditText.onEnter {
                selectFirstEntry()
            }

            // Every text change is passed on, so the presenter decides when to search, show
            // results or show no results.
            cityNameInputEditText.afterTextChanged {
                presenter.handleInput(it)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initializeLocationPermission() {
        // RxPermissions needs the fragment attached; when it is not, the activity is recreated
        // instead of wiring the button.
        if (isAdded) {
            RxPermissions(this).also { permissions ->
                binding.buttonLocationGps.clicks()
                        .compose(permissions.ensure(ACCESS_FINE_LOCATION))
                        .subscribe { isGranted ->
                            hideSoftKeyboard(binding.cityNameInputEditText)
                            // Disabled location services take precedence: the settings dialog is
                            // shown even when the permission was granted.
                            if (!locationManager.isLocationEnabled()) {
                                CommonDialog(context, getString(R.string.dialog_hint), getString(R.string.dialog_enable_location_services)).apply {
                                    setActionButton(getString(R.string.dialog_open_settings)) { _, _ ->
                                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                    }
                                    showDialog()
                                }
                            } else {
                                // With permission the presenter starts the lookup and the loading
                                // dialog stays up until a later callback hides it.
                                if (isGranted) {
                                    presenter.locationHandler()
                                    loadingDialog.setLoadingMessage("Lokalisierung...")
                                    loadingDialog.showDialog()
                                } else {
                                    CommonDialog(context, "Hinweis", "Bitte die Standortberechtigung erteilen.").showDialog()
                                }
                            }
                        }
            }
        } else {
            mainActivity.recreate()
        }
    }

    private fun loadCitySearchHistory() {
        presenter.loadCitySearchHistory()
    }

    private fun requestFocus() {
        // Only shows the soft keyboard for the input field; flag 0 passes no extra options.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.cityNameInputEditText, 0)
    }

    private fun selectFirstEntry() {
        // With results such as Hamburg then Bremen in the section, Enter picks Hamburg; with no
        // network or an empty section nothing happens.
        if (networkManager.isNetworkAvailable() && cityListSection.isNotEmpty) {
            val city = cityListSection[0]

            Timber.d("onEnter city %s", city)

            processCoordinates(city.lat, city.lon, true)
        }
    }

    private fun showAutoCompleteList() {
        with(binding) {
            buttonLocationGps.visibility = View.GONE
            toolbarShadow.scrollShadow.visibility = View.GONE
            citySearchHistory.visibility = View.GONE

            citySearchAutocompleteList.visibility = View.VISIBLE

            buttonLocationGps.visibility = View.GONE
        }
    }

    override fun hideAutocompleteList() {
        with(binding) {
            citySearchAutocompleteList.visibility = View.GONE
            toolbarShadow.scrollShadow.visibility = View.VISIBLE

            citySearchNoResultsText.visibility = View.GONE
            citySearchHistory.visibility = View.VISIBLE
            buttonLocationGps.visibility = View.VISIBLE
        }
    }

    override fun hideCityHistoryList() {
        binding.citySearchHistoryTitle.visibility = View.GONE
    }

    override fun processCoordinates(lat: Double?, lon: Double?, override: Boolean) {
        // Input stays disabled while setup loads; showError enables it again, processSetup does
        // not.
        binding.cityNameInputEditText.isEnabled = false

        loadingDialog.setLoadingMessage("Daten werden abgerufen...")
        loadingDialog.showDialog()

        loadingDialog.setLoadingMessage(getString(R.string.loading_city_data))

        presenter.loadSetup(lat, lon, override)
    }

    override fun processSetup(setupResult: SetupResult) {
        val event = ConfigChangeEvent(setupResult)

        // Posted sticky so subscribers that register later still receive the latest configuration.
        EventBus.getDefault().postSticky(event)

        Timber.d("postStickyEvent onConfigChange() %s", event)

        binding.cityNameInputEditText.setText(setupResult.city.name)

        // The city name from the result is shown in the field and also saved in the location
        // settings.
        locationSettings.cityName = setupResult.city.name

        hideSoftKeyboard(binding.cityNameInputEditText)

        mainActivity.hideDialog(loadingDialog)

        // At the root fragment the screen stays open after a successful setup; otherwise it is
        // popped.
        if (!mainActivity.fragNavController.isRootFragment) {
            popFragment()
        }
    }

    override fun setCityHistoryList(cityList: List<City>) {
        cityListSection.set(cityList)
    }

    override fun showError(message: String?) {
        Timber.d("showError %s", message)

        // Errors arriving after the fragment was removed, or while another fragment is on top, are
        // only logged.
        if (isAdded && mainActivity.fragNavController.currentFrag is CitySearchFragment) {
            binding.cityNameInputEditText.isEnabled = true
            requireActivity().hideDialog(loadingDialog)

            CommonDialog(requireContext(), getString(R.string.dialog_title_error), "Es ist leider ein Fehler aufgetreten:\n$message").showDialog()
        }
    }

    override fun showErrorOutsideGermany() {
        mainActivity.hideDialog(loadingDialog)

        CommonDialog(requireContext(), "Hinweis!", "Eine Automatische Lokalisierung ist leider nur innerhalb Deutschlands möglich.").showDialog()
    }

    /**
     * Hides the input, list, history, GPS button and loading dialog, leaving only the network
     * error view.
     */
    override fun showNetworkConnectionError() {
        binding.cityNameInputEditText.isEnabled = false
        binding.citySearchAutocompleteList.visibility = View.GONE
        binding.citySearchNoResultsText.visibility = View.GONE
        binding.networkConnectionError.networkError.visibility = View.VISIBLE
        loadingDialog.hideDialog()
        binding.buttonLocationGps.visibility = View.GONE
        binding.citySearchHistory.visibility = View.GONE
    }

    override fun showNoResults() {
        // Clearing the section keeps Enter from selecting a stale result while no results are
        // shown.
        cityListSection.clear()
        binding.citySearchAutocompleteList.visibility = View.GONE
        binding.citySearchNoResultsText.visibility = View.VISIBLE
        binding.citySearchNoResultsText.text = getString(R.string.city_search_no_results_text)
        binding.buttonLocationGps.visibility = View.VISIBLE
        binding.citySearchHistory.visibility = View.GONE
    }

    override fun showResults(cityList: List<City>) {
        // Results that arrive after the fragment was detached are dropped.
        if (isAdded && context != null) {
            binding.citySearchAutocompleteList.visibility = View.VISIBLE
            binding.citySearchNoResultsText.visibility = View.GONE
            binding.buttonLocationGps.visibility = View.GONE

            cityListSection.set(cityList)

            // Also hides the history, the toolbar shadow and the GPS button so only the result
            // list shows.
            showAutoCompleteList()
        }
    }
}
