/*
 * Supplies the ProfileManager binding from SharedPreferences and a HeaderInterceptor by delegating
 * to AccountModule.INSTANCE.provideProfileManager. ProfileManager is also a dependency of the
 * ApiClient and AccountMerger factories in this package, so this factory sits underneath both.
 * get() resolves its two providers on each call and returns the module's non-null result.
 */
package de.ixletec.jobs.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.api.interceptors.HeaderInterceptor;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public AccountModule_ProvideProfileManagerFactory(Provider<SharedPreferences> prefsProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.prefsProvider = prefsProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public ProfileManager get() {
    // Preferences are resolved before the header interceptor because Java evaluates arguments left
    // to right.
    return provideProfileManager(prefsProvider.get(), headerInterceptorProvider.get());
  }

  public static AccountModule_ProvideProfileManagerFactory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new AccountModule_ProvideProfileManagerFactory(prefsProvider, headerInterceptorProvider);
  }

  public static ProfileManager provideProfileManager(SharedPreferences prefs,
      HeaderInterceptor headerInterceptor) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideProfileManager(prefs, headerInterceptor));
  }
}
