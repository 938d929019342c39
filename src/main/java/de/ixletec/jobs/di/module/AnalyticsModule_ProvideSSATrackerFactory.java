/*
 * Supplies the SSATracker, which depends only on the ProfileManager: get() fetches the manager and
 * passes it to provideSSATracker, which calls AnalyticsModule.INSTANCE and checks that the result
 * is not null.
 */
package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.analytics.stepstone.SSATracker;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideSSATrackerFactory implements Factory<SSATracker> {
  /**
   * Held as a Provider, not an instance, so the ProfileManager is not obtained until get() is
   * called.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public AnalyticsModule_ProvideSSATrackerFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public SSATracker get() {
    return provideSSATracker(profileManagerProvider.get());
  }

  public static AnalyticsModule_ProvideSSATrackerFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new AnalyticsModule_ProvideSSATrackerFactory(profileManagerProvider);
  }

  public static SSATracker provideSSATracker(ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideSSATracker(profileManager));
  }
}
