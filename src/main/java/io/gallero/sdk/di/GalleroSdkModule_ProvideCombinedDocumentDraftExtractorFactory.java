/*
 * Creates a CombinedDocumentDraftExtractor by passing a DocumentStoreStrategy and a
 * SharedPreferences instance to GalleroSdkModule.provideCombinedDocumentDraftExtractor. The
 * factory stores the module and the two providers and defers all work to get(), which resolves
 * both and calls the static method. The static method can also be used directly with dependencies
 * already in hand, and it applies the same non-null rule.
 */
package io.gallero.sdk.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.docprocessing.draft.CombinedDocumentDraftExtractor;
import io.gallero.sdk.persistence.DocumentStoreStrategy;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideCombinedDocumentDraftExtractorFactory implements Factory<CombinedDocumentDraftExtractor> {
  private final GalleroSdkModule module;

  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GalleroSdkModule_ProvideCombinedDocumentDraftExtractorFactory(GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CombinedDocumentDraftExtractor get() {
    // The strategy provider is called before the preferences provider. A failure in either stops
    // the call before the module is reached.
    return provideCombinedDocumentDraftExtractor(module, documentStoreStrategyProvider.get(), sharedPreferencesProvider.get());
  }

  public static GalleroSdkModule_ProvideCombinedDocumentDraftExtractorFactory create(
      GalleroSdkModule module,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GalleroSdkModule_ProvideCombinedDocumentDraftExtractorFactory(module, documentStoreStrategyProvider, sharedPreferencesProvider);
  }

  public static CombinedDocumentDraftExtractor provideCombinedDocumentDraftExtractor(
      GalleroSdkModule instance, DocumentStoreStrategy documentStoreStrategy,
      SharedPreferences sharedPreferences) {
    // The module's result must not be null; checkNotNullFromProvides throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideCombinedDocumentDraftExtractor(documentStoreStrategy, sharedPreferences));
  }
}
