/*
 * Supplies a BarcodeFileStorage to Dagger by taking the Android Application from its provider and
 * passing it to GalleroSdkModule.providesBarcodeFileStorage. create builds the factory, and each
 * get asks the provider and the module again.
 */
package io.gallero.sdk.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.BarcodeFileStorage;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesBarcodeFileStorageFactory implements Factory<BarcodeFileStorage> {
  private final GalleroSdkModule module;

  private final Provider<Application> applicationProvider;

  public GalleroSdkModule_ProvidesBarcodeFileStorageFactory(GalleroSdkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeFileStorage get() {
    // The Application is fetched on every call, because this factory keeps neither it nor the
    // storage it returns.
    return providesBarcodeFileStorage(module, applicationProvider.get());
  }

  public static GalleroSdkModule_ProvidesBarcodeFileStorageFactory create(GalleroSdkModule module,
      Provider<Application> applicationProvider) {
    return new GalleroSdkModule_ProvidesBarcodeFileStorageFactory(module, applicationProvider);
  }

  public static BarcodeFileStorage providesBarcodeFileStorage(GalleroSdkModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBarcodeFileStorage(application));
  }
}
