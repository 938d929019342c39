/*
 * Supplies a ProcessorMonitor over Document values by forwarding to
 * GalleroSdkModule.providesDocumentProcessorMonitor. On each get() call it first pulls a
 * DocumentStoreStrategy from its provider. It then hands that strategy, with the stored module, to
 * the static helper, which rejects a null result.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.docprocessing.ProcessorMonitor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.DocumentStoreStrategy;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesDocumentProcessorMonitorFactory implements Factory<ProcessorMonitor<Document>> {
  private final GalleroSdkModule module;

  /**
   * Held as a Provider rather than a resolved value, so the strategy is looked up on every get()
   * call instead of once at construction.
   */
  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  public GalleroSdkModule_ProvidesDocumentProcessorMonitorFactory(GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
  }

  @Override
  public ProcessorMonitor<Document> get() {
    return providesDocumentProcessorMonitor(module, documentStoreStrategyProvider.get());
  }

  public static GalleroSdkModule_ProvidesDocumentProcessorMonitorFactory create(
      GalleroSdkModule module, Provider<DocumentStoreStrategy> documentStoreStrategyProvider) {
    return new GalleroSdkModule_ProvidesDocumentProcessorMonitorFactory(module, documentStoreStrategyProvider);
  }

  public static ProcessorMonitor<Document> providesDocumentProcessorMonitor(
      GalleroSdkModule instance, DocumentStoreStrategy documentStoreStrategy) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentProcessorMonitor(documentStoreStrategy));
  }
}
