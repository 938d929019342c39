/*
 * Turns a FileIOProcessor into an ImageFileIOProcessor through SdkStorageModule. get() pulls the
 * processor from its provider, and the static helper passes it to the module and rejects a null
 * result. Nothing is stored beyond the module and the provider.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class SdkStorageModule_ProvideImageFileIOProcessorFactory implements Factory<ImageFileIOProcessor> {
  private final SdkStorageModule module;

  private final Provider<FileIOProcessor> fileIOProcessorProvider;

  public SdkStorageModule_ProvideImageFileIOProcessorFactory(SdkStorageModule module,
      Provider<FileIOProcessor> fileIOProcessorProvider) {
    this.module = module;
    this.fileIOProcessorProvider = fileIOProcessorProvider;
  }

  public static SdkStorageModule_ProvideImageFileIOProcessorFactory create(
      SdkStorageModule module, Provider<FileIOProcessor> fileIOProcessorProvider) {
    return new SdkStorageModule_ProvideImageFileIOProcessorFactory(module, fileIOProcessorProvider);
  }

  public static ImageFileIOProcessor provideImageFileIOProcessor(SdkStorageModule instance,
      FileIOProcessor fileIOProcessor) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageFileIOProcessor(fileIOProcessor));
  }

  @Override
  public ImageFileIOProcessor get() {
    // A fresh FileIOProcessor lookup happens on every get(); whether that returns a shared
    // instance depends on the provider handed to the constructor.
    return provideImageFileIOProcessor(module, fileIOProcessorProvider.get());
  }
}
