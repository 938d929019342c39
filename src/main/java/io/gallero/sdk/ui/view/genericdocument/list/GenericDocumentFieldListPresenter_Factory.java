/*
 * Builds GenericDocumentFieldListPresenter objects for Dagger from three providers held since
 * construction: a navigator, a scanning session and a result repository. get() reads each provider
 * once per call, in that order, and hands the values to newInstance, which calls the presenter
 * constructor directly. create is the static entry point that only wraps the providers and reads
 * none of them.
 */
package io.gallero.sdk.ui.view.genericdocument.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.result.ResultRepository;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentScanningSession;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GenericDocumentFieldListPresenter_Factory implements Factory<GenericDocumentFieldListPresenter> {
  // Providers are stored rather than their values, so nothing is resolved until get() runs, and
  // every get() asks each provider again.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GenericDocumentScanningSession> scanningSessionProvider;

  private final Provider<ResultRepository<Object>> resultRepositoryProvider;

  public GenericDocumentFieldListPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<GenericDocumentScanningSession> scanningSessionProvider,
      Provider<ResultRepository<Object>> resultRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.scanningSessionProvider = scanningSessionProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public GenericDocumentFieldListPresenter get() {
    // Argument order must match the presenter constructor (navigator, session, repository), and
    // each call builds a new presenter.
    return newInstance(navigatorProvider.get(), scanningSessionProvider.get(), resultRepositoryProvider.get());
  }

  public static GenericDocumentFieldListPresenter_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<GenericDocumentScanningSession> scanningSessionProvider,
      Provider<ResultRepository<Object>> resultRepositoryProvider) {
    return new GenericDocumentFieldListPresenter_Factory(navigatorProvider, scanningSessionProvider, resultRepositoryProvider);
  }

  // Static so a caller that already holds the three values can build a presenter without any
  // providers.
  public static GenericDocumentFieldListPresenter newInstance(Navigator navigator,
      GenericDocumentScanningSession scanningSession, ResultRepository<Object> resultRepository) {
    return new GenericDocumentFieldListPresenter(navigator, scanningSession, resultRepository);
  }
}
