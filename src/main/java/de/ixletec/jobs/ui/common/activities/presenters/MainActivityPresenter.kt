/*
 * Runs the main screen's startup: it decides where the app configuration comes from and hands the
 * result to the View. continueInitialization starts either a location lookup or loadSetup with the
 * stored city. The location callbacks feed back into loadSetup, which reads the cached
 * configuration or requests a new one from ApiClient. Each configuration is written to the cache
 * file and ObjectBox, then given to view.onSetupLoaded. The account sync status subscription
 * begins in init. Every subscription is held in one CompositeDisposable, which onDestroy disposes.
 */
package de.ixletec.jobs.ui.common.activities.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build

import com.google.gson.Gson
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.account.AccountMerger
import de.ixletec.jobs.account.SyncStatus
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.LocationHandler
import de.ixletec.jobs.utils.LocationManager
import de.ixletec.jobs.utils.ObjectBoxHelper
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.listeners.LocationChangedListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Built through Factory: the View is the assisted argument and all other dependencies are
 * injected.
 */
class MainActivityPresenter @AssistedInject constructor(
  private val mContext: Context,
  private val locationSettings: LocationSettings,
  private val objectBoxHelper: ObjectBoxHelper,
  val profileManager: ProfileManager,
  private val api: ApiClient,
  private val accountMerger: AccountMerger,
  @Assisted private val view: View
) : LocationChangedListener {
  /**
   * Holds the sync status subscription and every getSetup request; after onDestroy disposes it,
   * RxJava disposes any further additions at once.
   */
  private val disposeOnDestroy = CompositeDisposable()

  /**
   * Counts failed setup requests over the presenter's lifetime; nothing in this class resets it.
   */
  private var errorCount = 0

  init {
    disposeOnDestroy.add(accountMerger.syncStatus
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // SYNCING and UNDECIDED have their own UI; every other status hides the sync indicator.
        when (it) {
          SyncStatus.SYNCING -> view.showSyncIndicator()
          SyncStatus.UNDECIDED -> view.showSyncDecideDialog()
          else -> view.hideSyncIndicator()
        }
      })
  }

  @SuppressLint("MissingPermission")
  private fun doLocation() {
    Timber.d("doLocation")
    // The presenter is passed as the listener, so onLocationChanged and onLocationError below
    // receive the outcome.
    LocationHandler(mContext, this)
  }

  private fun handleError(throwable: Throwable) {
    Timber.e(throwable)
    errorCount++
    if (errorCount > 1) {
      throwable.printStackTrace()
      view.showNetworkError()
    } else {
      val cityCoords = locationSettings.cityCoords

      if (cityCoords != null) {
        // These are the stored coordinates and forced is true, so loadSetup's cache check holds
        // and it reads the cached configuration whatever its age.
        loadSetup(cityCoords.lat, cityCoords.lon, true)
        view.showErrorToast("Laden der aktuellen Konfiguration fehlgeschlagen, nutze Zwischengespeicherte Daten.")
      } else {
        view.showError("Bitte überprüfe deine Netzwerkverbindung und versuche es erneut.")
      }
    }
  }

  /**
   * Only server responses update the stored city; cached configurations go straight to
   * handleSetupResponses.
   */
  private fun handleNewSetupResponses(configuration: SetupResult) {
    locationSettings.saveCity(
      configuration.city
    )
    handleSetupResponses(configuration)
  }

  private fun handleSetupResponses(configuration: SetupResult) {
    CacheHelper.writeCache(
      mContext, "configuration", Gson().toJson(configuration)
    )
    objectBoxHelper.saveConfig(configuration)

    // An IllegalStateException from the View while it applies the setup leads to an app restart.
    try {
      view.onSetupLoaded(configuration)
    } catch (e: IllegalStateException) {
      e.printStackTrace()
      view.restartApp()
    }
  }

  /**
   * Load configuration object
   *
   * @param lat latitude
   * @param lon longitude
   */
  private fun loadSetup(lat: Double?, lon: Double?, forced: Boolean = false) {
    Timber.d("loadSetup %s,%s (forced = %s)", lat, lon, forced)

    // Use cached value?
    if (locationSettings.cityCoords?.lat == lat
      && locationSettings.cityCoords?.lon == lon
      && (forced || !CacheHelper.cacheNeedsUpdate(mContext, "configuration"))
    ) {
      // handleSetupResponses also runs inside this try, so its exceptions also delete the cache
      // and restart the app.
      try {
        val config = Gson().fromJson(
          CacheHelper.readCache(mContext, "configuration"),
          SetupResult::class.java
        )
        Timber.d("using config from cache, lat/lon identical and cache are not outdated!")
        handleSetupResponses(config)
      } catch (exception: Exception) {
        exception.printStackTrace()
        view.showErrorToast("Cache-Dateien fehlerhaft, App neustarten...")
        CacheHelper.deleteCacheFile(
          mContext,
          "configuration"
        ) // Delete cached file, so it will be recreated
        view.restartApp()
      }
    }
    // Get new values from server
    else {
      Timber.d("updateResultsList called")
      // Null coordinates send no request, and the View gets no callback.
      if (lat != null && lon != null) {
        disposeOnDestroy.add(
          api.getSetup(lat, lon,
            { handleNewSetupResponses(it) },
            { handleError(it) }
          )
        )
      }
    }
  }

  /**
   * Check if location is enabled or not and call loadSetup()
   * or doLocation()
   *
   * @param granted last permission value from user
   */
  fun continueInitialization(granted: Boolean) {
    // GPS is used only when permission was granted and the locationAtStart setting is on;
    // otherwise the stored city is used.
    if (granted && locationSettings.locationAtStart) {
      doLocation()
    } else {
      loadSetup(locationSettings.cityCoords?.lat, locationSettings.cityCoords?.lon)
    }
  }

  fun onDestroy() {
    disposeOnDestroy.dispose()
  }

  override fun onLocationChanged(location: Location) {
    Timber.d("new gps coords: %s", location)
    // Coordinates outside Germany are not used: the user sees an error and the stored city is
    // loaded instead.
    if (LocationManager.isInGermany(location)) {
      loadSetup(location.latitude, location.longitude)
    } else {
      view.showErrorOutsideGermany()
      loadSetup(locationSettings.cityCoords?.lat, locationSettings.cityCoords?.lon)
    }
  }

  override fun onLocationError() {
    // Use last known coords as fallback
    loadSetup(locationSettings.cityCoords?.lat, locationSettings.cityCoords?.lon)
  }

  /**
   * Check if onboarding screen has already been shown
   */
  fun processContent() {
    Timber.d("processContent")
    if (!locationSettings.onboardingScreenShown) {
      // O_MR1 is API level 27, so the splash variant switches at that version.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        view.setSplashScreenOreoUp()
      } else {
        view.setSplashScreenOreoDown()
      }

      view.setSplashScreen()
      view.showOnboardingScreen()
    } else {
      view.showMainContent()
    }
  }

  @AssistedInject.Factory
  interface Factory {
    fun create(view: View): MainActivityPresenter
  }

  /**
   * The sync indicator and sync dialog calls in init come from AccountSyncView.
   */
  interface View : AccountSyncView {
    fun setSplashScreenOreoUp()

    fun setSplashScreenOreoDown()

    fun setSplashScreen()

    fun showMainContent()

    fun showOnboardingScreen()

    fun showErrorOutsideGermany()

    fun showErrorToast(errorMessage: String)

    fun showError(errorMessage: String)

    fun showNetworkError()

    fun restartApp()

    fun onSetupLoaded(setupResult: SetupResult)
  }
}
