/*
 * Injects a JobSearchFragment from four providers set at construction. injectMembers writes
 * analytics and the Android injector through BaseFragment_MembersInjector. It then sets the
 * fragment's locationSettings and, last, its presenterFactory.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class JobSearchFragment_MembersInjector implements MembersInjector<JobSearchFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  /**
   * The field is named presenterFactory, but its type is
   * FragmentJobsAutocompletePresenter.Factory. The setter below keeps the same generic name.
   */
  private final Provider<FragmentJobsAutocompletePresenter.Factory> presenterFactoryProvider;

  public JobSearchFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<FragmentJobsAutocompletePresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<JobSearchFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<FragmentJobsAutocompletePresenter.Factory> presenterFactoryProvider) {
    return new JobSearchFragment_MembersInjector(analyticsProvider, androidInjectorProvider, locationSettingsProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(JobSearchFragment instance) {
    // One get() per provider per call, in the written order. If locationSettingsProvider.get()
    // throws, the two base fields are already set but presenterFactory is never assigned.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Uses the same LocationSettings type that CitySearchFragment receives. Each fragment gets its
   * own get() result, so whether both hold one shared object depends on the provider.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment.locationSettings")
  public static void injectLocationSettings(JobSearchFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  /**
   * Writes the field directly, which requires presenterFactory to be accessible from this package.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment.presenterFactory")
  public static void injectPresenterFactory(JobSearchFragment instance,
      FragmentJobsAutocompletePresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
