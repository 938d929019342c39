/*
 * Returns the GenericDocument ResultStorage from
 * GalleroSdkModule.provideGenericDocumentResultStorage, which takes no arguments. The only state
 * this factory keeps is the module.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.genericdocument.entity.GenericDocument;
import io.gallero.sdk.ui.result.ResultStorage;

@DaggerGenerated
public final class GalleroSdkModule_ProvideGenericDocumentResultStorageFactory implements Factory<ResultStorage<GenericDocument>> {
  private final GalleroSdkModule module;

  public GalleroSdkModule_ProvideGenericDocumentResultStorageFactory(GalleroSdkModule module) {
    this.module = module;
  }

  @Override
  public ResultStorage<GenericDocument> get() {
    // No providers are involved, so get() only forwards to the static method.
    return provideGenericDocumentResultStorage(module);
  }

  public static GalleroSdkModule_ProvideGenericDocumentResultStorageFactory create(
      GalleroSdkModule module) {
    return new GalleroSdkModule_ProvideGenericDocumentResultStorageFactory(module);
  }

  public static ResultStorage<GenericDocument> provideGenericDocumentResultStorage(
      GalleroSdkModule instance) {
    // A null storage becomes a NullPointerException, which also protects the repository factory
    // that takes this storage.
    return Preconditions.checkNotNullFromProvides(instance.provideGenericDocumentResultStorage());
  }
}
