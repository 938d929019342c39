/*
 * Supplies a GenericDocumentScanningSession built by GenericDocumentModule from a recognizer. Each
 * get resolves the recognizer through genericDocumentRecognizerProvider and then asks the module
 * for a session around it. A null session from the module throws NullPointerException. This
 * factory shares its recognizer input type with the recognizer factory, so both can take the same
 * provider.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.genericdocument.GenericDocumentRecognizer;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentScanningSession;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenericDocumentModule_ProvideGenericDocumentSession$rtu_ui_bundle_releaseFactory implements Factory<GenericDocumentScanningSession> {
  private final GenericDocumentModule module;

  private final Provider<GenericDocumentRecognizer> genericDocumentRecognizerProvider;

  public GenericDocumentModule_ProvideGenericDocumentSession$rtu_ui_bundle_releaseFactory(
      GenericDocumentModule module,
      Provider<GenericDocumentRecognizer> genericDocumentRecognizerProvider) {
    this.module = module;
    this.genericDocumentRecognizerProvider = genericDocumentRecognizerProvider;
  }

  @Override
  public GenericDocumentScanningSession get() {
    // Resolves the recognizer before the module is called, so a failure in the recognizer provider
    // stops the session from being built.
    return provideGenericDocumentSession$rtu_ui_bundle_release(module, genericDocumentRecognizerProvider.get());
  }

  public static GenericDocumentModule_ProvideGenericDocumentSession$rtu_ui_bundle_releaseFactory create(
      GenericDocumentModule module,
      Provider<GenericDocumentRecognizer> genericDocumentRecognizerProvider) {
    return new GenericDocumentModule_ProvideGenericDocumentSession$rtu_ui_bundle_releaseFactory(module, genericDocumentRecognizerProvider);
  }

  // Only the returned session is checked for null; the recognizer argument is passed to the module
  // unchecked.
  public static GenericDocumentScanningSession provideGenericDocumentSession$rtu_ui_bundle_release(
      GenericDocumentModule instance, GenericDocumentRecognizer genericDocumentRecognizer) {
    return Preconditions.checkNotNullFromProvides(instance.provideGenericDocumentSession$rtu_ui_bundle_release(genericDocumentRecognizer));
  }
}
