/*
 * Lets the dependency graph build a NetworkManager from whatever Context its provider supplies.
 * get() asks the provider again on each call and passes the result through newInstance.
 */
package de.ixletec.jobs.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NetworkManager from a Context. Not scoped: each get() returns a new NetworkManager.
 */
@DaggerGenerated
public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public NetworkManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Context> contextProvider) {
    return new NetworkManager_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build a NetworkManager without a provider.
   */
  public static NetworkManager newInstance(Context context) {
    return new NetworkManager(context);
  }
}
