/*
 * Supplies SharedPreferences from a Context: get() fetches the context and passes it to
 * provideSharedPreferences, which calls PrefsModule.INSTANCE and throws NullPointerException on
 * null.
 */
package de.ixletec.jobs.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PrefsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PrefsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // SharedPreferences is the type AnalyticsModule_ProvideAnalyticsCounterFactory takes as input,
    // so that factory's get() can lead here.
    return provideSharedPreferences(contextProvider.get());
  }

  public static PrefsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PrefsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // The null check turns a null from PrefsModule into an immediate exception here.
    return Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.provideSharedPreferences(context));
  }
}
