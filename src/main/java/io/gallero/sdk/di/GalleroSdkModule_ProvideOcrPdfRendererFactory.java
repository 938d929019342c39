/*
 * Each get resolves six providers and hands the values, with the module, to
 * GalleroSdkModule.provideOcrPdfRenderer. The result is null-checked before return.
 * DocumentStoreStrategy, PageFileStorage, FileIOProcessor and ComposerCache are also taken by the
 * SimpleComposer and TextRecognizerFactory factories. Whether these factories share one instance
 * depends on how the component scopes those bindings.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.docprocessing.compose.ComposerCache;
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer;
import io.gallero.sdk.persistence.BlobStoreStrategy;
import io.gallero.sdk.persistence.DocumentStoreStrategy;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;

import javax.inject.Provider;

/**
 * Supplies an OcrPdfRenderer from six dependencies. A binding for OcrPdfRenderer.BitmapBinarizer
 * must exist for this to resolve, such as the one GalleroSdkModule_ProvidesBitmapBinarizerFactory
 * supplies.
 */
@DaggerGenerated
public final class GalleroSdkModule_ProvideOcrPdfRendererFactory implements Factory<OcrPdfRenderer> {
  private final GalleroSdkModule module;

  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  private final Provider<BlobStoreStrategy> blobStoreStrategyProvider;

  private final Provider<PageFileStorage> pageFileStorageProvider;

  /**
   * Typed to the nested OcrPdfRenderer.BitmapBinarizer, not to a concrete class. So whatever the
   * component binds to that type is what the renderer receives.
   */
  private final Provider<OcrPdfRenderer.BitmapBinarizer> bitmapBinarizerProvider;

  private final Provider<FileIOProcessor> fileIOProcessorProvider;

  private final Provider<ComposerCache> composerCacheProvider;

  public GalleroSdkModule_ProvideOcrPdfRendererFactory(GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<OcrPdfRenderer.BitmapBinarizer> bitmapBinarizerProvider,
      Provider<FileIOProcessor> fileIOProcessorProvider,
      Provider<ComposerCache> composerCacheProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.bitmapBinarizerProvider = bitmapBinarizerProvider;
    this.fileIOProcessorProvider = fileIOProcessorProvider;
    this.composerCacheProvider = composerCacheProvider;
  }

  @Override
  public OcrPdfRenderer get() {
    // Nothing is cached, and each call walks all six providers in order. A provider that builds a
    // new object per call yields new dependencies for every renderer.
    return provideOcrPdfRenderer(module, documentStoreStrategyProvider.get(), blobStoreStrategyProvider.get(), pageFileStorageProvider.get(), bitmapBinarizerProvider.get(), fileIOProcessorProvider.get(), composerCacheProvider.get());
  }

  public static GalleroSdkModule_ProvideOcrPdfRendererFactory create(GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<OcrPdfRenderer.BitmapBinarizer> bitmapBinarizerProvider,
      Provider<FileIOProcessor> fileIOProcessorProvider,
      Provider<ComposerCache> composerCacheProvider) {
    // The parameter order of create, the constructor and get is the same. Reordering one without
    // the others would still compile only where neighbouring types match, so keep all three
    // aligned.
    return new GalleroSdkModule_ProvideOcrPdfRendererFactory(module, documentStoreStrategyProvider, blobStoreStrategyProvider, pageFileStorageProvider, bitmapBinarizerProvider, fileIOProcessorProvider, composerCacheProvider);
  }

  public static OcrPdfRenderer provideOcrPdfRenderer(GalleroSdkModule instance,
      DocumentStoreStrategy documentStoreStrategy, BlobStoreStrategy blobStoreStrategy,
      PageFileStorage pageFileStorage, OcrPdfRenderer.BitmapBinarizer bitmapBinarizer,
      FileIOProcessor fileIOProcessor, ComposerCache composerCache) {
    // The module method takes FileIOProcessor before ComposerCache, the reverse of the
    // SimpleComposer factory. A null return from it becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOcrPdfRenderer(documentStoreStrategy, blobStoreStrategy, pageFileStorage, bitmapBinarizer, fileIOProcessor, composerCache));
  }
}
