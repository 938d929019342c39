/*
 * Builds an IdCardFieldListPresenter from providers for the navigator, the ID card scanning
 * session and the use case that saves ID card images. get resolves the three in that order and
 * calls newInstance, which constructs a new presenter each time. Resolving the save use case may
 * itself run that use case's factory.
 */
package io.gallero.sdk.ui.view.idcard.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.idcard.IdCardScanningSession;
import io.gallero.sdk.ui.view.idcard.interactor.SaveIdCardImagesUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class IdCardFieldListPresenter_Factory implements Factory<IdCardFieldListPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<IdCardScanningSession> idCardScanningSessionProvider;

  private final Provider<SaveIdCardImagesUseCase> saveIdCardImagesUseCaseProvider;

  public IdCardFieldListPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<IdCardScanningSession> idCardScanningSessionProvider,
      Provider<SaveIdCardImagesUseCase> saveIdCardImagesUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.idCardScanningSessionProvider = idCardScanningSessionProvider;
    this.saveIdCardImagesUseCaseProvider = saveIdCardImagesUseCaseProvider;
  }

  public static IdCardFieldListPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<IdCardScanningSession> idCardScanningSessionProvider,
      Provider<SaveIdCardImagesUseCase> saveIdCardImagesUseCaseProvider) {
    return new IdCardFieldListPresenter_Factory(navigatorProvider, idCardScanningSessionProvider, saveIdCardImagesUseCaseProvider);
  }

  /**
   * Builds the presenter straight from ready dependencies in constructor order: navigator,
   * session, then save use case.
   */
  public static IdCardFieldListPresenter newInstance(Navigator navigator,
      IdCardScanningSession idCardScanningSession,
      SaveIdCardImagesUseCase saveIdCardImagesUseCase) {
    return new IdCardFieldListPresenter(navigator, idCardScanningSession, saveIdCardImagesUseCase);
  }

  /**
   * This presenter sees the same scanning session as the camera presenter only if the session
   * provider hands out a shared instance.
   */
  @Override
  public IdCardFieldListPresenter get() {
    return newInstance(navigatorProvider.get(), idCardScanningSessionProvider.get(), saveIdCardImagesUseCaseProvider.get());
  }
}
