package de.ixletec.jobs.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindAccountFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindLoginFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindPasswordLostConfirmFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindPasswordLostFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindSignupConfirmFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindSignupFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSendingFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSentFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindLandingFragment;
import de.ixletec.jobs.di.module.fragments.DialogFragmentModule_BindSearchSubscriptionDialog;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindApplicationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindApplicationsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindBookmarksFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindCitySearchFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindHistoryFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindInboxCampaignDetailFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindLicencesFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindNewsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindNotificationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchFilterFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchHistoryFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchResultsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchSubscriptionsFragment;
import de.ixletec.jobs.license.ui.LicencesFragment;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment;
import de.ixletec.jobs.ui.common.fragments.application.LandingFragment;
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment;
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment;
import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment;
import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment;
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog;

/**
 * Subcomponent implementations and factories that inject fragments with the
 * application-wide dependencies.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to every nested factory and subcomponent. They are static nested classes
   * with no implicit outer instance, so they reach the shared app-level providers only through
   * this explicit field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for a single LandingFragment. Apart from the parent graph it keeps no state, so
   * every dependency it supplies comes from DaggerAppComponent.
   */
  public static final class LandingFragmentSubcomponentImpl implements ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent {
    private final LandingFragmentSubcomponentImpl landingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is not stored; the factory only requires it to be non-null, and member
     * injection happens later in inject(). The constructor is private, so only code inside
     * DaggerAppComponent can build this, here via LandingFragmentSubcomponentFactory.
     */
    private LandingFragmentSubcomponentImpl(DaggerAppComponent appComponent, LandingFragment arg0) {
      this.appComponent = appComponent;

    }

    /**
     * Uses BaseFragment_MembersInjector, while the notification and history subcomponents use
     * DataBindingFragment_MembersInjector. The injector has to match the fields declared by the
     * fragment's class hierarchy, so moving LandingFragment to another base class means switching
     * these calls too.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
      // The provider is queried on every injection rather than once per subcomponent. Whether
      // fragments share one analytics object therefore depends on how that provider is scoped in
      // the parent graph.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      // Gives the fragment the app graph's dispatching injector, so objects it creates later, such
      // as child fragments, can be injected through the same graph.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Returns nothing because the fragment is changed in place; the instance returned by
     * injectLandingFragment is discarded. Calling it again simply reassigns both fields from the
     * providers.
     */
    @Override
    public void inject(LandingFragment arg0) {
      injectLandingFragment(arg0);
    }
  }

  /**
   * Same shape as the landing subcomponent, but it fills the fields declared for data-binding
   * fragments.
   */
  public static final class NotificationFragmentSubcomponentImpl implements FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent {
    private final NotificationFragmentSubcomponentImpl notificationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * As with the landing subcomponent, the fragment passed in is dropped and only the parent
     * graph is kept.
     */
    private NotificationFragmentSubcomponentImpl(DaggerAppComponent appComponent, NotificationFragment arg0) {
      this.appComponent = appComponent;

    }

    /**
     * Injection order and sources match HistoryFragment's; a change to one data-binding fragment's
     * dependencies usually applies to both.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NotificationFragment arg0) {
      injectNotificationFragment(arg0);
    }
  }

  /**
   * Data-binding variant for HistoryFragment. Its wiring is identical to the notification
   * subcomponent, so the two should change together.
   */
  public static final class HistoryFragmentSubcomponentImpl implements FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent {
    private final HistoryFragmentSubcomponentImpl historyFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private HistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, HistoryFragment arg0) {
      this.appComponent = appComponent;

    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(HistoryFragment arg0) {
      injectHistoryFragment(arg0);
    }
  }

  /**
   * Factory for ApplicationSentFragment subcomponents. It holds only the parent component, and
   * each create call builds a new subcomponent. Nothing is cached or reused between fragments.
   */
  public static final class ApplicationSentFragmentSubcomponentFactory implements ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationSentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent create(ApplicationSentFragment arg0) {
      // Throws a NullPointerException on a null fragment before any subcomponent exists. The
      // subcomponent constructor ignores its fragment argument, so this check is the only place a
      // null would be caught.
      Preconditions.checkNotNull(arg0);
      return new ApplicationSentFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Same null-check-then-construct pattern as the application-sent factory, for the sending
   * screen.
   */
  public static final class ApplicationSendingFragmentSubcomponentFactory implements ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationSendingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent create(ApplicationSendingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationSendingFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Pairs with LandingFragmentSubcomponentImpl above. Because that impl's constructor is private,
   * this create method is how it gets built.
   */
  public static final class LandingFragmentSubcomponentFactory implements ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LandingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent create(LandingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LandingFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Bound through DialogFragmentModule instead of FragmentModule, but built the same way: a null
   * check on the dialog, then a new subcomponent tied to the parent graph.
   */
  public static final class SearchSubscriptionDialogSubcomponentFactory implements DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchSubscriptionDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent create(SearchSubscriptionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubscriptionDialogSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * First of six account-screen factories: signup confirm, signup, password lost confirm, password
   * lost, login and account. All of them keep only the parent reference and reject a null fragment
   * before constructing.
   */
  public static final class SignupConfirmFragmentSubcomponentFactory implements AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignupConfirmFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent create(SignupConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignupConfirmFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SignupFragmentSubcomponentFactory implements AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignupFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent create(SignupFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignupFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class PasswordLostConfirmFragmentSubcomponentFactory implements AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordLostConfirmFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent create(PasswordLostConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordLostConfirmFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class PasswordLostFragmentSubcomponentFactory implements AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordLostFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent create(PasswordLostFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordLostFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class LoginFragmentSubcomponentFactory implements AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * The account factory follows the same pattern as the other account screens. Any change to how
   * account fragments are created has to be repeated in all six.
   */
  public static final class AccountFragmentSubcomponentFactory implements AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent create(AccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccountFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Licences, inbox campaign detail and search subscription factories are bound through
   * FragmentModule. Each returns its own subcomponent type, so the return type and the impl class
   * must stay paired.
   */
  public static final class LicencesFragmentSubcomponentFactory implements FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LicencesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent create(LicencesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LicencesFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class InboxCampaignDetailFragmentSubcomponentFactory implements FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private InboxCampaignDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent create(InboxCampaignDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxCampaignDetailFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchSubscriptionsFragmentSubcomponentFactory implements FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchSubscriptionsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent create(SearchSubscriptionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubscriptionsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Must stay in step with NotificationFragmentSubcomponentImpl: create returns that impl, and its
   * inject() uses the data-binding member injector.
   */
  public static final class NotificationFragmentSubcomponentFactory implements FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent create(NotificationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Pairs with HistoryFragmentSubcomponentImpl. Renaming or retargeting either class means
   * updating both the create return type and the constructor call.
   */
  public static final class HistoryFragmentSubcomponentFactory implements FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent create(HistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoryFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchHistoryFragmentSubcomponentFactory implements FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent create(SearchHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchHistoryFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * The bookmarks, application, applications and news factories differ only in the fragment type
   * they accept and the subcomponent they return.
   */
  public static final class BookmarksFragmentSubcomponentFactory implements FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BookmarksFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookmarksFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ApplicationFragmentSubcomponentFactory implements FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent create(ApplicationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ApplicationsFragmentSubcomponentFactory implements FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent create(ApplicationsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class NewsFragmentSubcomponentFactory implements FragmentModule_BindNewsFragment.NewsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindNewsFragment.NewsFragmentSubcomponent create(NewsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * The search results, search filter and city search factories repeat the same pattern. A null
   * fragment fails here instead of inside the subcomponent.
   */
  public static final class SearchResultsFragmentSubcomponentFactory implements FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchResultsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent create(SearchResultsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchResultsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchFilterFragmentSubcomponentFactory implements FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent create(SearchFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchFilterFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class CitySearchFragmentSubcomponentFactory implements FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CitySearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent create(CitySearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CitySearchFragmentSubcomponentImpl(appComponent, arg0);
    }
  }
}
