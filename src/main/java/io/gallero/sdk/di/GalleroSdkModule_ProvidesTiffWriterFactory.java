/*
 * Supplies a TIFFWriter by asking GalleroSdkModule for one, with a FileIOProcessor pulled from its
 * provider at each get() call. The static helper lets code that already holds both arguments call
 * the module directly.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.tiff.TIFFWriter;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesTiffWriterFactory implements Factory<TIFFWriter> {
  private final GalleroSdkModule module;

  private final Provider<FileIOProcessor> fileIOProcessorProvider;

  public GalleroSdkModule_ProvidesTiffWriterFactory(GalleroSdkModule module,
      Provider<FileIOProcessor> fileIOProcessorProvider) {
    this.module = module;
    this.fileIOProcessorProvider = fileIOProcessorProvider;
  }

  public static GalleroSdkModule_ProvidesTiffWriterFactory create(GalleroSdkModule module,
      Provider<FileIOProcessor> fileIOProcessorProvider) {
    return new GalleroSdkModule_ProvidesTiffWriterFactory(module, fileIOProcessorProvider);
  }

  public static TIFFWriter providesTiffWriter(GalleroSdkModule instance,
      FileIOProcessor fileIOProcessor) {
    // Throws a NullPointerException if the module returns null instead of a writer.
    return Preconditions.checkNotNullFromProvides(instance.providesTiffWriter(fileIOProcessor));
  }

  @Override
  public TIFFWriter get() {
    // The FileIOProcessor provider is queried before the module is called, once per get().
    return providesTiffWriter(module, fileIOProcessorProvider.get());
  }
}
