/*
 * Fills every injected field of a BaseMainActivity: the Android injector from
 * DaggerAppCompatActivity, analytics inherited from BaseActivity, and three settings objects
 * declared here. For the inherited fields it calls the static helpers of the superclasses'
 * injectors rather than writing those fields itself. A change to a superclass's injected fields
 * therefore changes what this class must call. Each provider is asked for one value per
 * injectMembers call.
 */
package de.ixletec.jobs.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.location.LocationSettings;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackingSettings> trackingSettingsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  // All five providers are only stored here; none is read until injectMembers runs.
  public BaseMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackingSettings> trackingSettingsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.developmentSettingsProvider = developmentSettingsProvider;
  }

  public static MembersInjector<BaseMainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackingSettings> trackingSettingsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider) {
    return new BaseMainActivity_MembersInjector(androidInjectorProvider, analyticsProvider, trackingSettingsProvider, locationSettingsProvider, developmentSettingsProvider);
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // Order runs from the deepest superclass down: DaggerAppCompatActivity's field first, then
    // BaseActivity's analytics, then this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reusing BaseActivity's helper works because BaseMainActivity is a BaseActivity, so the
    // analytics field is assigned in one place for both.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The three settings fields are set in declaration order and do not depend on each other.
    injectTrackingSettings(instance, trackingSettingsProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectDevelopmentSettings(instance, developmentSettingsProvider.get());
  }

  // Each helper writes a field directly and is public, so an injector for a subclass can reuse it.
  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseMainActivity.trackingSettings")
  public static void injectTrackingSettings(BaseMainActivity instance,
      TrackingSettings trackingSettings) {
    instance.trackingSettings = trackingSettings;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseMainActivity.locationSettings")
  public static void injectLocationSettings(BaseMainActivity instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseMainActivity.developmentSettings")
  public static void injectDevelopmentSettings(BaseMainActivity instance,
      DevelopmentSettings developmentSettings) {
    instance.developmentSettings = developmentSettings;
  }
}
