/*
 * Supplies a DraftPagesRepository by forwarding to GalleroSdkModule.providesDraftPagesRepository.
 * Each get() call resolves a PageStorageProcessor from its provider and passes it, with the stored
 * module, to the static helper, which fails on a null result.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.DraftPagesRepository;
import io.gallero.sdk.persistence.PageStorageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesDraftPagesRepositoryFactory implements Factory<DraftPagesRepository> {
  private final GalleroSdkModule module;

  private final Provider<PageStorageProcessor> pageStorageProcessorProvider;

  public GalleroSdkModule_ProvidesDraftPagesRepositoryFactory(GalleroSdkModule module,
      Provider<PageStorageProcessor> pageStorageProcessorProvider) {
    this.module = module;
    this.pageStorageProcessorProvider = pageStorageProcessorProvider;
  }

  @Override
  public DraftPagesRepository get() {
    // The processor is fetched at call time, so the scoping of the provider passed in decides
    // whether repositories share one processor.
    return providesDraftPagesRepository(module, pageStorageProcessorProvider.get());
  }

  public static GalleroSdkModule_ProvidesDraftPagesRepositoryFactory create(
      GalleroSdkModule module,
      Provider<PageStorageProcessor> pageStorageProcessorProvider) {
    return new GalleroSdkModule_ProvidesDraftPagesRepositoryFactory(module, pageStorageProcessorProvider);
  }

  /**
   * Static so the module method can be invoked with an explicit module instance and dependency,
   * without building a factory.
   */
  public static DraftPagesRepository providesDraftPagesRepository(GalleroSdkModule instance,
      PageStorageProcessor pageStorageProcessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesDraftPagesRepository(pageStorageProcessor));
  }
}
