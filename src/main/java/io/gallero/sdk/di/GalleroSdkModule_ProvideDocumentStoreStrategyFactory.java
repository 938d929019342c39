/*
 * Supplies the DocumentStoreStrategy that the Cleaner, PDFRenderer and
 * CombinedDocumentDraftExtractor factories all request. It does this by calling
 * GalleroSdkModule.provideDocumentStoreStrategy with a Context and a SharedPreferences instance.
 * Both providers are resolved only when get() runs.
 */
package io.gallero.sdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.DocumentStoreStrategy;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideDocumentStoreStrategyFactory implements Factory<DocumentStoreStrategy> {
  private final GalleroSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public GalleroSdkModule_ProvideDocumentStoreStrategyFactory(GalleroSdkModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DocumentStoreStrategy get() {
    // The Context is resolved before the preferences. Every get() asks the module again, so
    // whether consumers share one strategy is decided outside this class.
    return provideDocumentStoreStrategy(module, contextProvider.get(), preferencesProvider.get());
  }

  public static GalleroSdkModule_ProvideDocumentStoreStrategyFactory create(
      GalleroSdkModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new GalleroSdkModule_ProvideDocumentStoreStrategyFactory(module, contextProvider, preferencesProvider);
  }

  public static DocumentStoreStrategy provideDocumentStoreStrategy(GalleroSdkModule instance,
      Context context, SharedPreferences preferences) {
    // A null strategy is turned into a NullPointerException here before any dependent factory can
    // receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentStoreStrategy(context, preferences));
  }
}
