/*
 * Each abstract method with @ContributesAndroidInjector makes Dagger generate a subcomponent for
 * the returned activity type. That activity can then have its @Inject fields filled from the
 * AppComponent graph. The methods are never called and only their return types matter, which is
 * why unused warnings are suppressed. These subcomponents add no modules, so each activity sees
 * only the component's own bindings. A new activity needs its own method here, or injecting it
 * fails at runtime because no injector factory is bound for its class.
 */
package de.ixletec.jobs.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.ixletec.jobs.detail.DetailActivity
import de.ixletec.jobs.ui.base.BaseMainActivity
import de.ixletec.jobs.ui.common.activities.AccountActivity
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity
import de.ixletec.jobs.ui.common.activities.IntroActivity
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.ui.common.activities.MigrationActivity
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity
import de.ixletec.jobs.utils.URLHelperActivity

/**
 * "Main" Activities of the App.
 */
@Suppress("UNUSED")
@Module
abstract class ActivityModule {
    /**
     * Injector factories are looked up by the exact runtime class of the activity. An entry for a
     * base class does not cover other classes, so every concrete activity gets its own method.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseMainActivity(): BaseMainActivity

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity


    @ContributesAndroidInjector
    abstract fun bindAccountActivity(): AccountActivity

    @ContributesAndroidInjector
    abstract fun bindDeveloperSettingsActivity(): DeveloperSettingsActivity

    /**
     * Each player activity is listed separately, for the same exact-class lookup reason.
     */
    @ContributesAndroidInjector
    abstract fun bindYouTubeVideoPlayerActivity(): YouTubeVideoPlayerActivity

    @ContributesAndroidInjector
    abstract fun bindVimeoVideoPlayerActivity(): VimeoVideoPlayerActivity

    @ContributesAndroidInjector
    abstract fun bindMigrationActivity(): MigrationActivity

    @ContributesAndroidInjector
    abstract fun bindURLHelperActivity(): URLHelperActivity

    @ContributesAndroidInjector
    abstract fun bindDetailActivity(): DetailActivity
    @ContributesAndroidInjector
    abstract fun bindIntroActivity(): IntroActivity

    @ContributesAndroidInjector
    abstract fun bindJobApplicationActivity(): JobApplicationActivity

    /**
     * The scan, crop and preview screens are separate activity classes, so each needs its own
     * injector even though they belong to one flow.
     */
    @ContributesAndroidInjector
    abstract fun bindApplicationScanActivity(): ApplicationScanActivity

    @ContributesAndroidInjector
    abstract fun bindApplicationScanCropActivity(): ApplicationScanCropActivity

    @ContributesAndroidInjector
    abstract fun bindApplicationScanPreviewActivity(): ApplicationScanPreviewActivity
}
