/*
 * Supplies the ApiClient binding by delegating to APIModule.INSTANCE.provideAPI with the
 * development settings, the profile manager, the auth use case and a service factory. get() pulls
 * one value from each of the four providers and passes them through the static provideAPI, which
 * rejects a null result before returning it. create and the constructor only store providers, and
 * nothing is resolved until get() runs.
 */
package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.account.AuthUseCase;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.api.ServiceFactory;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APIModule_ProvideAPIFactory implements Factory<ApiClient> {
  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public APIModule_ProvideAPIFactory(Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.developmentSettingsProvider = developmentSettingsProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public ApiClient get() {
    // Providers are resolved in argument order: development settings, profile manager, auth use
    // case, then service factory. A provider that throws stops the remaining ones from being
    // resolved.
    return provideAPI(developmentSettingsProvider.get(), profileManagerProvider.get(), authUseCaseProvider.get(), serviceFactoryProvider.get());
  }

  public static APIModule_ProvideAPIFactory create(
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new APIModule_ProvideAPIFactory(developmentSettingsProvider, profileManagerProvider, authUseCaseProvider, serviceFactoryProvider);
  }

  public static ApiClient provideAPI(DevelopmentSettings developmentSettings,
      ProfileManager profileManager, AuthUseCase authUseCase, ServiceFactory serviceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ApiClient.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideAPI(developmentSettings, profileManager, authUseCase, serviceFactory));
  }
}
