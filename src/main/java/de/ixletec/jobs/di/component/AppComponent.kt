/*
 * Builds the app's root Dagger graph from the listed modules and injects the App instance. The
 * Builder must get the Application through application() before build(), because AppModule turns
 * that instance into Context and Resources, which most other providers depend on.
 * AndroidSupportInjectionModule and the activity and fragment modules let each activity and
 * fragment get its own subcomponent from this graph.
 */
package de.ixletec.jobs.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import de.ixletec.jobs.App
import de.ixletec.jobs.di.module.APIModule
import de.ixletec.jobs.di.module.AccountModule
import de.ixletec.jobs.di.module.ActivityModule
import de.ixletec.jobs.di.module.AnalyticsModule
import de.ixletec.jobs.di.module.AppModule
import de.ixletec.jobs.di.module.AssistedInjectModule
import de.ixletec.jobs.di.module.PrefsModule
import de.ixletec.jobs.di.module.GalleroModule
import de.ixletec.jobs.di.module.SettingsModule
import de.ixletec.jobs.di.module.StorageModule
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule
import de.ixletec.jobs.di.module.fragments.DialogFragmentModule
import de.ixletec.jobs.di.module.fragments.FragmentModule

import javax.inject.Singleton

/**
 * Main-Component of Dagger2.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityModule::class,
        FragmentModule::class,
        AccountFragmentModule::class,
        DialogFragmentModule::class,
        ApplicationFragmentModule::class,
        PrefsModule::class,
        AssistedInjectModule::class,
        SettingsModule::class,
        StorageModule::class,
        APIModule::class,
        AnalyticsModule::class,
        GalleroModule::class,
        AccountModule::class
    ]
)
@Singleton
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    interface Builder {

        /**
         * No module provides Application, so this bound instance is its only source, and build()
         * throws IllegalStateException if this call was skipped.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }


    override fun inject(instance: App)
}
