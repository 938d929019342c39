/*
 * Supplies ContactDataStorage for injection by passing SharedPreferences from its provider to
 * StorageModule's provideContactSettings. get() repeats that call every time and stores nothing,
 * so the factory's only state is the provider itself.
 */
package de.ixletec.jobs.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.contact.ContactDataStorage;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_ProvideContactSettingsFactory implements Factory<ContactDataStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  public StorageModule_ProvideContactSettingsFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ContactDataStorage get() {
    return provideContactSettings(prefsProvider.get());
  }

  public static StorageModule_ProvideContactSettingsFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new StorageModule_ProvideContactSettingsFactory(prefsProvider);
  }

  public static ContactDataStorage provideContactSettings(SharedPreferences prefs) {
    // Static so the component can invoke it directly with a preferences object; a null from the
    // module makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideContactSettings(prefs));
  }
}
