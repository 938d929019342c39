/*
 * Builds DevelopmentSettings for Dagger from a SharedPreferences and a BoxStore that come from
 * providers. get() resolves both providers on every call and passes them to newInstance, so each
 * call yields a new object unless a scope wraps this factory.
 */
package de.ixletec.jobs.development;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevelopmentSettings_Factory implements Factory<DevelopmentSettings> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public DevelopmentSettings_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<BoxStore> boxStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public DevelopmentSettings get() {
    // Java evaluates arguments left to right, so prefsProvider is resolved before
    // boxStoreProvider.
    return newInstance(prefsProvider.get(), boxStoreProvider.get());
  }

  public static DevelopmentSettings_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<BoxStore> boxStoreProvider) {
    return new DevelopmentSettings_Factory(prefsProvider, boxStoreProvider);
  }

  public static DevelopmentSettings newInstance(SharedPreferences prefs, BoxStore boxStore) {
    return new DevelopmentSettings(prefs, boxStore);
  }
}
