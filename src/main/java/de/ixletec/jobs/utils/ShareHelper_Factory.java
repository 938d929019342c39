/*
 * Supplies ShareHelper objects to Dagger. Each get call takes one value from the Analytics
 * provider and one from the Context provider, passes them to the ShareHelper constructor in that
 * order, and returns a new instance.
 */
package de.ixletec.jobs.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.Analytics;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareHelper_Factory implements Factory<ShareHelper> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public ShareHelper_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    return newInstance(analyticsProvider.get(), contextProvider.get());
  }

  public static ShareHelper_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    return new ShareHelper_Factory(analyticsProvider, contextProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both dependencies can use it directly.
   */
  public static ShareHelper newInstance(Analytics analytics, Context context) {
    return new ShareHelper(analytics, context);
  }
}
