/*
 * Supplies ImageProcessorBitmapBinarizer instances to Dagger, taking the ImageProcessor dependency
 * from an injected Provider.
 */
package io.gallero.sdk.intelligence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.process.ImageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageProcessorBitmapBinarizer_Factory implements Factory<ImageProcessorBitmapBinarizer> {
  private final Provider<ImageProcessor> imageProcessorProvider;

  public ImageProcessorBitmapBinarizer_Factory(Provider<ImageProcessor> imageProcessorProvider) {
    this.imageProcessorProvider = imageProcessorProvider;
  }

  @Override
  public ImageProcessorBitmapBinarizer get() {
    // Resolves the provider and builds a fresh binarizer on every get(), so nothing is cached
    // here; any reuse depends on how the caller wraps this factory.
    return newInstance(imageProcessorProvider.get());
  }

  public static ImageProcessorBitmapBinarizer_Factory create(
      Provider<ImageProcessor> imageProcessorProvider) {
    return new ImageProcessorBitmapBinarizer_Factory(imageProcessorProvider);
  }

  public static ImageProcessorBitmapBinarizer newInstance(ImageProcessor imageProcessor) {
    return new ImageProcessorBitmapBinarizer(imageProcessor);
  }
}
