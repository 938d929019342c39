/*
 * Builds a SaveIdCardImagesUseCase from a provider of ID card file storage and a provider of the
 * image file reader and writer. get resolves both providers and hands them to newInstance, so
 * every call returns a separate use case.
 */
package io.gallero.sdk.ui.view.idcard.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistance.IdCardFileStorage;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveIdCardImagesUseCase_Factory implements Factory<SaveIdCardImagesUseCase> {
  private final Provider<IdCardFileStorage> idCardFileStorageProvider;

  private final Provider<ImageFileIOProcessor> imageFileIOProcessorProvider;

  public SaveIdCardImagesUseCase_Factory(Provider<IdCardFileStorage> idCardFileStorageProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    this.idCardFileStorageProvider = idCardFileStorageProvider;
    this.imageFileIOProcessorProvider = imageFileIOProcessorProvider;
  }

  public static SaveIdCardImagesUseCase_Factory create(
      Provider<IdCardFileStorage> idCardFileStorageProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    return new SaveIdCardImagesUseCase_Factory(idCardFileStorageProvider, imageFileIOProcessorProvider);
  }

  /**
   * Creates the use case directly from already resolved dependencies, skipping the providers, with
   * storage first and image file IO second.
   */
  public static SaveIdCardImagesUseCase newInstance(IdCardFileStorage idCardFileStorage,
      ImageFileIOProcessor imageFileIOProcessor) {
    return new SaveIdCardImagesUseCase(idCardFileStorage, imageFileIOProcessor);
  }

  /**
   * Both providers are asked again on every call, so how long each dependency lives depends on its
   * provider's scope.
   */
  @Override
  public SaveIdCardImagesUseCase get() {
    return newInstance(idCardFileStorageProvider.get(), imageFileIOProcessorProvider.get());
  }
}
