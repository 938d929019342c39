/*
 * Supplies a Cleaner built by GalleroSdkModule.provideCleaner from a DocumentStoreStrategy and a
 * PageStorageProcessor. The DocumentStoreStrategy here is the same type produced by the
 * DocumentStoreStrategy factory and also consumed by the PDFRenderer and draft-extractor
 * factories. Providers are held until get() and resolved only then.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.DocumentStoreStrategy;
import io.gallero.sdk.persistence.PageStorageProcessor;
import io.gallero.sdk.persistence.cleanup.Cleaner;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideCleanerFactory implements Factory<Cleaner> {
  private final GalleroSdkModule module;

  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  private final Provider<PageStorageProcessor> pageStorageProcessorProvider;

  public GalleroSdkModule_ProvideCleanerFactory(GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<PageStorageProcessor> pageStorageProcessorProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageStorageProcessorProvider = pageStorageProcessorProvider;
  }

  @Override
  public Cleaner get() {
    // The store strategy is resolved before the page storage processor, and both are resolved
    // fresh on each call before the module builds the cleaner.
    return provideCleaner(module, documentStoreStrategyProvider.get(), pageStorageProcessorProvider.get());
  }

  public static GalleroSdkModule_ProvideCleanerFactory create(GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<PageStorageProcessor> pageStorageProcessorProvider) {
    return new GalleroSdkModule_ProvideCleanerFactory(module, documentStoreStrategyProvider, pageStorageProcessorProvider);
  }

  public static Cleaner provideCleaner(GalleroSdkModule instance,
      DocumentStoreStrategy documentStoreStrategy,
      PageStorageProcessor pageStorageProcessor) {
    // A null return from provideCleaner raises NullPointerException here rather than reaching the
    // PDFRenderer factory, which takes a Cleaner.
    return Preconditions.checkNotNullFromProvides(instance.provideCleaner(documentStoreStrategy, pageStorageProcessor));
  }
}
