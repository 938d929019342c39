/*
 * Builds CheckNfcStateUseCase objects for dependency injection: get resolves a Context from the
 * stored provider on every call and passes it to newInstance, so each call yields a new use case.
 */
package io.gallero.sdk.ui.view.nfc.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckNfcStateUseCase_Factory implements Factory<CheckNfcStateUseCase> {
  private final Provider<Context> contextProvider;

  public CheckNfcStateUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckNfcStateUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CheckNfcStateUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckNfcStateUseCase_Factory(contextProvider);
  }

  /**
   * Builds the use case straight from a Context the caller already holds, skipping the provider.
   */
  public static CheckNfcStateUseCase newInstance(Context context) {
    return new CheckNfcStateUseCase(context);
  }
}
