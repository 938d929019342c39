/*
 * Builds a SaveBarcodeTakenPictureUseCase from providers for barcode file storage and for the
 * image file reader and writer. get resolves storage first, then image IO, and hands both to
 * newInstance, which constructs a new use case on every call.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistence.BarcodeFileStorage;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveBarcodeTakenPictureUseCase_Factory implements Factory<SaveBarcodeTakenPictureUseCase> {
  private final Provider<BarcodeFileStorage> barcodeFileStorageProvider;

  private final Provider<ImageFileIOProcessor> imageFileIOProcessorProvider;

  public SaveBarcodeTakenPictureUseCase_Factory(
      Provider<BarcodeFileStorage> barcodeFileStorageProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    this.barcodeFileStorageProvider = barcodeFileStorageProvider;
    this.imageFileIOProcessorProvider = imageFileIOProcessorProvider;
  }

  public static SaveBarcodeTakenPictureUseCase_Factory create(
      Provider<BarcodeFileStorage> barcodeFileStorageProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    return new SaveBarcodeTakenPictureUseCase_Factory(barcodeFileStorageProvider, imageFileIOProcessorProvider);
  }

  /**
   * Constructs the use case from already resolved dependencies, storage first and image file IO
   * second, without going through the providers.
   */
  public static SaveBarcodeTakenPictureUseCase newInstance(
      BarcodeFileStorage barcodeFileStorage, ImageFileIOProcessor imageFileIOProcessor) {
    return new SaveBarcodeTakenPictureUseCase(barcodeFileStorage, imageFileIOProcessor);
  }

  /**
   * Resolves both dependencies again on each call, so whether use cases share storage or image IO
   * depends on the providers' scopes.
   */
  @Override
  public SaveBarcodeTakenPictureUseCase get() {
    return newInstance(barcodeFileStorageProvider.get(), imageFileIOProcessorProvider.get());
  }
}
