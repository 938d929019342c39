/*
 * Supplies an IdCardFileStorage built by GalleroSdkModule.providesIdCardFileStorage from the
 * Android Application. get() resolves the Application through its provider and forwards it, with
 * the module, to the static helper, which fails on a null result.
 */
package io.gallero.sdk.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistance.IdCardFileStorage;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesIdCardFileStorageFactory implements Factory<IdCardFileStorage> {
  private final GalleroSdkModule module;

  /**
   * The Application is looked up on each get(), not captured when the factory is created.
   */
  private final Provider<Application> applicationProvider;

  public GalleroSdkModule_ProvidesIdCardFileStorageFactory(GalleroSdkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdCardFileStorage get() {
    return providesIdCardFileStorage(module, applicationProvider.get());
  }

  public static GalleroSdkModule_ProvidesIdCardFileStorageFactory create(
      GalleroSdkModule module, Provider<Application> applicationProvider) {
    return new GalleroSdkModule_ProvidesIdCardFileStorageFactory(module, applicationProvider);
  }

  public static IdCardFileStorage providesIdCardFileStorage(GalleroSdkModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null, so consumers never get a null
    // storage.
    return Preconditions.checkNotNullFromProvides(instance.providesIdCardFileStorage(application));
  }
}
