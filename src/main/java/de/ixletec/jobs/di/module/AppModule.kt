/*
 * Exposes objects derived from the Application and opens the ObjectBox database that settings,
 * storage and the Gallero module share.
 */
package de.ixletec.jobs.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.MyObjectBox
import de.ixletec.jobs.utils.ObjectBoxHelper

import io.objectbox.BoxStore

import javax.inject.Singleton

import timber.log.Timber

/**
 * Application wide Objects, Context, ...
 */

@Module
object AppModule {
    /**
     * This provider has no scope, but each call returns the Application's own context, so every
     * Context in the graph is application-wide.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideObjectBoxHelper(boxStore: BoxStore): ObjectBoxHelper {
        Timber.d("provide boxStore: %s", boxStore)
        return ObjectBoxHelper(boxStore)
    }

    @Provides
    fun provideResources(application: Application): Resources {
        return application.resources
    }

    @Singleton
    @Provides
    fun providesBoxStore(context: Context): BoxStore {
        return MyObjectBox.builder()
            .androidContext(context)
            .build()
    }
}
