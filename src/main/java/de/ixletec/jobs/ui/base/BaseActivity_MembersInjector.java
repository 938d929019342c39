/*
 * Fills a BaseActivity's injected fields from two providers: first the Android injector field
 * declared in DaggerAppCompatActivity, then the analytics field declared here. Each injectMembers
 * call asks each provider for one value. The static injectAnalytics is public so that injectors of
 * subclasses can reuse it for the inherited field, as BaseMainActivity_MembersInjector does.
 */
package de.ixletec.jobs.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The superclass field is filled first, through the support library's own injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseActivity.analytics")
  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    // This is a direct field write, so analytics must not be private.
    instance.analytics = analytics;
  }
}
