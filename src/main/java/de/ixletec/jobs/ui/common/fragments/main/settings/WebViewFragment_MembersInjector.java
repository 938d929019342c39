/*
 * Dagger members injector that fills WebViewFragment's injected fields. injectMembers first sets
 * the analytics and Android injector fields through BaseFragment_MembersInjector's static helpers,
 * then sets the fragment's own trackingSettings field through this class's helper. Each provider
 * is resolved during the injectMembers call itself, so every injection reads fresh values from its
 * providers. The static create and the constructor only store the three providers.
 */
package de.ixletec.jobs.ui.common.fragments.main.settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingSettings> trackingSettingsProvider;

  public WebViewFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingSettings> trackingSettingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector and returns it as a plain
   * MembersInjector.
   */
  public static MembersInjector<WebViewFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingSettings> trackingSettingsProvider) {
    return new WebViewFragment_MembersInjector(analyticsProvider, androidInjectorProvider, trackingSettingsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The base-class fields are assigned first, through the BaseFragment_MembersInjector helpers,
    // and the field declared in this fragment is assigned last.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTrackingSettings(instance, trackingSettingsProvider.get());
  }

  /**
   * The annotation records which field this helper writes. The assignment reaches the field
   * directly, so WebViewFragment.trackingSettings must stay accessible from this package and must
   * not become private.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment.trackingSettings")
  public static void injectTrackingSettings(WebViewFragment instance,
      TrackingSettings trackingSettings) {
    instance.trackingSettings = trackingSettings;
  }
}
