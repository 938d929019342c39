/*
 * Maps each Factory interface nested in a presenter class, and the one in PrintHelper, to the
 * matching _AssistedFactory class, so anything that injects, say, MainFragmentPresenter.Factory
 * receives a MainFragmentPresenter_AssistedFactory. The module holds only abstract @Binds methods
 * and no state. Twenty-three bindings follow, one per Factory type.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;

import de.ixletec.jobs.search.filter.presenters.SearchFilterFragmentPresenter;
import de.ixletec.jobs.search.filter.presenters.SearchFilterFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanPreviewActivityPresenter;
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanPreviewActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter;
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.AccountPresenter;
import de.ixletec.jobs.ui.common.activities.presenters.AccountPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.DeveloperSettingsActivityPresenter;
import de.ixletec.jobs.ui.common.activities.presenters.DeveloperSettingsActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.JobDetailsActivityPresenter;
import de.ixletec.jobs.ui.common.activities.presenters.JobDetailsActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.MainActivityPresenter;
import de.ixletec.jobs.ui.common.activities.presenters.MainActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.application.presenters.ContactFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.application.presenters.ContactFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.AccountFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.AccountFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.LoginFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.LoginFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.PasswordFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.PasswordFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters.ApplicationFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters.ApplicationFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.ApplicationsFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.presenters.ApplicationsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.BookmarksFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.presenters.BookmarksFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.MainFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.presenters.MainFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchHistoryFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchHistoryFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SettingsFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SettingsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter;
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter;
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter;
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter_AssistedFactory;
import de.ixletec.jobs.utils.PrintHelper;
import de.ixletec.jobs.utils.PrintHelper_AssistedFactory;

@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {
  private AssistedInject_AssistedInjectModule() {}

  @Binds
  public abstract MainFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_presenters_MainFragmentPresenter(
      MainFragmentPresenter_AssistedFactory factory);

  /**
   * Any injection point asking for MainActivityPresenter.Factory gets
   * MainActivityPresenter_AssistedFactory; without this method such a request has no binding and
   * the component fails to build.
   */
  @Binds
  public abstract MainActivityPresenter.Factory bind_de_ixletec_jobs_ui_common_activities_presenters_MainActivityPresenter(
      MainActivityPresenter_AssistedFactory factory);

  /**
   * AccountPresenter is in the activities presenters package; AccountFragmentPresenter further
   * down is a separate type with its own Factory and its own binding.
   */
  @Binds
  public abstract AccountPresenter.Factory bind_de_ixletec_jobs_ui_common_activities_presenters_AccountPresenter(
      AccountPresenter_AssistedFactory factory);

  /**
   * Method names spell out the bound type's package and class with underscores, which keeps each
   * name unique in the module; Dagger ignores the name when resolving a request.
   */
  @Binds
  public abstract SearchHistoryFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_presenters_SearchHistoryFragmentPresenter(
      SearchHistoryFragmentPresenter_AssistedFactory factory);

  /**
   * SearchFilterFragmentPresenter is the only presenter here from the search filter package rather
   * than the ui package tree.
   */
  @Binds
  public abstract SearchFilterFragmentPresenter.Factory bind_de_ixletec_jobs_search_filter_presenters_SearchFilterFragmentPresenter(
      SearchFilterFragmentPresenter_AssistedFactory factory);

  /**
   * The binding carries no scope annotation, so ContactFragmentPresenter_AssistedFactory keeps
   * whatever scope its own binding declares.
   */
  @Binds
  public abstract ContactFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_application_presenters_ContactFragmentPresenter(
      ContactFragmentPresenter_AssistedFactory factory);

  /**
   * ApplicationFragmentPresenter, in the application-detail package, is distinct from
   * ApplicationsFragmentPresenter bound below; the two have separate Factory types, so each needs
   * its own method.
   */
  @Binds
  public abstract ApplicationFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_applications_detail_ui_presenters_ApplicationFragmentPresenter(
      ApplicationFragmentPresenter_AssistedFactory factory);

  /**
   * SignupFragmentPresenter is one of four account-fragment presenters bound here, alongside
   * login, password and account.
   */
  @Binds
  public abstract SignupFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_account_presenters_SignupFragmentPresenter(
      SignupFragmentPresenter_AssistedFactory factory);

  @Binds
  public abstract DeveloperSettingsActivityPresenter.Factory bind_de_ixletec_jobs_ui_common_activities_presenters_DeveloperSettingsActivityPresenter(
      DeveloperSettingsActivityPresenter_AssistedFactory factory);

  /**
   * SettingsFragmentPresenter.Factory maps one-to-one to its _AssistedFactory, the same pairing
   * used by every method in this module.
   */
  @Binds
  public abstract SettingsFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_presenters_SettingsFragmentPresenter(
      SettingsFragmentPresenter_AssistedFactory factory);

  /**
   * PrintHelper is the one bound type that is not a presenter; its Factory is wired the same way.
   */
  @Binds
  public abstract PrintHelper.Factory bind_de_ixletec_jobs_utils_PrintHelper(
      PrintHelper_AssistedFactory factory);

  /**
   * Bookmarks, applications, search history, search results, main and settings fragment presenters
   * share one package, but each Factory still needs its own binding.
   */
  @Binds
  public abstract BookmarksFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_presenters_BookmarksFragmentPresenter(
      BookmarksFragmentPresenter_AssistedFactory factory);

  /**
   * Adding a new presenter Factory means adding one more abstract method in this same form.
   */
  @Binds
  public abstract ApplicationsFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_presenters_ApplicationsFragmentPresenter(
      ApplicationsFragmentPresenter_AssistedFactory factory);

  /**
   * The return type must be the nested Factory interface itself, not a supertype, for injection
   * points that declare PasswordFragmentPresenter.Factory to match this binding.
   */
  @Binds
  public abstract PasswordFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_account_presenters_PasswordFragmentPresenter(
      PasswordFragmentPresenter_AssistedFactory factory);

  /**
   * SearchSubscriptionsPresenter comes from the news fragments package and is bound like the
   * others.
   */
  @Binds
  public abstract SearchSubscriptionsPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_news_presenters_SearchSubscriptionsPresenter(
      SearchSubscriptionsPresenter_AssistedFactory factory);

  /**
   * ApplicationScanPreviewActivityPresenter and JobApplicationPresenter below both live in the
   * application activities presenters package.
   */
  @Binds
  public abstract ApplicationScanPreviewActivityPresenter.Factory bind_de_ixletec_jobs_ui_common_activities_application_presenters_ApplicationScanPreviewActivityPresenter(
      ApplicationScanPreviewActivityPresenter_AssistedFactory factory);

  @Binds
  public abstract LoginFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_account_presenters_LoginFragmentPresenter(
      LoginFragmentPresenter_AssistedFactory factory);

  @Binds
  public abstract JobApplicationPresenter.Factory bind_de_ixletec_jobs_ui_common_activities_application_presenters_JobApplicationPresenter(
      JobApplicationPresenter_AssistedFactory factory);

  /**
   * Requests for the concrete JobDetailsActivityPresenter_AssistedFactory type are served by that
   * class's own binding, not by this method.
   */
  @Binds
  public abstract JobDetailsActivityPresenter.Factory bind_de_ixletec_jobs_ui_common_activities_presenters_JobDetailsActivityPresenter(
      JobDetailsActivityPresenter_AssistedFactory factory);

  /**
   * FragmentJobsAutocompletePresenter and FragmentLocationPresenter sit in the shared ui.common
   * presenters package rather than under a specific activity or fragment.
   */
  @Binds
  public abstract FragmentJobsAutocompletePresenter.Factory bind_de_ixletec_jobs_ui_common_presenters_FragmentJobsAutocompletePresenter(
      FragmentJobsAutocompletePresenter_AssistedFactory factory);

  @Binds
  public abstract SearchResultsFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_presenters_SearchResultsFragmentPresenter(
      SearchResultsFragmentPresenter_AssistedFactory factory);

  @Binds
  public abstract AccountFragmentPresenter.Factory bind_de_ixletec_jobs_ui_common_fragments_main_account_presenters_AccountFragmentPresenter(
      AccountFragmentPresenter_AssistedFactory factory);

  /**
   * Method order within the module has no effect on how requests are resolved.
   */
  @Binds
  public abstract FragmentLocationPresenter.Factory bind_de_ixletec_jobs_ui_common_presenters_FragmentLocationPresenter(
      FragmentLocationPresenter_AssistedFactory factory);
}
