/*
 * Produces a BaseComposerFactory by resolving a SimpleComposer and a JpegComposer and passing both
 * to GalleroSdkModule.provideBaseComposerFactory. The class keeps only the module and the two
 * providers. Each get() asks the module again, so whether a result is reused is decided outside
 * this class.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.docprocessing.compose.BaseComposerFactory;
import io.gallero.sdk.docprocessing.compose.JpegComposer;
import io.gallero.sdk.docprocessing.compose.SimpleComposer;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideBaseComposerFactoryFactory implements Factory<BaseComposerFactory> {
  private final GalleroSdkModule module;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<JpegComposer> jpegComposerProvider;

  public GalleroSdkModule_ProvideBaseComposerFactoryFactory(GalleroSdkModule module,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    this.module = module;
    this.simpleComposerProvider = simpleComposerProvider;
    this.jpegComposerProvider = jpegComposerProvider;
  }

  @Override
  public BaseComposerFactory get() {
    // Both composers are resolved before the module is consulted, SimpleComposer first, which
    // matches the parameter order of the static method.
    return provideBaseComposerFactory(module, simpleComposerProvider.get(), jpegComposerProvider.get());
  }

  public static GalleroSdkModule_ProvideBaseComposerFactoryFactory create(
      GalleroSdkModule module, Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    return new GalleroSdkModule_ProvideBaseComposerFactoryFactory(module, simpleComposerProvider, jpegComposerProvider);
  }

  public static BaseComposerFactory provideBaseComposerFactory(GalleroSdkModule instance,
      SimpleComposer simpleComposer, JpegComposer jpegComposer) {
    // Rejects a null from the module with a NullPointerException, so no null composer factory
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseComposerFactory(simpleComposer, jpegComposer));
  }
}
