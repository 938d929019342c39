/*
 * Supplies P2ComposerFactory instances to Dagger from four injected Providers: device utilities
 * and the OCR, simple and JPEG composers. get() resolves all four and passes them to newInstance,
 * which calls the constructor directly.
 */
package io.gallero.sdk.process.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.docprocessing.compose.JpegComposer;
import io.gallero.sdk.docprocessing.compose.SimpleComposer;
import io.gallero.sdk.ocr.process.compose.OcrComposer;
import io.gallero.sdk.util.device.DeviceUtils;

import javax.inject.Provider;

@DaggerGenerated
public final class P2ComposerFactory_Factory implements Factory<P2ComposerFactory> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<OcrComposer> ocrComposerProvider;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<JpegComposer> jpegComposerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public P2ComposerFactory_Factory(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<OcrComposer> ocrComposerProvider,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.ocrComposerProvider = ocrComposerProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.jpegComposerProvider = jpegComposerProvider;
  }

  @Override
  public P2ComposerFactory get() {
    // Resolves each provider on every call, in the constructor's argument order, so each get()
    // builds a new P2ComposerFactory from whatever the providers return at that moment.
    return newInstance(deviceUtilsProvider.get(), ocrComposerProvider.get(), simpleComposerProvider.get(), jpegComposerProvider.get());
  }

  public static P2ComposerFactory_Factory create(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<OcrComposer> ocrComposerProvider, Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    return new P2ComposerFactory_Factory(deviceUtilsProvider, ocrComposerProvider, simpleComposerProvider, jpegComposerProvider);
  }

  /**
   * Lets callers build an instance from dependencies they have already resolved, without going
   * through the providers.
   */
  public static P2ComposerFactory newInstance(DeviceUtils deviceUtils, OcrComposer ocrComposer,
      SimpleComposer simpleComposer, JpegComposer jpegComposer) {
    return new P2ComposerFactory(deviceUtils, ocrComposer, simpleComposer, jpegComposer);
  }
}
