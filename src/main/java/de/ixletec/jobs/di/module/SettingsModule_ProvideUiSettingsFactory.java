/*
 * Supplies UiSettings built only from SharedPreferences by forwarding the preference object from
 * its provider to SettingsModule. Each get() repeats that call, and nothing is cached.
 */
package de.ixletec.jobs.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.ui.UiSettings;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvideUiSettingsFactory implements Factory<UiSettings> {
  private final Provider<SharedPreferences> prefsProvider;

  public SettingsModule_ProvideUiSettingsFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UiSettings get() {
    return provideUiSettings(prefsProvider.get());
  }

  public static SettingsModule_ProvideUiSettingsFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new SettingsModule_ProvideUiSettingsFactory(prefsProvider);
  }

  public static UiSettings provideUiSettings(SharedPreferences prefs) {
    // If the module returns null this throws, so a null UiSettings never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideUiSettings(prefs));
  }
}
