/*
 * Supplies an AnalyticsCounter built from SharedPreferences: get() pulls the preferences from its
 * provider and passes them to the static provideAnalyticsCounter, which delegates to the
 * AnalyticsModule singleton instance.
 */
package de.ixletec.jobs.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.utils.AnalyticsCounter;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsCounterFactory implements Factory<AnalyticsCounter> {
  private final Provider<SharedPreferences> prefsProvider;

  public AnalyticsModule_ProvideAnalyticsCounterFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AnalyticsCounter get() {
    // Nothing is cached here: each get() asks the provider again and calls the module method
    // again, so any single-instance behaviour must come from the component.
    return provideAnalyticsCounter(prefsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsCounterFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new AnalyticsModule_ProvideAnalyticsCounterFactory(prefsProvider);
  }

  public static AnalyticsCounter provideAnalyticsCounter(SharedPreferences prefs) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsCounter(prefs));
  }
}
