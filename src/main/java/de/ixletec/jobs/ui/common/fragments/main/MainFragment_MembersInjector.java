/*
 * Fills the dependency fields of a MainFragment. The constructor stores seven providers, and
 * injectMembers takes one value from each provider and writes it into the fragment. The two fields
 * declared on the base fragment go through BaseFragment_MembersInjector first. The five
 * MainFragment fields are then set through the static inject methods below. Nothing is cached
 * between calls, so each injectMembers call asks every provider again.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.UiSettings;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.presenters.MainFragmentPresenter;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  // Providers are held rather than values, so each injection fetches its dependencies at that
  // moment. Whether get() returns a shared or a fresh object depends on the binding behind the
  // provider, not on this class.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  private final Provider<UiSettings> uiSettingsProvider;

  private final Provider<MainFragmentPresenter.Factory> mainFragmentPresenterFactoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependency yet.
  public MainFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<UiSettings> uiSettingsProvider,
      Provider<MainFragmentPresenter.Factory> mainFragmentPresenterFactoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.developmentSettingsProvider = developmentSettingsProvider;
    this.uiSettingsProvider = uiSettingsProvider;
    this.mainFragmentPresenterFactoryProvider = mainFragmentPresenterFactoryProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  // Takes the same seven providers in the same order as the constructor and only forwards them.
  // Adding a dependency means changing both signatures, the field list and injectMembers together.
  public static MembersInjector<MainFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<UiSettings> uiSettingsProvider,
      Provider<MainFragmentPresenter.Factory> mainFragmentPresenterFactoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new MainFragment_MembersInjector(analyticsProvider, androidInjectorProvider, locationSettingsProvider, developmentSettingsProvider, uiSettingsProvider, mainFragmentPresenterFactoryProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Base-class fields are written first, so analytics and the android injector are already set
    // when the MainFragment fields follow. Each get() is evaluated just before its own inject
    // call, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectDevelopmentSettings(instance, developmentSettingsProvider.get());
    injectUiSettings(instance, uiSettingsProvider.get());
    injectMainFragmentPresenterFactory(instance, mainFragmentPresenterFactoryProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  // Static, so a component can set this field on its own without an injector instance. It writes
  // MainFragment's field directly, which requires that field to be visible from this package. A
  // null instance throws NullPointerException here, while a null value is stored as is. The
  // annotation names the field being targeted.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.MainFragment.developmentSettings")
  public static void injectDevelopmentSettings(MainFragment instance,
      DevelopmentSettings developmentSettings) {
    instance.developmentSettings = developmentSettings;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.MainFragment.locationSettings")
  public static void injectLocationSettings(MainFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  // The injected value is a MainFragmentPresenter.Factory, so the fragment receives something it
  // still has to call to obtain a presenter.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.MainFragment.mainFragmentPresenterFactory")
  public static void injectMainFragmentPresenterFactory(MainFragment instance,
      MainFragmentPresenter.Factory mainFragmentPresenterFactory) {
    instance.mainFragmentPresenterFactory = mainFragmentPresenterFactory;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.MainFragment.profileManager")
  public static void injectProfileManager(MainFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.MainFragment.uiSettings")
  public static void injectUiSettings(MainFragment instance, UiSettings uiSettings) {
    instance.uiSettings = uiSettings;
  }
}
