/*
 * Creates TrackingSettings for the dependency injection graph from a provider of
 * SharedPreferences, which get resolves on each call before it constructs a new instance through
 * newInstance.
 */
package de.ixletec.jobs.analytics;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingSettings_Factory implements Factory<TrackingSettings> {
  private final Provider<SharedPreferences> prefsProvider;

  public TrackingSettings_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static TrackingSettings_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new TrackingSettings_Factory(prefsProvider);
  }

  /**
   * Lets callers that already hold the preferences skip the provider.
   */
  public static TrackingSettings newInstance(SharedPreferences prefs) {
    return new TrackingSettings(prefs);
  }

  @Override
  public TrackingSettings get() {
    return newInstance(prefsProvider.get());
  }
}
