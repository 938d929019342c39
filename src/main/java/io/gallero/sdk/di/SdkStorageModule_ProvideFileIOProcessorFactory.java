/*
 * Supplies a FileIOProcessor straight from SdkStorageModule with no dependencies; get() just
 * forwards the stored module to the static helper.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.fileio.FileIOProcessor;

@DaggerGenerated
public final class SdkStorageModule_ProvideFileIOProcessorFactory implements Factory<FileIOProcessor> {
  private final SdkStorageModule module;

  public SdkStorageModule_ProvideFileIOProcessorFactory(SdkStorageModule module) {
    this.module = module;
  }

  public static SdkStorageModule_ProvideFileIOProcessorFactory create(SdkStorageModule module) {
    return new SdkStorageModule_ProvideFileIOProcessorFactory(module);
  }

  public static FileIOProcessor provideFileIOProcessor(SdkStorageModule instance) {
    // A null return from provideFileIOProcessor causes a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFileIOProcessor());
  }

  @Override
  public FileIOProcessor get() {
    // The module is called on each get(), so the module alone decides whether the same processor
    // is reused.
    return provideFileIOProcessor(module);
  }
}
