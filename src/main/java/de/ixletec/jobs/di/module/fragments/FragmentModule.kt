/*
 * Collects Dagger injectors for the main screens, the intro pages, search filter and results,
 * news, settings and licence screens, and the two base fragment classes. Each abstract method is
 * read only at compile time. Its return type gets a generated subcomponent and an injector
 * factory, which are added to the class-keyed map consulted whenever a fragment asks to be
 * injected. No method lists extra modules, so each generated subcomponent sees only the bindings
 * of the component it is installed under.
 */
package de.ixletec.jobs.di.module.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.ixletec.jobs.intro.ui.IntroLocationFragment
import de.ixletec.jobs.intro.ui.IntroSearchFragment
import de.ixletec.jobs.intro.ui.IntroStartFragment
import de.ixletec.jobs.license.ui.LicencesFragment
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment
import de.ixletec.jobs.search.result.ui.SearchResultsFragment
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment
import de.ixletec.jobs.ui.common.fragments.main.MainFragment
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment
import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment
import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment

@Module
abstract class FragmentModule {

    /**
     * Binding a base class does not cover its subclasses. The map lookup uses the fragment's exact
     * runtime class, so a subclass of BaseFragment that requests injection without its own method
     * here fails with an exception; it does not fall back to this entry.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseFragment(): BaseFragment

    @ContributesAndroidInjector
    abstract fun bindDataBindingFragment(): DataBindingFragment

    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun bindInboxCampaignDetailFragment(): InboxCampaignDetailFragment

    @ContributesAndroidInjector
    abstract fun bindNewsFragment(): NewsFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun bindApplicationFragment(): ApplicationFragment

    @ContributesAndroidInjector
    abstract fun bindHistoryFragment(): HistoryFragment

    @ContributesAndroidInjector
    abstract fun bindJobSearchFragment(): JobSearchFragment

    @ContributesAndroidInjector
    abstract fun bindCitySearchFragment(): CitySearchFragment

    @ContributesAndroidInjector
    abstract fun bindApplicationsFragment(): ApplicationsFragment

    @ContributesAndroidInjector
    abstract fun bindWebViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    abstract fun bindBookmarksFragment(): BookmarksFragment

    @ContributesAndroidInjector
    abstract fun bindIntroStartFragment(): IntroStartFragment

    /**
     * Only the return type acts as the key, and the method name is free. A second method returning
     * IntroSearchFragment would be rejected at compile time as a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun bindIntroFragmentSearch(): IntroSearchFragment

    @ContributesAndroidInjector
    abstract fun bindIntroLocationFragment(): IntroLocationFragment

    @ContributesAndroidInjector
    abstract fun bindSearchFilterFragment(): SearchFilterFragment

    @ContributesAndroidInjector
    abstract fun bindSearchResultsFragment(): SearchResultsFragment

    @ContributesAndroidInjector
    abstract fun bindLicencesFragment(): LicencesFragment

    @ContributesAndroidInjector
    abstract fun bindSearchSubscriptionsFragment(): SearchSubscriptionsFragment

    @ContributesAndroidInjector
    abstract fun bindSearchHistoryFragment(): SearchHistoryFragment

}
