/*
 * Supplies an NfcPassportFileStorage built by GalleroSdkModule.providesNfcPassportFileStorage from
 * the Android Application. Each get() resolves the Application and hands it, with the module, to
 * the static helper, which turns a null result into an exception.
 */
package io.gallero.sdk.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistance.NfcPassportFileStorage;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesNfcPassportFileStorageFactory implements Factory<NfcPassportFileStorage> {
  private final GalleroSdkModule module;

  /**
   * The constructor and create() never query this provider; only get() does, once per call.
   */
  private final Provider<Application> applicationProvider;

  public GalleroSdkModule_ProvidesNfcPassportFileStorageFactory(GalleroSdkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcPassportFileStorage get() {
    return providesNfcPassportFileStorage(module, applicationProvider.get());
  }

  public static GalleroSdkModule_ProvidesNfcPassportFileStorageFactory create(
      GalleroSdkModule module, Provider<Application> applicationProvider) {
    return new GalleroSdkModule_ProvidesNfcPassportFileStorageFactory(module, applicationProvider);
  }

  public static NfcPassportFileStorage providesNfcPassportFileStorage(GalleroSdkModule instance,
      Application application) {
    // Throws NullPointerException when the module method returns null, so consumers never see a
    // null storage.
    return Preconditions.checkNotNullFromProvides(instance.providesNfcPassportFileStorage(application));
  }
}
