/*
 * Supplies UrlHelper objects to Dagger. Each get call fetches one Context from the provider and
 * passes it to the UrlHelper constructor.
 */
package de.ixletec.jobs.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UrlHelper_Factory implements Factory<UrlHelper> {
  private final Provider<Context> contextProvider;

  public UrlHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlHelper get() {
    // The Context is fetched here, once for each new UrlHelper, and not later.
    return newInstance(contextProvider.get());
  }

  public static UrlHelper_Factory create(Provider<Context> contextProvider) {
    return new UrlHelper_Factory(contextProvider);
  }

  public static UrlHelper newInstance(Context context) {
    return new UrlHelper(context);
  }
}
