/*
 * Fills three fields of an already constructed BaseTextDataScannerFragment for Dagger: a
 * camera-permission use case, a text recognizer and a TextDataScannerPresenter. The injector keeps
 * one provider per field. injectMembers reads them in a fixed order and passes each value to a
 * static setter that writes the field straight onto the fragment. Those writes need the fields to
 * be visible from this package. Nothing checks whether a field is already set, so a second
 * injectMembers call overwrites all three.
 */
package io.gallero.sdk.ui.view.generictext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.generictext.GenericTextRecognizer;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseTextDataScannerFragment_MembersInjector implements MembersInjector<BaseTextDataScannerFragment> {
  // Held as providers so values are fetched only when injectMembers runs, once per field per call.
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<GenericTextRecognizer> genericTextRecognizerProvider;

  private final Provider<TextDataScannerPresenter> textDataScannerPresenterProvider;

  public BaseTextDataScannerFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GenericTextRecognizer> genericTextRecognizerProvider,
      Provider<TextDataScannerPresenter> textDataScannerPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.genericTextRecognizerProvider = genericTextRecognizerProvider;
    this.textDataScannerPresenterProvider = textDataScannerPresenterProvider;
  }

  // Returns the MembersInjector interface type; the providers are stored as given and not read
  // here.
  public static MembersInjector<BaseTextDataScannerFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GenericTextRecognizer> genericTextRecognizerProvider,
      Provider<TextDataScannerPresenter> textDataScannerPresenterProvider) {
    return new BaseTextDataScannerFragment_MembersInjector(checkCameraPermissionUseCaseProvider, genericTextRecognizerProvider, textDataScannerPresenterProvider);
  }

  @Override
  public void injectMembers(BaseTextDataScannerFragment instance) {
    // Writes run in the order permission use case, recognizer, presenter; if a provider throws,
    // the fields before it stay set and the later ones are left untouched.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectGenericTextRecognizer(instance, genericTextRecognizerProvider.get());
    injectTextDataScannerPresenter(instance, textDataScannerPresenterProvider.get());
  }

  // The annotation records the fully qualified name of the fragment field this setter writes.
  @InjectedFieldSignature("io.gallero.sdk.ui.view.generictext.BaseTextDataScannerFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(BaseTextDataScannerFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  // Plain field assignment; the value is stored exactly as passed, null included.
  @InjectedFieldSignature("io.gallero.sdk.ui.view.generictext.BaseTextDataScannerFragment.genericTextRecognizer")
  public static void injectGenericTextRecognizer(BaseTextDataScannerFragment instance,
      GenericTextRecognizer genericTextRecognizer) {
    instance.genericTextRecognizer = genericTextRecognizer;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.generictext.BaseTextDataScannerFragment.textDataScannerPresenter")
  public static void injectTextDataScannerPresenter(BaseTextDataScannerFragment instance,
      TextDataScannerPresenter textDataScannerPresenter) {
    instance.textDataScannerPresenter = textDataScannerPresenter;
  }
}
