/*
 * Fills a DataBindingFragment's analytics and androidInjector fields from two providers. It writes
 * both fields itself rather than calling BaseFragment's injector, because both fields are declared
 * on DataBindingFragment. Unlike the data-binding activity, this type is not generic.
 */
package de.ixletec.jobs.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataBindingFragment_MembersInjector implements MembersInjector<DataBindingFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DataBindingFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  // Callers pass the analytics provider first, matching the constructor.
  public static MembersInjector<DataBindingFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DataBindingFragment_MembersInjector(analyticsProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(DataBindingFragment instance) {
    // The two writes are independent, and each provider is asked once per call.
    injectAnalytics(instance, analyticsProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.DataBindingFragment.analytics")
  public static void injectAnalytics(DataBindingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.DataBindingFragment.androidInjector")
  public static void injectAndroidInjector(DataBindingFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so androidInjector must not be private.
    instance.androidInjector = androidInjector;
  }
}
