/*
 * Produces ServiceFactory objects for the dependency injection graph. It keeps providers for an
 * Android Context, a HeaderInterceptor and an UnauthorizedAuthenticator. get pulls one value from
 * each and passes them to newInstance, which forwards them unchanged to the ServiceFactory
 * constructor.
 */
package de.ixletec.jobs.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.interceptors.HeaderInterceptor;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceFactory_Factory implements Factory<ServiceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<UnauthorizedAuthenticator> unauthorizedAuthenticatorProvider;

  public ServiceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<UnauthorizedAuthenticator> unauthorizedAuthenticatorProvider) {
    this.contextProvider = contextProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.unauthorizedAuthenticatorProvider = unauthorizedAuthenticatorProvider;
  }

  public static ServiceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<UnauthorizedAuthenticator> unauthorizedAuthenticatorProvider) {
    return new ServiceFactory_Factory(
        contextProvider, headerInterceptorProvider, unauthorizedAuthenticatorProvider);
  }

  /**
   * Builds directly from resolved values, for callers that bypass the providers.
   */
  public static ServiceFactory newInstance(
      Context context,
      HeaderInterceptor headerInterceptor,
      UnauthorizedAuthenticator unauthorizedAuthenticator) {
    return new ServiceFactory(context, headerInterceptor, unauthorizedAuthenticator);
  }

  /**
   * Each call builds a separate ServiceFactory from whatever the providers return at that moment,
   * and no result is held.
   */
  @Override
  public ServiceFactory get() {
    return newInstance(
        contextProvider.get(),
        headerInterceptorProvider.get(),
        unauthorizedAuthenticatorProvider.get());
  }
}
