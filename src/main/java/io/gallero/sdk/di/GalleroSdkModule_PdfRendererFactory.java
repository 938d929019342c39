/*
 * Assembles a PDFRenderer by resolving a Context, DocumentDraftExtractor, DocumentProcessor,
 * DocumentStoreStrategy, SimpleComposer, Cleaner and SapManager and handing them to
 * GalleroSdkModule.pdfRenderer. The providers are stored at construction and resolved only inside
 * get(), so creating this object builds none of the seven dependencies. The static pdfRenderer
 * method is the shared end point: get() reaches it after resolving the providers, and it can also
 * be called directly with ready-made arguments. Either way the same null check applies.
 */
package io.gallero.sdk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.compose.SimpleComposer;
import io.gallero.sdk.docprocessing.draft.DocumentDraftExtractor;
import io.gallero.sdk.persistence.DocumentStoreStrategy;
import io.gallero.sdk.persistence.cleanup.Cleaner;
import io.gallero.sdk.process.PDFRenderer;

import javax.inject.Provider;

/**
 * Supplies a PDFRenderer through GalleroSdkModule.pdfRenderer from seven dependencies. Nothing
 * built is cached in this class.
 */
@DaggerGenerated
public final class GalleroSdkModule_PdfRendererFactory implements Factory<PDFRenderer> {
  /**
   * Module whose pdfRenderer method does the construction; it is kept for the factory's lifetime
   * and passed explicitly to the static helper.
   */
  private final GalleroSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DocumentDraftExtractor> documentDraftExtractorProvider;

  private final Provider<DocumentProcessor> documentProcessorProvider;

  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<Cleaner> cleanerProvider;

  private final Provider<SapManager> sapManagerProvider;

  public GalleroSdkModule_PdfRendererFactory(GalleroSdkModule module,
      Provider<Context> contextProvider,
      Provider<DocumentDraftExtractor> documentDraftExtractorProvider,
      Provider<DocumentProcessor> documentProcessorProvider,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider, Provider<Cleaner> cleanerProvider,
      Provider<SapManager> sapManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentDraftExtractorProvider = documentDraftExtractorProvider;
    this.documentProcessorProvider = documentProcessorProvider;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.cleanerProvider = cleanerProvider;
    this.sapManagerProvider = sapManagerProvider;
  }

  @Override
  public PDFRenderer get() {
    // All seven providers are resolved in parameter order before the module runs. If any of them
    // throws, the module is never called and no renderer is returned.
    return pdfRenderer(module, contextProvider.get(), documentDraftExtractorProvider.get(), documentProcessorProvider.get(), documentStoreStrategyProvider.get(), simpleComposerProvider.get(), cleanerProvider.get(), sapManagerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no logic, so both
   * routes give equivalent factories.
   */
  public static GalleroSdkModule_PdfRendererFactory create(GalleroSdkModule module,
      Provider<Context> contextProvider,
      Provider<DocumentDraftExtractor> documentDraftExtractorProvider,
      Provider<DocumentProcessor> documentProcessorProvider,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider, Provider<Cleaner> cleanerProvider,
      Provider<SapManager> sapManagerProvider) {
    return new GalleroSdkModule_PdfRendererFactory(module, contextProvider, documentDraftExtractorProvider, documentProcessorProvider, documentStoreStrategyProvider, simpleComposerProvider, cleanerProvider, sapManagerProvider);
  }

  public static PDFRenderer pdfRenderer(GalleroSdkModule instance, Context context,
      DocumentDraftExtractor documentDraftExtractor, DocumentProcessor documentProcessor,
      DocumentStoreStrategy documentStoreStrategy, SimpleComposer simpleComposer, Cleaner cleaner,
      SapManager sapManager) {
    // A null from the module method becomes a NullPointerException here, so callers of get() can
    // count on a non-null PDFRenderer.
    return Preconditions.checkNotNullFromProvides(instance.pdfRenderer(context, documentDraftExtractor, documentProcessor, documentStoreStrategy, simpleComposer, cleaner, sapManager));
  }
}
