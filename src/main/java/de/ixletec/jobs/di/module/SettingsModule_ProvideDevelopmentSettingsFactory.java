/*
 * Builds DevelopmentSettings for the dependency graph from SharedPreferences and a BoxStore, each
 * drawn from its own provider, by delegating to SettingsModule. get() resolves both providers on
 * every call and keeps no result, so any sharing of one instance depends on how the component
 * wraps this factory.
 */
package de.ixletec.jobs.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.development.DevelopmentSettings;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvideDevelopmentSettingsFactory implements Factory<DevelopmentSettings> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public SettingsModule_ProvideDevelopmentSettingsFactory(Provider<SharedPreferences> prefsProvider,
      Provider<BoxStore> boxStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public DevelopmentSettings get() {
    // Preferences are resolved before the store, and both are fetched anew on each call.
    return provideDevelopmentSettings(prefsProvider.get(), boxStoreProvider.get());
  }

  public static SettingsModule_ProvideDevelopmentSettingsFactory create(
      Provider<SharedPreferences> prefsProvider, Provider<BoxStore> boxStoreProvider) {
    return new SettingsModule_ProvideDevelopmentSettingsFactory(prefsProvider, boxStoreProvider);
  }

  public static DevelopmentSettings provideDevelopmentSettings(SharedPreferences prefs,
      BoxStore boxStore) {
    // A null from the module throws here, so callers never receive a null DevelopmentSettings.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDevelopmentSettings(prefs, boxStore));
  }
}
