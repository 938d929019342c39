/*
 * Supplies SapProvider instances to Dagger, passing the Application from an injected Provider as
 * the constructor's context.
 */
package io.gallero.sdk.security;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SapProvider_Factory implements Factory<SapProvider> {
  private final Provider<Application> contextProvider;

  public SapProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SapProvider get() {
    // Resolves the provider and builds a new SapProvider on every call; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static SapProvider_Factory create(Provider<Application> contextProvider) {
    return new SapProvider_Factory(contextProvider);
  }

  public static SapProvider newInstance(Application context) {
    return new SapProvider(context);
  }
}
