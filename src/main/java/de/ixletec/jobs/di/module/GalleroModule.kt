/*
 * Provides the Gallero SDK from the application Context and GalleroPolygon over the shared
 * BoxStore, each as a single instance for the component.
 */
package de.ixletec.jobs.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.storage.GalleroPolygon

import io.objectbox.BoxStore
import io.gallero.sdk.GalleroSDK

import javax.inject.Singleton

@Module
object GalleroModule {

    @Provides
    @Singleton
    fun provideGalleroSDK(context: Context): GalleroSDK {
        return GalleroSDK(context)
    }

    @Provides
    @Singleton
    fun provideGalleroPolygon(boxStore: BoxStore): GalleroPolygon {
        return GalleroPolygon(boxStore)
    }
}
