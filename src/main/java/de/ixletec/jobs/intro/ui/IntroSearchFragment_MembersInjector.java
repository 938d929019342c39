/*
 * Fills the injectable fields of an IntroSearchFragment. The constructor stores five Providers,
 * and injectMembers takes one value from each and writes it into the fragment. Analytics and the
 * Android injector are set through BaseFragment_MembersInjector, which owns the fields inherited
 * from that base. Location settings, the ObjectBox helper and the autocomplete presenter factory
 * go into fields declared on IntroSearchFragment. The static inject methods each set one field and
 * can be used without an injector instance.
 */
package de.ixletec.jobs.intro.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter;
import de.ixletec.jobs.utils.ObjectBoxHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroSearchFragment_MembersInjector implements MembersInjector<IntroSearchFragment> {
  // Holds Providers, not values, so each injection asks again and gets whatever the Provider's
  // scope yields.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<FragmentJobsAutocompletePresenter.Factory> presenterFactoryProvider;

  // Storing only; no Provider is called until injectMembers.
  public IntroSearchFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<FragmentJobsAutocompletePresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<IntroSearchFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<FragmentJobsAutocompletePresenter.Factory> presenterFactoryProvider) {
    // create and the constructor take the same five Providers in the same order; a null one only
    // fails later, when get is called on it.
    return new IntroSearchFragment_MembersInjector(analyticsProvider, androidInjectorProvider, locationSettingsProvider, objectBoxHelperProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(IntroSearchFragment instance) {
    // Base fields come first, then the three declared on IntroSearchFragment, one get call each.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // Writes the field directly, so it must be reachable from this package and not private; the
  // annotation records which field is set.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroSearchFragment.locationSettings")
  public static void injectLocationSettings(IntroSearchFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  // Replaces whatever the field held before.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroSearchFragment.objectBoxHelper")
  public static void injectObjectBoxHelper(IntroSearchFragment instance,
      ObjectBoxHelper objectBoxHelper) {
    instance.objectBoxHelper = objectBoxHelper;
  }

  // Stores the presenter factory as is; null is not rejected.
  @InjectedFieldSignature("de.ixletec.jobs.intro.ui.IntroSearchFragment.presenterFactory")
  public static void injectPresenterFactory(IntroSearchFragment instance,
      FragmentJobsAutocompletePresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
