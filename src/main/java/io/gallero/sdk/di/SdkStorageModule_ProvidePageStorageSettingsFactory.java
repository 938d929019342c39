/*
 * Supplies PageStorageSettings straight from SdkStorageModule with no inputs. The page storage and
 * draft page storage factories receive these settings through their providers.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.PageStorageSettings;

@DaggerGenerated
public final class SdkStorageModule_ProvidePageStorageSettingsFactory implements Factory<PageStorageSettings> {
  private final SdkStorageModule module;

  public SdkStorageModule_ProvidePageStorageSettingsFactory(SdkStorageModule module) {
    this.module = module;
  }

  public static SdkStorageModule_ProvidePageStorageSettingsFactory create(SdkStorageModule module) {
    return new SdkStorageModule_ProvidePageStorageSettingsFactory(module);
  }

  public static PageStorageSettings providePageStorageSettings(SdkStorageModule instance) {
    // Rejects a null settings object with a NullPointerException. Since no value is cached, each
    // get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providePageStorageSettings());
  }

  @Override
  public PageStorageSettings get() {
    return providePageStorageSettings(module);
  }
}
