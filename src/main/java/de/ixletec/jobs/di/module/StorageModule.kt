/*
 * Provides one ContactDataStorage for the whole graph, backed by the shared SharedPreferences
 * binding.
 */
package de.ixletec.jobs.di.module

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.contact.ContactDataStorage

import javax.inject.Singleton

@Module
object StorageModule {
@Provides
@Singleton
fun provideContactSettings(prefs: SharedPreferences): ContactDataStorage {
    return ContactDataStorage(prefs)
}
}
