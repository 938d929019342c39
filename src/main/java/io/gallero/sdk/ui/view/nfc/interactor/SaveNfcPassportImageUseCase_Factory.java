/*
 * Produces SaveNfcPassportImageUseCase objects from two dependencies: a passport file storage and
 * an image file I/O processor, each resolved from its own provider. get resolves both and
 * delegates to newInstance, which passes them to the constructor in that fixed order, and create
 * only wraps the providers.
 */
package io.gallero.sdk.ui.view.nfc.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistance.NfcPassportFileStorage;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveNfcPassportImageUseCase_Factory implements Factory<SaveNfcPassportImageUseCase> {
  /**
   * Both provider fields are final and set once in the constructor, and the factory keeps no other
   * state.
   */
  private final Provider<NfcPassportFileStorage> nfcPassportFileStorageProvider;

  private final Provider<ImageFileIOProcessor> imageFileIOProcessorProvider;

  public SaveNfcPassportImageUseCase_Factory(
      Provider<NfcPassportFileStorage> nfcPassportFileStorageProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    this.nfcPassportFileStorageProvider = nfcPassportFileStorageProvider;
    this.imageFileIOProcessorProvider = imageFileIOProcessorProvider;
  }

  @Override
  public SaveNfcPassportImageUseCase get() {
    // Storage is resolved before the processor, and each get asks both providers again, so nothing
    // is cached here.
    return newInstance(nfcPassportFileStorageProvider.get(), imageFileIOProcessorProvider.get());
  }

  public static SaveNfcPassportImageUseCase_Factory create(
      Provider<NfcPassportFileStorage> nfcPassportFileStorageProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    return new SaveNfcPassportImageUseCase_Factory(nfcPassportFileStorageProvider, imageFileIOProcessorProvider);
  }

  public static SaveNfcPassportImageUseCase newInstance(NfcPassportFileStorage nfcPassportFileStorage,
      ImageFileIOProcessor imageFileIOProcessor) {
    return new SaveNfcPassportImageUseCase(nfcPassportFileStorage, imageFileIOProcessor);
  }
}
