/*
 * Fills a BaseFragment's two fields, analytics and androidInjector, from providers handed in at
 * construction. Both fields are declared on BaseFragment itself, so no superclass injector is
 * called. The two writes are independent of each other. The static helpers are public so that
 * injectors of subclasses can set the same inherited fields.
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The analytics provider comes first here, unlike in the activity injectors, so callers of
  // create must pass the providers in this order.
  public BaseFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector(analyticsProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider is asked for one value per call, at injection time.
    injectAnalytics(instance, analyticsProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseFragment.analytics")
  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseFragment.androidInjector")
  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
