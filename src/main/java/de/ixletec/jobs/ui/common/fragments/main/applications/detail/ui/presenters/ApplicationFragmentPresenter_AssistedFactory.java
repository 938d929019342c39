/*
 * Creates ApplicationFragmentPresenter objects by combining a view passed in by the caller with an
 * ApiClient taken from an injected provider.
 */
package de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ApplicationFragmentPresenter_AssistedFactory implements ApplicationFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  @Inject
  public ApplicationFragmentPresenter_AssistedFactory(Provider<ApiClient> api) {
    this.api = api;
  }

  @Override
  public ApplicationFragmentPresenter create(ApplicationFragmentPresenter.View view) {
    // The provider is asked again on every call, so whether presenters share one client depends on
    // how ApiClient is bound.
    return new ApplicationFragmentPresenter(api.get(), view);
  }
}
