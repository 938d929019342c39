/*
 * Supplies UnauthorizedAuthenticator objects, each built around the ProfileManager that the stored
 * provider returns when get is called.
 */
package de.ixletec.jobs.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class UnauthorizedAuthenticator_Factory implements Factory<UnauthorizedAuthenticator> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UnauthorizedAuthenticator_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  public static UnauthorizedAuthenticator_Factory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UnauthorizedAuthenticator_Factory(profileManagerProvider);
  }

  public static UnauthorizedAuthenticator newInstance(ProfileManager profileManager) {
    return new UnauthorizedAuthenticator(profileManager);
  }

  /**
   * No instance is cached: every call resolves the ProfileManager provider and constructs a new
   * authenticator through newInstance. Callers that already have a ProfileManager can also use
   * newInstance directly.
   */
  @Override
  public UnauthorizedAuthenticator get() {
    return newInstance(profileManagerProvider.get());
  }
}
