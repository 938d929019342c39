package de.ixletec.jobs.di.component;
import dagger.internal.DaggerGenerated;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.contact.ContactDataStorage;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindAccountFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindLoginFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindPasswordLostConfirmFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindPasswordLostFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindSignupConfirmFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindSignupFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSendingFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSentFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindConfirmationFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindContactFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindItemQuestionFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindLandingFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindTextQuestionFragment;
import de.ixletec.jobs.di.module.fragments.DialogFragmentModule_BindSearchSubscriptionDialog;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindLicencesFragment;
import de.ixletec.jobs.license.LicensesUtil;
import de.ixletec.jobs.license.ui.LicencesFragment;
import de.ixletec.jobs.license.ui.LicencesFragment_MembersInjector;
import de.ixletec.jobs.ui.base.BaseDialogFragment_MembersInjector;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment;
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.application.LandingFragment;
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment_MembersInjector;
import de.ixletec.jobs.ui.views.CoachMark;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.UrlHelper;
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog;
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog_MembersInjector;

import javax.inject.Provider;

/**
 * This is the application-level component. It holds the shared providers, and its static nested
 * subcomponents each handle injection for one fragment or dialog type while reading everything
 * shared back from here.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * These provider fields are not final and are read only when an injection runs, through the
     * appComponent back-reference of each nested subcomponent. Every one of them must be assigned
     * before the first fragment or dialog is injected, or that injection fails on a null provider.
     * Whether repeated get() calls return one shared instance depends on how each provider is
     * bound.
     */
    private Provider<ApiClient> provideAPIProvider;

    /**
     * This provider is read by both ContactFragment and SearchSubscriptionDialog injection.
     */
    private Provider<ContactDataStorage> provideContactSettingsProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

    /**
     * This provider is read by SearchSubscriptionDialog and by the Signup, PasswordLost, Login and
     * Account fragments.
     */
    private Provider<ProfileManager> provideProfileManagerProvider;

    private final DaggerAppComponent appComponent =
        this;

    /**
     * This is one subcomponent per fragment type. Its only state is the parent component, and it
     * reads every dependency from there when inject runs, not when it is constructed.
     */
    public static final class TextQuestionFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final TextQuestionFragmentSubcomponentImpl textQuestionFragmentSubcomponentImpl =
            this;

        /**
         * The fragment argument is not stored. Only the parent reference is kept for later
         * provider lookups. The constructor is private, so only the enclosing component can create
         * the subcomponent.
         */
        private TextQuestionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            TextQuestionFragment arg0) {
            this.appComponent = appComponent;
        }

        /**
         * This is the single entry point. It sets the injectable members of the given fragment in
         * place and returns nothing.
         */
        @Override
        public void inject(TextQuestionFragment textQuestionFragment) {
            injectTextQuestionFragment(textQuestionFragment);
        }

        /**
         * This is the base-fragment set only: Analytics from the shared provider, then the
         * dispatching injector. The fragment is returned, but inject() does not use the result.
         */
        private TextQuestionFragment injectTextQuestionFragment(
            TextQuestionFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            // This hands the fragment the component's dispatching injector, so objects it hosts
            // are injected through the same bindings as this one. The injector is fetched anew on
            // every call.
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class ItemQuestionFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ItemQuestionFragmentSubcomponentImpl itemQuestionFragmentSubcomponentImpl =
            this;

        private ItemQuestionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ItemQuestionFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ItemQuestionFragment itemQuestionFragment) {
            injectItemQuestionFragment(itemQuestionFragment);
        }

        private ItemQuestionFragment injectItemQuestionFragment(
            ItemQuestionFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class ConfirmationFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConfirmationFragmentSubcomponentImpl confirmationFragmentSubcomponentImpl =
            this;

        private ConfirmationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ConfirmationFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ConfirmationFragment confirmationFragment) {
            injectConfirmationFragment(confirmationFragment);
        }

        private ConfirmationFragment injectConfirmationFragment(
            ConfirmationFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class ContactFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ContactFragmentSubcomponentImpl contactFragmentSubcomponentImpl =
            this;

        private ContactFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ContactFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ContactFragment contactFragment) {
            injectContactFragment(contactFragment);
        }

        /**
         * Base-class members go in first, then ContactFragment's own. The coach mark and presenter
         * factory are resolved again on every call, so a re-injected fragment gets a new
         * CoachMark.
         */
        private ContactFragment injectContactFragment(ContactFragment instance) {
            // Base-class members are injected before the subclass's own ones. Keep that order if
            // more members are added to this fragment.
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            ContactFragment_MembersInjector.injectCoachmark(instance, coachMark());
            ContactFragment_MembersInjector.injectContactDataStorage(instance, appComponent.provideContactSettingsProvider.get());
            // The fragment receives a factory, not a presenter. The presenter is only created when
            // the fragment calls the factory with its own arguments, which can happen after
            // injection.
            ContactFragment_MembersInjector.injectContactFragmentPresenterFactory(instance, appComponent.contactFragmentPresenter_AssistedFactory());
            return instance;
        }

        /**
         * A new CoachMark is built on every call. Two ContactFragment injections never share one,
         * though both read the ObjectBoxHelper from the same provider.
         */
        private CoachMark coachMark() {
            return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
        }
    }

    public static final class ApplicationSentFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ApplicationSentFragmentSubcomponentImpl applicationSentFragmentSubcomponentImpl =
            this;

        private ApplicationSentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ApplicationSentFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ApplicationSentFragment applicationSentFragment) {
            injectApplicationSentFragment(applicationSentFragment);
        }

        private ApplicationSentFragment injectApplicationSentFragment(
            ApplicationSentFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class ApplicationSendingFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ApplicationSendingFragmentSubcomponentImpl applicationSendingFragmentSubcomponentImpl =
            this;

        private ApplicationSendingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ApplicationSendingFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ApplicationSendingFragment applicationSendingFragment) {
            injectApplicationSendingFragment(applicationSendingFragment);
        }

        private ApplicationSendingFragment injectApplicationSendingFragment(
            ApplicationSendingFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class LandingFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final LandingFragmentSubcomponentImpl landingFragmentSubcomponentImpl =
            this;

        private LandingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            LandingFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LandingFragment landingFragment) {
            injectLandingFragment(landingFragment);
        }

        private LandingFragment injectLandingFragment(LandingFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class SearchSubscriptionDialogSubcomponentImpl
        implements DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent {
        private final DaggerAppComponent appComponent;

        private final SearchSubscriptionDialogSubcomponentImpl searchSubscriptionDialogSubcomponentImpl =
            this;

        private SearchSubscriptionDialogSubcomponentImpl(DaggerAppComponent appComponent,
            SearchSubscriptionDialog arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SearchSubscriptionDialog searchSubscriptionDialog) {
            injectSearchSubscriptionDialog(searchSubscriptionDialog);
        }

        /**
         * The dialog goes through BaseDialogFragment_MembersInjector, so unlike the fragments it
         * receives no Analytics. Its ContactDataStorage comes from the same provider that
         * ContactFragment uses.
         */
        private SearchSubscriptionDialog injectSearchSubscriptionDialog(
            SearchSubscriptionDialog instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            SearchSubscriptionDialog_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            SearchSubscriptionDialog_MembersInjector.injectUrlHelper(instance, urlHelper());
            SearchSubscriptionDialog_MembersInjector.injectContactDataStorage(instance, appComponent.provideContactSettingsProvider.get());
            return instance;
        }

        /**
         * A new UrlHelper is built from the component context each time a dialog is injected. No
         * instance is shared with SignupFragmentSubcomponentImpl, which builds its own.
         */
        private UrlHelper urlHelper() {
            return new UrlHelper(appComponent.context());
        }
    }

    public static final class SignupConfirmFragmentSubcomponentImpl
        implements AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final SignupConfirmFragmentSubcomponentImpl signupConfirmFragmentSubcomponentImpl =
            this;

        private SignupConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            SignupConfirmFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SignupConfirmFragment signupConfirmFragment) {
            injectSignupConfirmFragment(signupConfirmFragment);
        }

        /**
         * The account fragments go through DataBindingFragment_MembersInjector rather than
         * BaseFragment_MembersInjector. They still receive the same two values: Analytics and the
         * dispatching injector.
         */
        private SignupConfirmFragment injectSignupConfirmFragment(
            SignupConfirmFragment instance) {
            // This is the base set only. SignupConfirmFragment gets nothing beyond Analytics and
            // the dispatching injector.
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class SignupFragmentSubcomponentImpl
        implements AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final SignupFragmentSubcomponentImpl signupFragmentSubcomponentImpl =
            this;

        private SignupFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            SignupFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SignupFragment signupFragment) {
            injectSignupFragment(signupFragment);
        }

        /**
         * Base members go in first. Then the profile manager, a fresh UrlHelper and the signup
         * presenter factory are added, so the presenter is created later by the fragment.
         */
        private SignupFragment injectSignupFragment(SignupFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            SignupFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            SignupFragment_MembersInjector.injectUrlHelper(instance, urlHelper());
            SignupFragment_MembersInjector.injectPresenterFactory(instance, appComponent.signupFragmentPresenter_AssistedFactory());
            return instance;
        }

        /**
         * This is a separate builder from the one in SearchSubscriptionDialogSubcomponentImpl.
         * Changing how UrlHelper is made means changing both.
         */
        private UrlHelper urlHelper() {
            return new UrlHelper(appComponent.context());
        }
    }

    public static final class PasswordLostConfirmFragmentSubcomponentImpl
        implements AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PasswordLostConfirmFragmentSubcomponentImpl passwordLostConfirmFragmentSubcomponentImpl =
            this;

        private PasswordLostConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PasswordLostConfirmFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PasswordLostConfirmFragment passwordLostConfirmFragment) {
            injectPasswordLostConfirmFragment(passwordLostConfirmFragment);
        }

        private PasswordLostConfirmFragment injectPasswordLostConfirmFragment(
            PasswordLostConfirmFragment instance) {
            // This is the base set only. PasswordLostConfirmFragment gets nothing beyond Analytics
            // and the dispatching injector.
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    public static final class PasswordLostFragmentSubcomponentImpl
        implements AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PasswordLostFragmentSubcomponentImpl passwordLostFragmentSubcomponentImpl =
            this;

        private PasswordLostFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PasswordLostFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PasswordLostFragment passwordLostFragment) {
            injectPasswordLostFragment(passwordLostFragment);
        }

        /**
         * Base members go in first. Then the profile manager is added, along with the factory from
         * passwordFragmentPresenter_AssistedFactory().
         */
        private PasswordLostFragment injectPasswordLostFragment(
            PasswordLostFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            PasswordLostFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            PasswordLostFragment_MembersInjector.injectPresenterFactory(instance, appComponent.passwordFragmentPresenter_AssistedFactory());
            return instance;
        }
    }

    public static final class LoginFragmentSubcomponentImpl
        implements AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl =
            this;

        private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            LoginFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LoginFragment loginFragment) {
            injectLoginFragment(loginFragment);
        }

        /**
         * LoginFragment is the only account fragment that is given a ready view model instead of a
         * presenter factory.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            LoginFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            LoginFragment_MembersInjector.injectLoginViewModel(instance, loginViewModel());
            return instance;
        }

        /**
         * A new LoginViewModel is built on each injection from the component's ApiClient provider
         * and networkManager(). It is not kept across calls, so injecting the same LoginFragment
         * twice replaces its view model.
         */
        private LoginViewModel loginViewModel() {
            return new LoginViewModel(appComponent.provideAPIProvider.get(), appComponent.networkManager());
        }
    }

    public static final class AccountFragmentSubcomponentImpl
        implements AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl =
            this;

        private AccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            AccountFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(AccountFragment accountFragment) {
            injectAccountFragment(accountFragment);
        }

        /**
         * Base members go in first. Then the profile manager and the account presenter factory are
         * added.
         */
        private AccountFragment injectAccountFragment(AccountFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            AccountFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            AccountFragment_MembersInjector.injectPresenterFactory(instance, appComponent.accountFragmentPresenter_AssistedFactory());
            return instance;
        }
    }

    public static final class LicencesFragmentSubcomponentImpl
        implements FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final LicencesFragmentSubcomponentImpl licencesFragmentSubcomponentImpl =
            this;

        private LicencesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            LicencesFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LicencesFragment licencesFragment) {
            injectLicencesFragment(licencesFragment);
        }

        /**
         * Base members go in first. Then a LicensesUtil is added, built fresh for this fragment.
         */
        private LicencesFragment injectLicencesFragment(LicencesFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            LicencesFragment_MembersInjector.injectLicenses(instance, licensesUtil());
            return instance;
        }

        /**
         * A new LicensesUtil is built from the component context per injection. Nothing caches it
         * between LicencesFragment instances.
         */
        private LicensesUtil licensesUtil() {
            return new LicensesUtil(appComponent.context());
        }
    }
}
