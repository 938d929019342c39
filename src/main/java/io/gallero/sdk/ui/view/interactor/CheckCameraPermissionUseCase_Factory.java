/*
 * Builds a CheckCameraPermissionUseCase from an Android Context provider. Each get call resolves
 * the context and constructs a new use case.
 */
package io.gallero.sdk.ui.view.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckCameraPermissionUseCase_Factory implements Factory<CheckCameraPermissionUseCase> {
  private final Provider<Context> contextProvider;

  public CheckCameraPermissionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CheckCameraPermissionUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckCameraPermissionUseCase_Factory(contextProvider);
  }

  public static CheckCameraPermissionUseCase newInstance(Context context) {
    return new CheckCameraPermissionUseCase(context);
  }

  @Override
  public CheckCameraPermissionUseCase get() {
    // The Context comes from the provider on every call, so which context it is, application or
    // otherwise, is decided by the binding.
    return newInstance(contextProvider.get());
  }
}
