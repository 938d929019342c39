/*
 * Registers the provider methods of StellenmarktModule with a Dagger 1 object graph and lists the
 * classes whose members that graph may inject. getBindings creates one adapter per served key, and
 * each adapter holds the same module instance. For adapters that need another object, the linker
 * first calls attach, and only after linking does get() call the module method with the resolved
 * dependency. Keys are plain strings of class names, so each one must match the requested type's
 * name exactly. Every binding except the one for Context is a singleton, so its module method runs
 * once per graph.
 */
package de.ixletec.stellenmarkt.application;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapters allowing for proper linking and dependency
 * management at runtime for {@code de.ixletec.stellenmarkt.application.StellenmarktModule}
 * (the shape Dagger 1's processor writes; written by /tmp/smk/gen_module_adapter.py).
 */
public final class StellenmarktModule$$ModuleAdapter extends ModuleAdapter<StellenmarktModule> {
    /**
     * Members-injection keys. The "members/" prefix plus a class name marks a class whose
     * injectable fields this module lets the graph fill, e.g. through
     * ObjectGraph.inject(fragment). Passing a class that is absent from every module's list to
     * inject fails with an IllegalArgumentException.
     */
    private static final String[] INJECTS = {
        "members/de.ixletec.stellenmarkt.business.loader.ApplicationDetailLoader",
        "members/de.ixletec.stellenmarkt.business.loader.ApplicationFormLoader",
        "members/de.ixletec.stellenmarkt.business.loader.ApplicationsLoader",
        "members/de.ixletec.stellenmarkt.business.loader.CategoriesLoader",
        "members/de.ixletec.stellenmarkt.business.loader.CityLoader",
        "members/de.ixletec.stellenmarkt.business.loader.DeleteJobApplications",
        "members/de.ixletec.stellenmarkt.business.loader.DeleteJobApplicationsById",
        "members/de.ixletec.stellenmarkt.business.loader.DeleteSavedSearchesLoader",
        "members/de.ixletec.stellenmarkt.business.loader.DetailPageLoader",
        "members/de.ixletec.stellenmarkt.business.loader.EmployersOverviewLoader",
        "members/de.ixletec.stellenmarkt.business.loader.FavoriteJobsLoader",
        "members/de.ixletec.stellenmarkt.business.loader.FeedLoader",
        "members/de.ixletec.stellenmarkt.business.loader.GetPushNotificationSettingsLoader",
        "members/de.ixletec.stellenmarkt.business.loader.JobSearchesLoader",
        "members/de.ixletec.stellenmarkt.business.loader.JobsLoader",
        "members/de.ixletec.stellenmarkt.business.loader.LocalizationLoader",
        "members/de.ixletec.stellenmarkt.business.loader.LongJobLoader",
        "members/de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader",
        "members/de.ixletec.stellenmarkt.business.loader.MarkFeedAsSeenLoader",
        "members/de.ixletec.stellenmarkt.business.loader.OverviewLoader",
        "members/de.ixletec.stellenmarkt.business.loader.PutPushSettingsLoader",
        "members/de.ixletec.stellenmarkt.business.loader.RegisterUserLoader",
        "members/de.ixletec.stellenmarkt.business.loader.SavedSearchesLoader",
        "members/de.ixletec.stellenmarkt.business.loader.SearchResultCountLoader",
        "members/de.ixletec.stellenmarkt.business.loader.SendApplicationLoader",
        "members/de.ixletec.stellenmarkt.business.loader.SubscribeLoader",
        "members/de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderApplication",
        "members/de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderFeed",
        "members/de.ixletec.stellenmarkt.business.loader.VimeoLoader",
        "members/de.ixletec.stellenmarkt.business.tracker.MyTracker",
        "members/de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.JobsServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.TriggerPushServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CategoryDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsCity",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsDevelopment",
        "members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsSettings",
        "members/de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer",
        "members/de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity",
        "members/de.ixletec.stellenmarkt.ui.activities.MainActivity",
        "members/de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter",
        "members/de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter",
        "members/de.ixletec.stellenmarkt.ui.dialogs.CategoryDialog",
        "members/de.ixletec.stellenmarkt.ui.dialogs.ImageTextDialog",
        "members/de.ixletec.stellenmarkt.ui.dialogs.ShareDialog",
        "members/de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog",
        "members/de.ixletec.stellenmarkt.ui.dialogs.TextDialog",
        "members/de.ixletec.stellenmarkt.ui.fragments.ApplicationOverviewFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.ApplicationSummaryFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.BaseFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.ContactFormFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.DetailApplicationOverviewFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.DevelopmentFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.EmployersOverviewFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.FavoriteJobsFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.HelpFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.HelpTextFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.ImageSlideShowFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.InformationFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.JobsFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.LatestSubscriptionsFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.LocalizationFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.LongJobFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.MeinFeedFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.MultiQuestionFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.OverviewFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.SearchFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.SettingsFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.StartScreenFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.WebFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.ImprintFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.ConfirmationScreenFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.TextQuestionFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.ScaleQuestionFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.RadioQuestionFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.CheckboxQuestionFragment",
        "members/de.ixletec.stellenmarkt.ui.utils.PushNotificationManager",
        "members/de.ixletec.stellenmarkt.ui.views.FrequencyCardView",
        "members/de.ixletec.stellenmarkt.ui.views.NavigationFooterView",
        "members/de.ixletec.stellenmarkt.ui.views.RatingCardView",
        "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder",
        "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder",
        "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder",
        "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder",
        "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder",
        "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder",
        "members/de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper",
        "members/de.ixletec.stellenmarkt.utils.LocalizationHelper",
    };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    /**
     * The public no-argument constructor lets the graph create this adapter from its class name.
     */
    public StellenmarktModule$$ModuleAdapter() {
        // overrides false means these bindings may not replace others. complete true means the
        // module must satisfy its own dependencies. library true means that bindings not used by
        // the injected classes are not reported.
        super(StellenmarktModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
    }

    /**
     * Runs when a graph installs this module, and builds new adapters each time. Each key must
     * equal the name that requesting code asks for, so interfaces are keyed by the interface name.
     * A misspelt key leaves that interface without a binding, and the request fails while the
     * graph links.
     */
    @Override
    public void getBindings(BindingsGroup bindings, StellenmarktModule module) {
        // Context is the only key served without caching, so each injection of Context calls
        // provideContext again.
        bindings.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
        // The first request for com.squareup.otto.Bus runs provideBus, and every later injection
        // of that type in the graph shares that one bus.
        bindings.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache", new ProvideReadJobStatusCacheProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", new ProvideShowDialogHelperProvidesAdapter(module));
        // LocalizationHelper is also a members key in INJECTS, so the same class is both provided
        // here and member-injectable.
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.utils.LocalizationHelper", new ProvideLocalizationHelperProvidesAdapter(module));
        // Each key from here on comes from an adapter that requests an Impl binding in attach.
        // These keys can only be served once the linker has resolved that Impl class.
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.EmployersService", new ProvideEmployersServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.JobApplicationsService", new ProvideJobApplicationsServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.TriggerPushService", new ProvideTriggerPushServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.JobsService", new ProvideJobsServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.LocalyticsService", new ProvideLocalyticsServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.SavedSearchesService", new ProvideSavedSearchesServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.SettingsService", new ProvideSettingsServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService", new ProvideCategoriesServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService", new ProvideCityServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService", new ProvideConfigServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService", new ProvideDetailPageServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService", new ProvideFavoriteJobsServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService", new ProvideLocalizationServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService", new ProvideMainCategoriesServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService", new ProvideVimeoServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO", new ProvideCategoryDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", new ProvideCitySettingsDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO", new ProvideDevelopmentSettingsDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao", new ProvideEmployerDaoProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", new ProvideFavoriteJobsDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO", new ProvideMainCategoriesDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", new ProvideSettingsDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO", new ProvideUserDAOProvidesAdapter(module));
        bindings.contributeProvidesBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO", new ProvideSavedSearchDAOProvidesAdapter(module));
    }

    /**
     * Provider for the Context key. It has no attach or getDependencies override because
     * provideContext takes no argument, so the binding is ready as soon as it is contributed.
     */
    public static final class ProvideContextProvidesAdapter extends ProvidesBinding<android.content.Context> implements Provider<android.content.Context> {
        private final StellenmarktModule module;

        public ProvideContextProvidesAdapter(StellenmarktModule module) {
            // The arguments are the served key, the singleton flag, the module's class name (which
            // the linker shows as the requirer in errors) and the provider method's name.
            // NOT_SINGLETON means no caching, so every request for Context reaches get() below.
            super("android.content.Context", NOT_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideContext");
            this.module = module;
            // Marks the binding as coming from a library module, so the graph does not report it
            // when no injected class uses Context.
            setLibrary(true);
        }

        @Override
        public android.content.Context get() {
            // Runs once per request for Context, e.g. twice when two injected classes each ask for
            // it.
            return module.provideContext();
        }
    }

    /**
     * Event bus provider with no dependencies. Every adapter here stores the same module instance
     * that getBindings received and calls its method on that instance.
     */
    public static final class ProvideBusProvidesAdapter extends ProvidesBinding<com.squareup.otto.Bus> implements Provider<com.squareup.otto.Bus> {
        private final StellenmarktModule module;

        public ProvideBusProvidesAdapter(StellenmarktModule module) {
            // IS_SINGLETON makes the linker wrap this binding, so provideBus runs on the first
            // request only and later requests reuse that bus.
            super("com.squareup.otto.Bus", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideBus");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public com.squareup.otto.Bus get() {
            // Reached once per graph because of the singleton wrapper; classes injected later
            // receive the bus created here.
            return module.provideBus();
        }
    }

    /**
     * ReadJobStatusCache is keyed by the concrete class rather than an interface, and its value
     * still comes from the module method.
     */
    public static final class ProvideReadJobStatusCacheProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache> {
        private final StellenmarktModule module;

        public ProvideReadJobStatusCacheProvidesAdapter(StellenmarktModule module) {
            // The key and requirer strings are plain text, so moving ReadJobStatusCache to another
            // package means changing this key and the one in getBindings together.
            super("de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideReadJobStatusCache");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache get() {
            // Singleton: every injected holder of this key in one graph shares the instance
            // returned by the first call.
            return module.provideReadJobStatusCache();
        }
    }

    /**
     * ShowDialogHelper provider. Like the three before it, it is a singleton with no dependencies.
     */
    public static final class ProvideShowDialogHelperProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper> implements Provider<de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper> {
        private final StellenmarktModule module;

        public ProvideShowDialogHelperProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideShowDialogHelper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper get() {
            // The module method takes no argument, so nothing needs linking before this call.
            return module.provideShowDialogHelper();
        }
    }

    /**
     * Served here and also listed in INJECTS as a members key. The provided value comes from
     * provideLocalizationHelper, while the members entry lets the graph fill the fields of a
     * LocalizationHelper passed to inject.
     */
    public static final class ProvideLocalizationHelperProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.utils.LocalizationHelper> implements Provider<de.ixletec.stellenmarkt.utils.LocalizationHelper> {
        private final StellenmarktModule module;

        public ProvideLocalizationHelperProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.utils.LocalizationHelper", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideLocalizationHelper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public de.ixletec.stellenmarkt.utils.LocalizationHelper get() {
            return module.provideLocalizationHelper();
        }
    }

    /**
     * From here on, each adapter serves an interface key from an Impl class. attach asks the
     * linker for the Impl binding, and get() passes the Impl instance to the module method, which
     * returns it under the interface key.
     */
    public static final class ProvideEmployersServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.EmployersService> implements Provider<de.ixletec.stellenmarkt.services.EmployersService> {
        private final StellenmarktModule module;
        /**
         * Null until attach runs during linking. get() dereferences it, so it relies on the linker
         * having attached this binding before any value is requested.
         */
        private Binding<de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl> inImpl;

        public ProvideEmployersServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.EmployersService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideEmployersService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests the Impl by its fully qualified name without the members/ prefix, so the
            // linker must supply a whole instance. StellenmarktModule.class is named as the
            // requirer in errors, and this class's loader is used to find the Impl's adapter. The
            // returned binding may still be unlinked; the linker completes it before use.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // The Impl goes into getBindings, not injectMembersBindings, because it reaches the
            // provider method as a value. Graph validation walks these sets to report missing or
            // circular bindings.
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.EmployersService get() {
            // Example: the first injection of EmployersService passes through the singleton
            // wrapper into this get(). It takes an EmployersServiceImpl from inImpl and passes it
            // to provideEmployersService. The result is cached, so a second injection anywhere in
            // the graph gets the same object.
            return module.provideEmployersService(inImpl.get());
        }
    }

    /**
     * Interface key for job applications. JobApplicationsServiceImpl is also a members key in
     * INJECTS, so it can be built here and can also have its fields filled when passed to inject.
     */
    public static final class ProvideJobApplicationsServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.JobApplicationsService> implements Provider<de.ixletec.stellenmarkt.services.JobApplicationsService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl> inImpl;

        public ProvideJobApplicationsServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.JobApplicationsService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideJobApplicationsService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The cast is unchecked, and nothing compares the key string with the Binding type. A
            // key naming another class would only fail, with a ClassCastException, when get()
            // passes the value to provideJobApplicationsService.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Adds the Impl so that graph validation covers this provider's only dependency.
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.JobApplicationsService get() {
            // inImpl.get() is evaluated first, so the Impl and its own injected dependencies are
            // built before the module method runs.
            return module.provideJobApplicationsService(inImpl.get());
        }
    }

    /**
     * TriggerPushService provider with the same attach and get pair; TriggerPushServiceImpl is its
     * one dependency.
     */
    public static final class ProvideTriggerPushServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.TriggerPushService> implements Provider<de.ixletec.stellenmarkt.services.TriggerPushService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.TriggerPushServiceImpl> inImpl;

        public ProvideTriggerPushServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.TriggerPushService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideTriggerPushService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The requirer argument names the module class rather than this adapter, so a failing
            // Impl lookup points at StellenmarktModule.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.TriggerPushServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.TriggerPushServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.TriggerPushService get() {
            // Called at most once per graph: the first TriggerPushService injection triggers it,
            // and later ones reuse the cached result.
            return module.provideTriggerPushService(inImpl.get());
        }
    }

    /**
     * JobsService provider. Changing the parameter type of provideJobsService means changing the
     * Binding type of inImpl, the key string in attach and the cast together, because the compiler
     * checks only the cast target against the method.
     */
    public static final class ProvideJobsServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.JobsService> implements Provider<de.ixletec.stellenmarkt.services.JobsService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.JobsServiceImpl> inImpl;

        public ProvideJobsServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.JobsService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideJobsService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // getClass().getClassLoader() is this adapter's own loader, used to look up the
            // adapter of the requested Impl class.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.JobsServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.JobsServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.JobsService get() {
            // Returns whatever provideJobsService makes of the Impl; whether that is the Impl
            // itself depends on the module method.
            return module.provideJobsService(inImpl.get());
        }
    }

    /**
     * Provider for the LocalyticsService key. LocalyticsServiceImpl is resolved the same way and
     * is also a members key in INJECTS.
     */
    public static final class ProvideLocalyticsServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.LocalyticsService> implements Provider<de.ixletec.stellenmarkt.services.LocalyticsService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl> inImpl;

        public ProvideLocalyticsServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.LocalyticsService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideLocalyticsService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Asks for the Impl's own key, not members/, so the linker builds a full instance and
            // not only its fields.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Because of this dependency, validation fails if LocalyticsServiceImpl cannot be
            // resolved, even when nothing injects LocalyticsService yet.
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.LocalyticsService get() {
            // After the first call the singleton wrapper returns the cached service, so the Impl
            // binding is not asked again.
            return module.provideLocalyticsService(inImpl.get());
        }
    }

    /**
     * SavedSearchesService provider. It is a separate key from SavedSearchDAO further down, and
     * each has its own Impl and its own cached instance.
     */
    public static final class ProvideSavedSearchesServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.SavedSearchesService> implements Provider<de.ixletec.stellenmarkt.services.SavedSearchesService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl> inImpl;

        public ProvideSavedSearchesServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.SavedSearchesService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideSavedSearchesService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The key is the Impl under services.impl, next to the other service Impls, while the
            // interface lives in services.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.SavedSearchesService get() {
            // The Impl is resolved once, on the first SavedSearchesService request, and its
            // wrapped result serves every later one.
            return module.provideSavedSearchesService(inImpl.get());
        }
    }

    /**
     * SettingsService provider. SettingsServiceImpl is the only Impl requested in this adapter
     * class without a members key in INJECTS, so the graph reaches it only through this attach.
     */
    public static final class ProvideSettingsServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.SettingsService> implements Provider<de.ixletec.stellenmarkt.services.SettingsService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl> inImpl;

        public ProvideSettingsServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.SettingsService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideSettingsService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests SettingsServiceImpl as a whole instance, which the linker has to build
            // through its own binding for that class.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.SettingsService get() {
            // Singleton: the SettingsService returned on the first call is the one every later
            // injection receives.
            return module.provideSettingsService(inImpl.get());
        }
    }

    /**
     * First of the legacy network service providers. In each of them the Impl sits in an impl
     * subpackage of the interface's package, so the key in attach differs from the served key by
     * that segment and the Impl suffix.
     */
    public static final class ProvideCategoriesServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl> inImpl;

        public ProvideCategoriesServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideCategoriesService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The key, legacynetwork.service.impl.CategoriesServiceImpl, must keep that subpackage
            // segment or the lookup fails during linking.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService get() {
            // Passes the resolved CategoriesServiceImpl to provideCategoriesService; the singleton
            // wrapper caches what it returns.
            return module.provideCategoriesService(inImpl.get());
        }
    }

    /**
     * CityService provider, following the same Impl-from-subpackage pattern as the categories
     * adapter.
     */
    public static final class ProvideCityServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl> inImpl;

        public ProvideCityServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideCityService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves CityServiceImpl, which also appears in INJECTS as a members key.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService get() {
            // Runs once per graph because of IS_SINGLETON; every class injected with CityService
            // then shares this result.
            return module.provideCityService(inImpl.get());
        }
    }

    /**
     * ConfigService provider. Its Impl, ConfigServiceImpl, is both built here and
     * member-injectable through INJECTS.
     */
    public static final class ProvideConfigServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl> inImpl;

        public ProvideConfigServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideConfigService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The cast to Binding of ConfigServiceImpl is unchecked; the types only meet when
            // get() passes the value to provideConfigService.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService get() {
            // The Impl is built, including its own injected fields, before provideConfigService
            // sees it.
            return module.provideConfigService(inImpl.get());
        }
    }

    /**
     * DetailPageService provider with DetailPageServiceImpl as its single dependency.
     */
    public static final class ProvideDetailPageServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl> inImpl;

        public ProvideDetailPageServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideDetailPageService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The requirer and class loader arguments are the same in every attach in this class;
            // only the key and the cast change.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService get() {
            // The first DetailPageService request lands here, and the result is reused afterwards.
            return module.provideDetailPageService(inImpl.get());
        }
    }

    /**
     * FavoriteJobsService here and FavoriteJobsDAO further down are separate keys with separate
     * Impls, each a singleton of its own.
     */
    public static final class ProvideFavoriteJobsServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl> inImpl;

        public ProvideFavoriteJobsServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideFavoriteJobsService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests FavoriteJobsServiceImpl under legacynetwork.service.impl, not the
            // FavoriteJobsDAOImpl under dao.impl.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService get() {
            // Passes the legacy FavoriteJobsServiceImpl to provideFavoriteJobsService; the DAO key
            // is served by its own adapter.
            return module.provideFavoriteJobsService(inImpl.get());
        }
    }

    /**
     * LocalizationService provider. It is unrelated to the LocalizationHelper key above, which has
     * no dependency and no attach.
     */
    public static final class ProvideLocalizationServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl> inImpl;

        public ProvideLocalizationServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideLocalizationService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves LocalizationServiceImpl by name; that Impl is also a members key in
            // INJECTS.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService get() {
            // Returns the module's LocalizationService built from the Impl, cached after the first
            // call.
            return module.provideLocalizationService(inImpl.get());
        }
    }

    /**
     * MainCategoriesService provider. MainCategoriesDAO below is a different key with its own
     * Impl.
     */
    public static final class ProvideMainCategoriesServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl> inImpl;

        public ProvideMainCategoriesServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideMainCategoriesService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The key names the legacy network Impl, MainCategoriesServiceImpl, and not
            // MainCategoriesDAOImpl.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService get() {
            // Runs once per graph; every later injection of MainCategoriesService shares the
            // cached value.
            return module.provideMainCategoriesService(inImpl.get());
        }
    }

    /**
     * VimeoService provider, the last of the legacy network services.
     */
    public static final class ProvideVimeoServiceProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService> implements Provider<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl> inImpl;

        public ProvideVimeoServiceProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideVimeoService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves VimeoServiceImpl from legacynetwork.service.impl; that Impl is also listed
            // in INJECTS.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService get() {
            // The singleton wrapper keeps the first VimeoService returned here.
            return module.provideVimeoService(inImpl.get());
        }
    }

    /**
     * First of the DAO providers. Each interface lives in persistency.database.dao and its Impl in
     * dao.impl.
     */
    public static final class ProvideCategoryDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CategoryDAOImpl> inImpl;

        public ProvideCategoryDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideCategoryDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The key must keep the dao.impl segment and the exact case of CategoryDAOImpl.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CategoryDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CategoryDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO get() {
            // Passes the resolved CategoryDAOImpl to provideCategoryDAO, and the result is cached
            // per graph.
            return module.provideCategoryDAO(inImpl.get());
        }
    }

    /**
     * CitySettingsDAO provider, a DAO key with CitySettingsDAOImpl as its one dependency.
     */
    public static final class ProvideCitySettingsDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl> inImpl;

        public ProvideCitySettingsDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideCitySettingsDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves CitySettingsDAOImpl by name; its members key is also in INJECTS.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO get() {
            // One call per graph; all holders of CitySettingsDAO share its result.
            return module.provideCitySettingsDAO(inImpl.get());
        }
    }

    /**
     * DevelopmentSettingsDAO provider with DevelopmentSettingsDAOImpl as its only dependency.
     */
    public static final class ProvideDevelopmentSettingsDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl> inImpl;

        public ProvideDevelopmentSettingsDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideDevelopmentSettingsDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests DevelopmentSettingsDAOImpl as a whole instance from the linker.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO get() {
            // Cached after the first call like every other IS_SINGLETON binding here.
            return module.provideDevelopmentSettingsDAO(inImpl.get());
        }
    }

    /**
     * The key is spelt EmployerDao, not EmployerDAO. The strings here, in getBindings and in every
     * request must all use this exact case.
     */
    public static final class ProvideEmployerDaoProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl> inImpl;

        public ProvideEmployerDaoProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideEmployerDao");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // EmployerDaoImpl is also spelt with Dao, matching its members key in INJECTS.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao get() {
            // The first EmployerDao request builds the Impl and calls provideEmployerDao; later
            // requests reuse the result.
            return module.provideEmployerDao(inImpl.get());
        }
    }

    /**
     * FavoriteJobsDAO provider, separate from the FavoriteJobsService key above.
     */
    public static final class ProvideFavoriteJobsDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl> inImpl;

        public ProvideFavoriteJobsDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideFavoriteJobsDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves FavoriteJobsDAOImpl under dao.impl.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO get() {
            // Runs once per graph; the cached DAO is shared by every holder of this key.
            return module.provideFavoriteJobsDAO(inImpl.get());
        }
    }

    /**
     * MainCategoriesDAO provider, separate from the MainCategoriesService key above.
     */
    public static final class ProvideMainCategoriesDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl> inImpl;

        public ProvideMainCategoriesDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideMainCategoriesDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests MainCategoriesDAOImpl from dao.impl as a whole instance.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO get() {
            // The first MainCategoriesDAO request triggers this call; the result is reused
            // afterwards.
            return module.provideMainCategoriesDAO(inImpl.get());
        }
    }

    /**
     * SettingsDAO provider. It is a different key from SettingsService, and SettingsDAOImpl,
     * unlike SettingsServiceImpl, is listed in INJECTS.
     */
    public static final class ProvideSettingsDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl> inImpl;

        public ProvideSettingsDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideSettingsDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves SettingsDAOImpl by its dao.impl name.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO get() {
            // Singleton: the SettingsDAO made here is the one every injected holder shares.
            return module.provideSettingsDAO(inImpl.get());
        }
    }

    /**
     * UserDAO provider with UserDAOImpl as its single dependency.
     */
    public static final class ProvideUserDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl> inImpl;

        public ProvideUserDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideUserDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests UserDAOImpl, which also has a members key in INJECTS.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO get() {
            // Runs once per graph; later injections of UserDAO get the cached result.
            return module.provideUserDAO(inImpl.get());
        }
    }

    /**
     * SavedSearchDAO provider. It is a different key from SavedSearchesService above, and each has
     * its own Impl requested in attach.
     */
    public static final class ProvideSavedSearchDAOProvidesAdapter extends ProvidesBinding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO> implements Provider<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO> {
        private final StellenmarktModule module;
        private Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl> inImpl;

        public ProvideSavedSearchDAOProvidesAdapter(StellenmarktModule module) {
            super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO", IS_SINGLETON, "de.ixletec.stellenmarkt.application.StellenmarktModule", "provideSavedSearchDAO");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves SavedSearchDAOImpl from dao.impl; linking fails if that name does not
            // resolve to a class.
            inImpl = (Binding<de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl", StellenmarktModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(inImpl);
        }

        @Override
        public de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO get() {
            // Example: injecting SavedSearchDAO into any class listed in INJECTS resolves
            // SavedSearchDAOImpl, calls provideSavedSearchDAO once, and hands that cached result
            // to every later holder in the graph.
            return module.provideSavedSearchDAO(inImpl.get());
        }
    }
}
