/*
 * Wraps a ResultStorage of GenericDocument into a ResultRepository typed on Object through
 * GalleroSdkModule.provideGenericDocumentResultRepository. The storage comes from its provider on
 * each get(), and that storage is of the type the result-storage factory produces.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.genericdocument.entity.GenericDocument;
import io.gallero.sdk.ui.result.ResultRepository;
import io.gallero.sdk.ui.result.ResultStorage;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideGenericDocumentResultRepositoryFactory implements Factory<ResultRepository<Object>> {
  private final GalleroSdkModule module;

  private final Provider<ResultStorage<GenericDocument>> storageProvider;

  public GalleroSdkModule_ProvideGenericDocumentResultRepositoryFactory(GalleroSdkModule module,
      Provider<ResultStorage<GenericDocument>> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ResultRepository<Object> get() {
    // Resolves the storage on every call before the module builds the repository.
    return provideGenericDocumentResultRepository(module, storageProvider.get());
  }

  public static GalleroSdkModule_ProvideGenericDocumentResultRepositoryFactory create(
      GalleroSdkModule module, Provider<ResultStorage<GenericDocument>> storageProvider) {
    return new GalleroSdkModule_ProvideGenericDocumentResultRepositoryFactory(module, storageProvider);
  }

  public static ResultRepository<Object> provideGenericDocumentResultRepository(
      GalleroSdkModule instance, ResultStorage<GenericDocument> storage) {
    // Throws NullPointerException when the module returns no repository.
    return Preconditions.checkNotNullFromProvides(instance.provideGenericDocumentResultRepository(storage));
  }
}
