/*
 * Produces LocationSettings by handing SharedPreferences and a BoxStore, taken from two injected
 * providers, to SettingsModule. Each get() goes through the static provideLocationSettings, which
 * the component can also call directly when it already holds both arguments; no instance is stored
 * here.
 */
package de.ixletec.jobs.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.location.LocationSettings;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvideLocationSettingsFactory implements Factory<LocationSettings> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public SettingsModule_ProvideLocationSettingsFactory(Provider<SharedPreferences> prefsProvider,
      Provider<BoxStore> boxStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public LocationSettings get() {
    // Both providers are queried on every call, preferences first, and the result is not kept.
    return provideLocationSettings(prefsProvider.get(), boxStoreProvider.get());
  }

  public static SettingsModule_ProvideLocationSettingsFactory create(
      Provider<SharedPreferences> prefsProvider, Provider<BoxStore> boxStoreProvider) {
    return new SettingsModule_ProvideLocationSettingsFactory(prefsProvider, boxStoreProvider);
  }

  public static LocationSettings provideLocationSettings(SharedPreferences prefs,
      BoxStore boxStore) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideLocationSettings(prefs, boxStore));
  }
}
