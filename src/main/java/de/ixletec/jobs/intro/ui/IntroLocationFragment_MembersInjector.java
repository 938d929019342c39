/*
 * Fills the injectable fields of an IntroLocationFragment. Six Providers are kept from
 * construction, and injectMembers calls get on each one and writes the result into the fragment.
 * The analytics and Android injector values go through DataBindingFragment_MembersInjector, which
 * sets the fields the fragment inherits from that base. After them come the location settings,
 * presenter factory, network manager and location manager fields declared on
 * IntroLocationFragment. Each static inject method sets exactly one field and can be called on its
 * own; create builds the injector from the same six Providers.
 */
package de.ixletec.jobs.intro.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroLocationFragment_MembersInjector implements MembersInjector<IntroLocationFragment> {
  // Providers are kept instead of values, so every injectMembers call fetches fresh results;
  // whether these are new or shared objects depends on each Provider's scope.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<FragmentLocationPresenter.Factory> fragmentLocationPresenterFactoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // The constructor only stores the six Providers and calls none of them, so nothing is resolved
  // until injectMembers runs.
  public IntroLocationFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<FragmentLocationPresenter.Factory> fragmentLocationPresenterFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.fragmentLocationPresenterFactoryProvider = fragmentLocationPresenterFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<IntroLocationFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<FragmentLocationPresenter.Factory> fragmentLocationPresenterFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Performs no null checks; a null Provider only fails when injectMembers calls get on it.
    return new IntroLocationFragment_MembersInjector(analyticsProvider, androidInjectorProvider, locationSettingsProvider, fragmentLocationPresenterFactoryProvider, networkManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(IntroLocationFragment instance) {
    // Inherited fields are set first through the base class injector, then the fragment's own;
    // each field costs exactly one get call per injection.
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next four calls fill the fields IntroLocationFragment declares itself.
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectFragmentLocationPresenterFactory(instance, fragmentLocationPresenterFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  // Assigns the field directly, so it must stay non-private for this same-package class to
  // compile; the annotation names the exact field being set.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroLocationFragment.fragmentLocationPresenterFactory")
  public static void injectFragmentLocationPresenterFactory(IntroLocationFragment instance,
      FragmentLocationPresenter.Factory fragmentLocationPresenterFactory) {
    instance.fragmentLocationPresenterFactory = fragmentLocationPresenterFactory;
  }

  // Overwrites any value already in the field, with no check.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroLocationFragment.locationManager")
  public static void injectLocationManager(IntroLocationFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  // Plain field assignment; calling it again replaces the earlier value.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroLocationFragment.locationSettings")
  public static void injectLocationSettings(IntroLocationFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  // Same direct write as the other setters; a null argument is stored as is.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroLocationFragment.networkManager")
  public static void injectNetworkManager(IntroLocationFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
