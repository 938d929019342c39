/*
 * Builds GalleroSDK instances for the dependency graph by passing a Context from the injected
 * provider to the module's provideGalleroSDK method. The factory holds only that provider, and
 * nothing is cached between calls.
 */
package de.ixletec.jobs.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

/**
 * Supplies GalleroSDK built from a Context. Every get() resolves the Context again and repeats the
 * module call.
 */
@DaggerGenerated
public final class GalleroModule_ProvideGalleroSDKFactory implements Factory<GalleroSDK> {
  private final Provider<Context> contextProvider;

  public GalleroModule_ProvideGalleroSDKFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleroSDK get() {
    return provideGalleroSDK(contextProvider.get());
  }

  public static GalleroModule_ProvideGalleroSDKFactory create(Provider<Context> contextProvider) {
    return new GalleroModule_ProvideGalleroSDKFactory(contextProvider);
  }

  /**
   * Callable without a factory instance when a Context is already at hand; a null result from the
   * module raises an exception here instead of reaching an injection site.
   */
  public static GalleroSDK provideGalleroSDK(Context context) {
    return Preconditions.checkNotNullFromProvides(GalleroModule.INSTANCE.provideGalleroSDK(context));
  }
}
