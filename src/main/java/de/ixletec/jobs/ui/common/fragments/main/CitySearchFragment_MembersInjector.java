/*
 * Injects a CitySearchFragment with six values, one from each provider stored at construction.
 * Unlike the other injectors here, it writes analytics and the Android injector through
 * DataBindingFragment_MembersInjector rather than BaseFragment_MembersInjector. This class's
 * static setters assign the remaining four: location settings, network manager, location manager
 * and the location presenter factory. The setters are declared alphabetically, but the order that
 * applies at runtime is the one in injectMembers.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter;
import de.ixletec.jobs.utils.LocationManager;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CitySearchFragment_MembersInjector implements MembersInjector<CitySearchFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Only the factory is held. This injector never creates FragmentLocationPresenter instances.
   */
  private final Provider<FragmentLocationPresenter.Factory> fragmentLocationPresenterFactoryProvider;

  public CitySearchFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FragmentLocationPresenter.Factory> fragmentLocationPresenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fragmentLocationPresenterFactoryProvider = fragmentLocationPresenterFactoryProvider;
  }

  /**
   * Takes the six providers in the same order as the constructor and wraps them unchanged.
   */
  public static MembersInjector<CitySearchFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FragmentLocationPresenter.Factory> fragmentLocationPresenterFactoryProvider) {
    return new CitySearchFragment_MembersInjector(analyticsProvider, androidInjectorProvider, locationSettingsProvider, networkManagerProvider, locationManagerProvider, fragmentLocationPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    // Fields are set in this order: the two shared fields, then location settings, network
    // manager, location manager and finally the presenter factory. A failing get() leaves every
    // later field unassigned. For example, if networkManagerProvider throws, locationManager and
    // fragmentLocationPresenterFactory both stay unset.
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectFragmentLocationPresenterFactory(instance, fragmentLocationPresenterFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within this package. The annotation string
   * names that exact field.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment.fragmentLocationPresenterFactory")
  public static void injectFragmentLocationPresenterFactory(CitySearchFragment instance,
      FragmentLocationPresenter.Factory fragmentLocationPresenterFactory) {
    instance.fragmentLocationPresenterFactory = fragmentLocationPresenterFactory;
  }

  /**
   * As the import shows, LocationManager here is the program's de.ixletec.jobs.utils type, not
   * android.location.LocationManager.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment.locationManager")
  public static void injectLocationManager(CitySearchFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment.locationSettings")
  public static void injectLocationSettings(CitySearchFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  /**
   * Declared last but not applied last: injectMembers calls it second among the fragment's own
   * fields, right after injectLocationSettings.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment.networkManager")
  public static void injectNetworkManager(CitySearchFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
