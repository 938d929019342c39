/*
 * Builds a RemoveDraftPageUseCase from a Cleaner provider. get resolves the cleaner and constructs
 * a new use case on each call.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistence.cleanup.Cleaner;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveDraftPageUseCase_Factory implements Factory<RemoveDraftPageUseCase> {
  private final Provider<Cleaner> cleanerProvider;

  public RemoveDraftPageUseCase_Factory(Provider<Cleaner> cleanerProvider) {
    this.cleanerProvider = cleanerProvider;
  }

  public static RemoveDraftPageUseCase_Factory create(Provider<Cleaner> cleanerProvider) {
    return new RemoveDraftPageUseCase_Factory(cleanerProvider);
  }

  public static RemoveDraftPageUseCase newInstance(Cleaner cleaner) {
    return new RemoveDraftPageUseCase(cleaner);
  }

  /**
   * The cleaner is requested on every call, and the same binding also feeds the page removal use
   * case.
   */
  @Override
  public RemoveDraftPageUseCase get() {
    return newInstance(cleanerProvider.get());
  }
}
