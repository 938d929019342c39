/*
 * Builds the application's Dagger 1 bindings from one StellenmarktApplication instance, and when
 * constructed passes two configured API base addresses to IxleTecAPIHelper. A few shared helpers
 * (the Otto bus, a ReadJobStatusCache, a ShowDialogHelper and a LocalizationHelper) are created
 * here with plain constructors, and the Context provider hands back the stored application. Each
 * service and DAO provider receives its implementation, which Dagger builds from that class's own
 * injected dependencies, and returns it unchanged under the interface type; @Singleton keeps one
 * instance per graph. The injects list names the classes that may be injected from this graph as
 * entry points, and library = true stops Dagger 1 from reporting providers that none of them uses.
 */
package de.ixletec.stellenmarkt.application;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.IxleTecAPIHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;

import javax.inject.Singleton;

/**
 * The application's Dagger 1 graph: the application context, one event bus, the services and DAOs
 * behind their interfaces, and every class the app injects (activities, fragments, dialogs, views,
 * loaders and the classes built with an injected constructor).
 */
@Module(
        injects = {
                de.ixletec.stellenmarkt.business.loader.ApplicationDetailLoader.class,
                de.ixletec.stellenmarkt.business.loader.ApplicationFormLoader.class,
                de.ixletec.stellenmarkt.business.loader.ApplicationsLoader.class,
                de.ixletec.stellenmarkt.business.loader.CategoriesLoader.class,
                de.ixletec.stellenmarkt.business.loader.CityLoader.class,
                de.ixletec.stellenmarkt.business.loader.DeleteJobApplications.class,
                de.ixletec.stellenmarkt.business.loader.DeleteJobApplicationsById.class,
                de.ixletec.stellenmarkt.business.loader.DeleteSavedSearchesLoader.class,
                de.ixletec.stellenmarkt.business.loader.DetailPageLoader.class,
                de.ixletec.stellenmarkt.business.loader.EmployersOverviewLoader.class,
                de.ixletec.stellenmarkt.business.loader.FavoriteJobsLoader.class,
                de.ixletec.stellenmarkt.business.loader.FeedLoader.class,
                de.ixletec.stellenmarkt.business.loader.GetPushNotificationSettingsLoader.class,
                de.ixletec.stellenmarkt.business.loader.JobSearchesLoader.class,
                de.ixletec.stellenmarkt.business.loader.JobsLoader.class,
                de.ixletec.stellenmarkt.business.loader.LocalizationLoader.class,
                de.ixletec.stellenmarkt.business.loader.LongJobLoader.class,
                de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader.class,
                de.ixletec.stellenmarkt.business.loader.MarkFeedAsSeenLoader.class,
                de.ixletec.stellenmarkt.business.loader.OverviewLoader.class,
                de.ixletec.stellenmarkt.business.loader.PutPushSettingsLoader.class,
                de.ixletec.stellenmarkt.business.loader.RegisterUserLoader.class,
                de.ixletec.stellenmarkt.business.loader.SavedSearchesLoader.class,
                de.ixletec.stellenmarkt.business.loader.SearchResultCountLoader.class,
                de.ixletec.stellenmarkt.business.loader.SendApplicationLoader.class,
                de.ixletec.stellenmarkt.business.loader.SubscribeLoader.class,
                de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderApplication.class,
                de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderFeed.class,
                de.ixletec.stellenmarkt.business.loader.VimeoLoader.class,
                de.ixletec.stellenmarkt.business.tracker.MyTracker.class,
                de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.JobsServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.TriggerPushServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CategoryDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl.class,
                de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsCity.class,
                de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsDevelopment.class,
                de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsSettings.class,
                de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer.class,
                de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity.class,
                de.ixletec.stellenmarkt.ui.activities.MainActivity.class,
                de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter.class,
                de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter.class,
                de.ixletec.stellenmarkt.ui.dialogs.CategoryDialog.class,
                de.ixletec.stellenmarkt.ui.dialogs.ImageTextDialog.class,
                de.ixletec.stellenmarkt.ui.dialogs.ShareDialog.class,
                de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog.class,
                de.ixletec.stellenmarkt.ui.dialogs.TextDialog.class,
                de.ixletec.stellenmarkt.ui.fragments.ApplicationOverviewFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.ApplicationSummaryFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.BaseFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.ContactFormFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.DetailApplicationOverviewFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.DevelopmentFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.EmployersOverviewFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.FavoriteJobsFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.HelpFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.HelpTextFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.ImageSlideShowFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.InformationFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.JobsFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.LatestSubscriptionsFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.LocalizationFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.LongJobFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.MeinFeedFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.MultiQuestionFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.OverviewFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.SearchFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.SettingsFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.StartScreenFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.WebFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.ImprintFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.ConfirmationScreenFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.TextQuestionFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.ScaleQuestionFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.RadioQuestionFragment.class,
                de.ixletec.stellenmarkt.ui.fragments.CheckboxQuestionFragment.class,
                de.ixletec.stellenmarkt.ui.utils.PushNotificationManager.class,
                de.ixletec.stellenmarkt.ui.views.FrequencyCardView.class,
                de.ixletec.stellenmarkt.ui.views.NavigationFooterView.class,
                de.ixletec.stellenmarkt.ui.views.RatingCardView.class,
                de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder.class,
                de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder.class,
                de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder.class,
                de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder.class,
                de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder.class,
                de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder.class,
                de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper.class,
                de.ixletec.stellenmarkt.utils.LocalizationHelper.class,
        },
        library = true
)
public class StellenmarktModule {

    // The application passed in at construction; every injected Context resolves to it, and since
    // the application lives as long as the process, singletons holding it are not tied to any
    // activity.
    private final StellenmarktApplication mApplication;

    // Nothing here checks the argument, so a null application throws at the first getString call,
    // before any graph can be built from this module.
    public StellenmarktModule(StellenmarktApplication inApplication) {
        // The base addresses go to the static IxleTecAPIHelper.setBaseUrl while the module is
        // being constructed, so they are set before the graph can create any service or loader
        // that might read them; the first argument comes from api_base_url and the second from
        // api_base_url_staging.
        mApplication = inApplication;
        // The API's addresses are settings (res/values/api.xml).
        IxleTecAPIHelper.setBaseUrl(inApplication.getString(R.string.api_base_url), inApplication.getString(R.string.api_base_url_staging));
    }

    // Unscoped, yet it returns the same object on every call because it only reads the final
    // field, so each injected Context is the application and never an activity.
    @Provides
    Context provideContext() {
        return mApplication;
    }

    // As a singleton, one bus serves the whole graph, and a post reaches only subscribers
    // registered on that same instance. ThreadEnforcer.ANY turns off Otto's thread check, so a
    // post from a background thread would not be rejected but would call the subscribers on that
    // background thread.
    @Provides
    @Singleton
    Bus provideBus() {
        // Events are posted from loader callbacks and views, all on the main thread.
        return new Bus(ThreadEnforcer.ANY);
    }

    // Scoped so that every class injecting the cache shares one instance and whatever it holds;
    // without @Singleton each injection point would receive its own separate object.
    @Provides
    @Singleton
    ReadJobStatusCache provideReadJobStatusCache() {
        // Created with its no-argument constructor rather than by Dagger, so this provider does
        // not fill any @Inject fields the class may declare.
        return new ReadJobStatusCache();
    }

    // Shared the same way: any state the helper keeps between calls is common to all classes that
    // inject it.
    @Provides
    @Singleton
    ShowDialogHelper provideShowDialogHelper() {
        // Also built directly, so members injection does not run on this instance through the
        // provider.
        return new ShowDialogHelper();
    }

    // LocalizationHelper is listed in injects as well, which permits an explicit inject call on
    // some instance; the object returned here is built by its constructor and, as with the
    // providers above, receives no members injection from this method.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.utils.LocalizationHelper provideLocalizationHelper() {
        // One helper: the activity initialises it with itself, and its fragments use it.
        return new de.ixletec.stellenmarkt.utils.LocalizationHelper();
    }

    // Binds the interface to its implementation: Dagger constructs EmployersServiceImpl with its
    // own injected dependencies, and this method only narrows the type. @Singleton caches the
    // result, so every request for EmployersService gets the first instance created; a request for
    // EmployersServiceImpl itself follows that class's own scope and can yield a different object.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.EmployersService provideEmployersService(de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl inImpl) {
        return inImpl;
    }

    // Same binding pattern; a type may have only one provider in this module, so a second
    // @Provides for JobApplicationsService would be reported as a duplicate binding.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.JobApplicationsService provideJobApplicationsService(de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.TriggerPushService provideTriggerPushService(de.ixletec.stellenmarkt.services.impl.TriggerPushServiceImpl inImpl) {
        return inImpl;
    }

    // Classes that ask for JobsService rather than JobsServiceImpl get this shared instance;
    // changing the implementation only means changing the parameter type of this one method.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.JobsService provideJobsService(de.ixletec.stellenmarkt.services.impl.JobsServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.LocalyticsService provideLocalyticsService(de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.SavedSearchesService provideSavedSearchesService(de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl inImpl) {
        return inImpl;
    }

    // SettingsServiceImpl does not appear in the injects list; that list only matters for classes
    // injected directly from the graph, not for a class Dagger builds as the parameter of a
    // provider like this one.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.SettingsService provideSettingsService(de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl inImpl) {
        return inImpl;
    }

    // A singleton binding lives as long as the ObjectGraph built from this module, so one
    // CategoriesServiceImpl serves every caller for as long as that graph is kept.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService provideCategoriesService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService provideCityService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService provideConfigService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService provideDetailPageService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService provideFavoriteJobsService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService provideLocalizationService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService provideMainCategoriesService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService provideVimeoService(de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl inImpl) {
        return inImpl;
    }

    // DAO bindings follow the same pattern; because they are singletons, every service that needs
    // CategoryDAO receives the same object.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO provideCategoryDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CategoryDAOImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO provideCitySettingsDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO provideDevelopmentSettingsDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl inImpl) {
        return inImpl;
    }

    // The bound type is spelled EmployerDao, unlike the other DAO interfaces, so injection points
    // must use that exact type to reach this binding.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao provideEmployerDao(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO provideFavoriteJobsDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO provideMainCategoriesDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO provideSettingsDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl inImpl) {
        return inImpl;
    }

    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO provideUserDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl inImpl) {
        return inImpl;
    }

    // A new service or DAO interface needs a provider like these before any class can inject it,
    // because Dagger cannot construct an interface by itself.
    @Provides
    @Singleton
    de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO provideSavedSearchDAO(de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl inImpl) {
        return inImpl;
    }
}
