/*
 * Dagger Factory for AnalyticsCounter that resolves the SharedPreferences Provider and constructs
 * a counter with it. The static create wraps a Provider, while newInstance takes preferences
 * directly.
 */
package de.ixletec.jobs.utils;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsCounter_Factory implements Factory<AnalyticsCounter> {
  private final Provider<SharedPreferences> prefsProvider;

  public AnalyticsCounter_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AnalyticsCounter get() {
    // Calls get on the preferences Provider each time, so every call returns a new
    // AnalyticsCounter.
    return new AnalyticsCounter(prefsProvider.get());
  }

  public static AnalyticsCounter_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new AnalyticsCounter_Factory(prefsProvider);
  }

  /** Proxies {@link de.ixletec.jobs.utils.AnalyticsCounter#AnalyticsCounter(android.content.SharedPreferences)} */
  public static AnalyticsCounter newInstance(SharedPreferences prefs) {
    return new AnalyticsCounter(prefs);
  }
}
