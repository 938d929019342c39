/*
 * Builds a RemovePageUseCase from a Cleaner provider. get resolves the cleaner and returns a newly
 * constructed use case each time.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistence.cleanup.Cleaner;

import javax.inject.Provider;

@DaggerGenerated
public final class RemovePageUseCase_Factory implements Factory<RemovePageUseCase> {
  private final Provider<Cleaner> cleanerProvider;

  public RemovePageUseCase_Factory(Provider<Cleaner> cleanerProvider) {
    this.cleanerProvider = cleanerProvider;
  }

  public static RemovePageUseCase_Factory create(Provider<Cleaner> cleanerProvider) {
    return new RemovePageUseCase_Factory(cleanerProvider);
  }

  public static RemovePageUseCase newInstance(Cleaner cleaner) {
    return new RemovePageUseCase(cleaner);
  }

  /**
   * This use case shares a cleaner with the draft page removal use case only when the cleaner's
   * provider returns a shared instance.
   */
  @Override
  public RemovePageUseCase get() {
    return newInstance(cleanerProvider.get());
  }
}
