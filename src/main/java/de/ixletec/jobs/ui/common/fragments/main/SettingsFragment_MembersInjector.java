/*
 * Wires a SettingsFragment with seven dependencies: analytics, the android injector, location
 * settings, a URL helper, a presenter factory, an ObjectBox helper and the profile manager. The
 * constructor keeps one provider per dependency. injectMembers takes a value from each and hands
 * the first two to BaseFragment_MembersInjector and the other five to the static setters below.
 * Those setters assign the fragment's fields directly and can also be called one at a time.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SettingsFragmentPresenter;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Every field is final and set once in the constructor, so the same providers serve every
  // fragment this injector is used on.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<SettingsFragmentPresenter.Factory> settingsFragmentPresenterFactoryProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public SettingsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<UrlHelper> urlHelperProvider,
      Provider<SettingsFragmentPresenter.Factory> settingsFragmentPresenterFactoryProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.settingsFragmentPresenterFactoryProvider = settingsFragmentPresenterFactoryProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  // A pure pass-through to the constructor with the same seven providers in the same order; it
  // keeps no state of its own.
  public static MembersInjector<SettingsFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<UrlHelper> urlHelperProvider,
      Provider<SettingsFragmentPresenter.Factory> settingsFragmentPresenterFactoryProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new SettingsFragment_MembersInjector(analyticsProvider, androidInjectorProvider, locationSettingsProvider, urlHelperProvider, settingsFragmentPresenterFactoryProvider, objectBoxHelperProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base fragment's fields come first. The remaining five follow the order of the provider
    // list, so a failing get() leaves every later field at its default value.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
    // Injects the presenter's Factory, not a presenter, leaving the fragment to create its
    // presenter when it needs one.
    injectSettingsFragmentPresenterFactory(instance, settingsFragmentPresenterFactoryProvider.get());
    injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  // Static setter that writes the field without an injector instance. Like the four setters after
  // it, it dereferences instance, so a null fragment throws NullPointerException. A null value is
  // stored unchecked. The annotation records the exact field that is set.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SettingsFragment.locationSettings")
  public static void injectLocationSettings(SettingsFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  // Same pattern as the other setters. The objectBoxHelper field it targets has to be visible from
  // this package for the assignment to compile.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SettingsFragment.objectBoxHelper")
  public static void injectObjectBoxHelper(SettingsFragment instance,
      ObjectBoxHelper objectBoxHelper) {
    instance.objectBoxHelper = objectBoxHelper;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SettingsFragment.profileManager")
  public static void injectProfileManager(SettingsFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SettingsFragment.settingsFragmentPresenterFactory")
  public static void injectSettingsFragmentPresenterFactory(SettingsFragment instance,
      SettingsFragmentPresenter.Factory settingsFragmentPresenterFactory) {
    instance.settingsFragmentPresenterFactory = settingsFragmentPresenterFactory;
  }

  // The last field set by injectMembers, after the profile manager has already been assigned.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SettingsFragment.urlHelper")
  public static void injectUrlHelper(SettingsFragment instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }
}
