/*
 * Gives out a DraftPageStorage by calling SdkStorageModule with PageStorageSettings fetched from
 * its provider. The instance get() and the static create and helper methods let a component either
 * hold this factory or call the module itself.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.DraftPageStorage;
import io.gallero.sdk.persistence.PageStorageSettings;

import javax.inject.Provider;

@DaggerGenerated
public final class SdkStorageModule_ProvideDraftPageStorageFactory implements Factory<DraftPageStorage> {
  private final SdkStorageModule module;

  private final Provider<PageStorageSettings> pageStorageSettingsProvider;

  public SdkStorageModule_ProvideDraftPageStorageFactory(SdkStorageModule module,
      Provider<PageStorageSettings> pageStorageSettingsProvider) {
    this.module = module;
    this.pageStorageSettingsProvider = pageStorageSettingsProvider;
  }

  public static SdkStorageModule_ProvideDraftPageStorageFactory create(SdkStorageModule module,
      Provider<PageStorageSettings> pageStorageSettingsProvider) {
    return new SdkStorageModule_ProvideDraftPageStorageFactory(module, pageStorageSettingsProvider);
  }

  public static DraftPageStorage provideDraftPageStorage(SdkStorageModule instance,
      PageStorageSettings pageStorageSettings) {
    // The null check turns a null DraftPageStorage from the module into a NullPointerException at
    // the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftPageStorage(pageStorageSettings));
  }

  @Override
  public DraftPageStorage get() {
    // The settings provider is asked on every call, so any cost of producing the settings is paid
    // each time.
    return provideDraftPageStorage(module, pageStorageSettingsProvider.get());
  }
}
