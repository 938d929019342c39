/*
 * Supplies a SapManager, the type the scanner, predictor and detector factories take, built by
 * GalleroSdkModule.providesSapManager from the Android Application. get() resolves the Application
 * and delegates to the static helper, which fails on a null manager.
 */
package io.gallero.sdk.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesSapManagerFactory implements Factory<SapManager> {
  private final GalleroSdkModule module;

  private final Provider<Application> applicationProvider;

  public GalleroSdkModule_ProvidesSapManagerFactory(GalleroSdkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SapManager get() {
    // Each call resolves the Application and invokes the module again; whether callers share one
    // manager depends on scoping applied outside this class.
    return providesSapManager(module, applicationProvider.get());
  }

  public static GalleroSdkModule_ProvidesSapManagerFactory create(GalleroSdkModule module,
      Provider<Application> applicationProvider) {
    return new GalleroSdkModule_ProvidesSapManagerFactory(module, applicationProvider);
  }

  public static SapManager providesSapManager(GalleroSdkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSapManager(application));
  }
}
