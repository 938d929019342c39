/*
 * Builds PrintHelper_AssistedFactory objects for Dagger and hands over the Context provider itself
 * rather than a Context, so no Context is looked up while the assisted factory is being created.
 */
package de.ixletec.jobs.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrintHelper_AssistedFactory_Factory implements Factory<PrintHelper_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public PrintHelper_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrintHelper_AssistedFactory get() {
    // Passes the provider unchanged instead of calling contextProvider.get(), so this method
    // fetches no Context.
    return newInstance(contextProvider);
  }

  public static PrintHelper_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new PrintHelper_AssistedFactory_Factory(contextProvider);
  }

  public static PrintHelper_AssistedFactory newInstance(Provider<Context> context) {
    return new PrintHelper_AssistedFactory(context);
  }
}
