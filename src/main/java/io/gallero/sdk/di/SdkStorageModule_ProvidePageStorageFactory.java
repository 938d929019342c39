/*
 * Provides a PageStorage by handing PageStorageSettings from its provider to SdkStorageModule. It
 * reads the same settings type as the draft page storage factory, so each storage is built from
 * whatever settings provider it is given.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.PageStorage;
import io.gallero.sdk.persistence.PageStorageSettings;

import javax.inject.Provider;

@DaggerGenerated
public final class SdkStorageModule_ProvidePageStorageFactory implements Factory<PageStorage> {
  private final SdkStorageModule module;

  private final Provider<PageStorageSettings> pageStorageSettingsProvider;

  public SdkStorageModule_ProvidePageStorageFactory(SdkStorageModule module,
      Provider<PageStorageSettings> pageStorageSettingsProvider) {
    this.module = module;
    this.pageStorageSettingsProvider = pageStorageSettingsProvider;
  }

  public static SdkStorageModule_ProvidePageStorageFactory create(SdkStorageModule module,
      Provider<PageStorageSettings> pageStorageSettingsProvider) {
    return new SdkStorageModule_ProvidePageStorageFactory(module, pageStorageSettingsProvider);
  }

  public static PageStorage providePageStorage(SdkStorageModule instance,
      PageStorageSettings pageStorageSettings) {
    // A null PageStorage from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePageStorage(pageStorageSettings));
  }

  @Override
  public PageStorage get() {
    // The settings are fetched anew for each get().
    return providePageStorage(module, pageStorageSettingsProvider.get());
  }
}
