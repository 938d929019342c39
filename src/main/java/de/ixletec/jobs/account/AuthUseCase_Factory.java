/*
 * Builds AuthUseCase objects for the dependency injection graph from three providers: a
 * ProfileManager, a ServiceFactory and a HeaderInterceptor. The providers are stored at
 * construction, through either the constructor or create. They are only read when get is called,
 * which resolves each one and hands the results to newInstance.
 */
package de.ixletec.jobs.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ServiceFactory;
import de.ixletec.jobs.api.interceptors.HeaderInterceptor;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public AuthUseCase_Factory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  public static AuthUseCase_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new AuthUseCase_Factory(
        profileManagerProvider, serviceFactoryProvider, headerInterceptorProvider);
  }

  public static AuthUseCase newInstance(
      ProfileManager profileManager,
      ServiceFactory serviceFactory,
      HeaderInterceptor headerInterceptor) {
    return new AuthUseCase(profileManager, serviceFactory, headerInterceptor);
  }

  /**
   * Each call resolves all three providers again and builds a fresh AuthUseCase. Nothing is cached
   * here, so any sharing depends on what the providers return.
   */
  @Override
  public AuthUseCase get() {
    return newInstance(
        profileManagerProvider.get(),
        serviceFactoryProvider.get(),
        headerInterceptorProvider.get());
  }
}
