/*
 * Turns device location, typed city names and stored history into city choices for a location
 * screen. locationHandler starts a LocationHandler, whose fixes arrive through
 * LocationChangedListener; fixes inside Germany go to the view as coordinates. loadSetup fetches
 * setup data for coordinates, then caches it, saves the city and passes the data to the view.
 * Typed input runs through handleInput and searchCities to a city lookup with highlighted matches.
 * Requests stay in mCompositeDisposable until clearDisposable.
 */
package de.ixletec.jobs.ui.common.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import com.google.gson.Gson
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.CitiesSearch
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.City_
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.LocationHandler
import de.ixletec.jobs.utils.LocationManager
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.listeners.LocationChangedListener

import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.query.QueryBuilder
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeoutException

import timber.log.Timber

class FragmentLocationPresenter @AssistedInject constructor(
    private val context: Context,
    private val locationSettings: LocationSettings,
    private val boxStore: BoxStore,
    private val api: ApiClient,
    @Assisted val view: View
) : FragmentInputPresenter(), LocationChangedListener {

  private val mCompositeDisposable = CompositeDisposable()

  /**
   * A null city list means no matches. Otherwise each city's printName wraps the first exact-case
   * occurrence of the returned pattern in strong tags, e.g. pattern "Ber" turns "Berlin" into
   * "<strong>Ber</strong>lin". A city without a name gets a null printName.
   */
  private fun handleCityResponses(citiesSearch: CitiesSearch) {
    if (citiesSearch.cities == null) {
      view.showNoResults()
    } else {
      val printCityList = mutableListOf<City>()
      citiesSearch.cities!!.entries.forEach { cityList ->
        cityList.printName = cityList.name?.replaceFirst(citiesSearch.getPattern(), String.format("<strong>%s</strong>", citiesSearch.getPattern()))
        printCityList.add(cityList)
      }
      view.showResults(printCityList)
    }
  }

  private fun handleLocationError(throwable: Throwable) {
    Timber.d(throwable)
    // Timeouts get a fixed German message asking to retry. Other errors pass their own message,
    // which may be null, as showError accepts.
    when (throwable) {
      is TimeoutException ->
        view.showError("Fehler bei der Lokalisierung. Bitte erneut versuchen.")
      else ->
        view.showError(throwable.message)
    }
  }

  private fun handleSetupResponses(setupResult: SetupResult, lat: Double, lon: Double, override: Boolean) {
    // The JSON is written before the coordinates are replaced, so the cached configuration keeps
    // the coordinates from the setup response.
    CacheHelper.writeCache(context, "configuration", Gson().toJson(setupResult))

    // keep the located coordinates unless the setup data should override them
    val city = setupResult.city
    // For example, located at 52.5, 13.4 with override false, the saved city carries 52.5, 13.4
    // whatever the setup returned. With override true it keeps the setup's values.
    if (!override) {
      Timber.d("NOT overriding coordinates with setup data! Using location data.")
      city.lat = lat
      city.lon = lon
    }

    locationSettings.saveCity(city)

    view.processSetup(setupResult)
  }

  private fun loadCities(search: String?) {
    val cities = api.loadCities(
        search = search,
        onSuccess = { citiesSearch -> handleCityResponses(citiesSearch) },
        onError = { throwable -> handleLocationError(throwable) }
    )
    mCompositeDisposable.add(cities)
  }

  fun clearDisposable() {
    mCompositeDisposable.clear()
  }

  /**
   * Loads the setup data for the given coordinates.
   */
  fun loadSetup(lat: Double?, lon: Double?, override: Boolean) {
    // Missing coordinates take the same error path as a failed location fix.
    if (lat == null || lon == null) {
      handleLocationError(Throwable("Location error"))
      return
    }

    if (Utils.hasNetworkConnection(context)) {
      // Setup errors go straight to the view with their localized message, bypassing the timeout
      // text of handleLocationError.
      val setup = api.getSetup(
          lat = lat,
          lon = lon,
          onSuccess = { setupResult -> handleSetupResponses(setupResult, lat, lon, override) },
          onError = { throwable -> view.showError(throwable.localizedMessage) }
      )
      mCompositeDisposable.add(setup)
    } else {
      view.showNetworkConnectionError()
    }
  }


  @SuppressLint("MissingPermission", "CheckResult")
  fun locationHandler() {
    // The handler reports back to this presenter through onLocationChanged or onLocationError.
    LocationHandler(context, this)
  }

  /**
   * Refresh data trigger on network change
   */
  override fun networkChangedEvent() {
    super.networkChangedEvent()
    view.prepareViews()
  }

  override fun onLocationChanged(location: Location) {
    Timber.d("onLocationChanged %s", location)
    // locationAtStart is set only while the onboarding screen has not been shown yet.
    if (!locationSettings.onboardingScreenShown) locationSettings.locationAtStart = true

    if (LocationManager.isInGermany(location)) {
      // A fix inside Germany reaches the view with override false; any other fix only produces the
      // outside-Germany error.
      view.processCoordinates(location.latitude, location.longitude, false)
    } else {
      view.showErrorOutsideGermany()
    }
  }

  override fun onLocationError() {
    handleLocationError(Throwable("Location error"))
  }

  fun searchCities(search: String?) {
    if (Utils.hasNetworkConnection(context)) {
      loadCities(search)
    } else {
      view.showNetworkConnectionError()
    }
  }

  fun handleInput(s: String) {
    // This trim also strips control characters, and at least three characters must remain. Shorter
    // input hides the autocomplete list, which requires a SearchFragmentView.
    if (s.trim { it <= ' ' }.length > 2) {
      searchCities(s.trim { it <= ' ' })
    } else {
      (view as SearchFragmentView).hideAutocompleteList()
    }
  }

  fun loadCitySearchHistory() {
    val box = boxStore.boxFor<City>()
    // Ordered newest first by id, find(1, 10) skips the newest stored city and returns up to ten
    // after it.
    val cityList = box
        .query()
        .order(City_.id, QueryBuilder.DESCENDING)
        .build().find(1, 10)

    // Casts the view, so a SearchFragmentView is required; any other view makes the cast throw.
    if (cityList.size > 0) {
      (view as SearchFragmentView).setCityHistoryList(cityList)
    } else {
      (view as SearchFragmentView).hideCityHistoryList()
    }
  }

  /**
   * The view is supplied at creation, and the context, settings, store and API client come from
   * injection.
   */
  @AssistedInject.Factory
  interface Factory {
    fun create(view: View): FragmentLocationPresenter
  }

  interface View {
    fun processCoordinates(lat: Double?, lon: Double?, override: Boolean)
    fun processSetup(setupResult: SetupResult)
    fun showResults(cityList: List<City>)
    fun showNoResults()
    fun showNetworkConnectionError()
    fun showError(message: String?)
    fun showErrorOutsideGermany()
    fun prepareViews()
  }

  interface IntroFragmentView : View {
    fun slideToBottom()
    fun slideToTop()
  }

  interface SearchFragmentView : View {
    fun setCityHistoryList(cityList: List<City>)
    fun hideAutocompleteList()
    fun hideCityHistoryList()
  }
}
