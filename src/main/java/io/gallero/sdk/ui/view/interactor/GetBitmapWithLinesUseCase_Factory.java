/*
 * Builds a GetBitmapWithLinesUseCase from a contour detector provider. get resolves the detector
 * and passes it to newInstance, which constructs a new use case on each call.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.core.contourdetector.ContourDetector;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBitmapWithLinesUseCase_Factory implements Factory<GetBitmapWithLinesUseCase> {
  private final Provider<ContourDetector> contourDetectorProvider;

  public GetBitmapWithLinesUseCase_Factory(Provider<ContourDetector> contourDetectorProvider) {
    this.contourDetectorProvider = contourDetectorProvider;
  }

  public static GetBitmapWithLinesUseCase_Factory create(
      Provider<ContourDetector> contourDetectorProvider) {
    return new GetBitmapWithLinesUseCase_Factory(contourDetectorProvider);
  }

  public static GetBitmapWithLinesUseCase newInstance(ContourDetector contourDetector) {
    return new GetBitmapWithLinesUseCase(contourDetector);
  }

  /**
   * A fresh detector per use case is returned only if the detector's provider is unscoped.
   */
  @Override
  public GetBitmapWithLinesUseCase get() {
    return newInstance(contourDetectorProvider.get());
  }
}
