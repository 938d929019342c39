/*
 * Obtains a ComposerCache from GalleroSdkModule.provideComposerCache, giving it only the Context
 * taken from contextProvider on each get(), and rejects a null result.
 */
package io.gallero.sdk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.docprocessing.compose.ComposerCache;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideComposerCacheFactory implements Factory<ComposerCache> {
  private final GalleroSdkModule module;

  private final Provider<Context> contextProvider;

  public GalleroSdkModule_ProvideComposerCacheFactory(GalleroSdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposerCache get() {
    // The Context is fetched anew on each call, so nothing from an earlier call is carried over by
    // this factory.
    return provideComposerCache(module, contextProvider.get());
  }

  public static GalleroSdkModule_ProvideComposerCacheFactory create(GalleroSdkModule module,
      Provider<Context> contextProvider) {
    return new GalleroSdkModule_ProvideComposerCacheFactory(module, contextProvider);
  }

  public static ComposerCache provideComposerCache(GalleroSdkModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideComposerCache(context));
  }
}
