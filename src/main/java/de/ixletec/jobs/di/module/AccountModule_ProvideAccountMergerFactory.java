/*
 * Supplies the AccountMerger binding by delegating to AccountModule.INSTANCE.provideAccountMerger
 * with a Context, an ApiClient and a ProfileManager. get() resolves the three providers, then the
 * static provideAccountMerger calls the module and checks the result for null. Construction only
 * stores the providers, and all work happens in get().
 */
package de.ixletec.jobs.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountMergerFactory implements Factory<AccountMerger> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public AccountModule_ProvideAccountMergerFactory(Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider, Provider<ProfileManager> profileManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AccountMerger get() {
    // Resolution follows parameter order: context, then API client, then profile manager.
    // Resolving the API client may in turn build its own dependencies first.
    return provideAccountMerger(contextProvider.get(), apiClientProvider.get(), profileManagerProvider.get());
  }

  public static AccountModule_ProvideAccountMergerFactory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider, Provider<ProfileManager> profileManagerProvider) {
    return new AccountModule_ProvideAccountMergerFactory(contextProvider, apiClientProvider, profileManagerProvider);
  }

  public static AccountMerger provideAccountMerger(Context context, ApiClient apiClient,
      ProfileManager profileManager) {
    // Throws a NullPointerException when the module returns null, so the merger binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountMerger(context, apiClient, profileManager));
  }
}
