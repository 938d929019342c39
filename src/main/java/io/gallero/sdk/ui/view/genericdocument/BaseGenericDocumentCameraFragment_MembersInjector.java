/*
 * Fills four fields of a BaseGenericDocumentCameraFragment from Dagger providers: a camera
 * permission use case, a document recognizer, a camera presenter and a field list presenter.
 * injectMembers draws one value from each provider and hands it to the matching static setter, in
 * that fixed order. The recognizer setter carries the @Named("PerSession") qualifier, so its
 * provider must be bound to that qualified key and not to the plain recognizer type. Because the
 * setters are public and static, they can also be called on their own.
 */
package io.gallero.sdk.ui.view.genericdocument;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.genericdocument.GenericDocumentRecognizer;
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseGenericDocumentCameraFragment_MembersInjector implements MembersInjector<BaseGenericDocumentCameraFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  // Supplies the recognizer bound under the PerSession qualifier, not an unqualified
  // GenericDocumentRecognizer binding.
  private final Provider<GenericDocumentRecognizer> documentRecognizerProvider;

  private final Provider<GenericDocumentCameraPresenter> cameraPresenterProvider;

  private final Provider<GenericDocumentFieldListPresenter> fieldListPresenterProvider;

  public BaseGenericDocumentCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GenericDocumentRecognizer> documentRecognizerProvider,
      Provider<GenericDocumentCameraPresenter> cameraPresenterProvider,
      Provider<GenericDocumentFieldListPresenter> fieldListPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.documentRecognizerProvider = documentRecognizerProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.fieldListPresenterProvider = fieldListPresenterProvider;
  }

  public static MembersInjector<BaseGenericDocumentCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GenericDocumentRecognizer> documentRecognizerProvider,
      Provider<GenericDocumentCameraPresenter> cameraPresenterProvider,
      Provider<GenericDocumentFieldListPresenter> fieldListPresenterProvider) {
    return new BaseGenericDocumentCameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider, documentRecognizerProvider, cameraPresenterProvider, fieldListPresenterProvider);
  }

  @Override
  public void injectMembers(BaseGenericDocumentCameraFragment instance) {
    // Fields are set in this order, and a provider that throws leaves every later field unset
    // while earlier ones stay filled. For example, a failing recognizer provider leaves only the
    // permission use case in place.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectDocumentRecognizer(instance, documentRecognizerProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectFieldListPresenter(instance, fieldListPresenterProvider.get());
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.genericdocument.BaseGenericDocumentCameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(
      BaseGenericDocumentCameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    // Each setter writes its field directly, so the target fields must stay non-private and the
    // class must stay in this package; a null value is stored without checks.
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  // This qualifier mirrors the one on the target field and ties the setter to the same named key.
  @Named("PerSession")
  @InjectedFieldSignature("io.gallero.sdk.ui.view.genericdocument.BaseGenericDocumentCameraFragment.documentRecognizer")
  public static void injectDocumentRecognizer(BaseGenericDocumentCameraFragment instance,
      GenericDocumentRecognizer documentRecognizer) {
    instance.documentRecognizer = documentRecognizer;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.genericdocument.BaseGenericDocumentCameraFragment.cameraPresenter")
  public static void injectCameraPresenter(BaseGenericDocumentCameraFragment instance,
      GenericDocumentCameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.genericdocument.BaseGenericDocumentCameraFragment.fieldListPresenter")
  public static void injectFieldListPresenter(BaseGenericDocumentCameraFragment instance,
      GenericDocumentFieldListPresenter fieldListPresenter) {
    instance.fieldListPresenter = fieldListPresenter;
  }
}
