/*
 * Supplies ProfileManager objects to Dagger by taking a SharedPreferences and a HeaderInterceptor
 * from their providers and passing both to the constructor. create only wraps the two providers,
 * and each get call then builds a new ProfileManager.
 */
package de.ixletec.jobs.utils;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.interceptors.HeaderInterceptor;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ProfileManager_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.prefsProvider = prefsProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public ProfileManager get() {
    // The providers are asked in argument order, prefs first, and again on every call, so whether
    // the values are shared depends on the providers, not this factory.
    return newInstance(prefsProvider.get(), headerInterceptorProvider.get());
  }

  public static ProfileManager_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ProfileManager_Factory(prefsProvider, headerInterceptorProvider);
  }

  public static ProfileManager newInstance(SharedPreferences prefs,
      HeaderInterceptor headerInterceptor) {
    return new ProfileManager(prefs, headerInterceptor);
  }
}
