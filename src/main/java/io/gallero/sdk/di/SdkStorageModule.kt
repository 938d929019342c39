/*
 * Builds the storage objects for the component from the Application passed in and from two mutable
 * settings held in the companion object. Every provider reads the companion when it runs, so new
 * settings reach only objects built afterwards; storages and IO processors already built keep the
 * values they got. ImageFileIOProcessor and PageFileStorage receive a processor chosen by the rule
 * in provideFileIOProcessor.
 */
package io.gallero.sdk.di

import android.app.Application
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import io.gallero.sdk.persistence.DraftPageStorage
import io.gallero.sdk.persistence.FileStorageSettings
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.PageStorage
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.persistence.PageStorageSettings
import io.gallero.sdk.persistence.fileio.AESEncryptedFileIOProcessor
import io.gallero.sdk.persistence.fileio.DefaultFileIOProcessor
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor

/**
 * Provides the page storages and file IO of the SDK. The settings live in the companion, set by
 * GalleroSDKInitializer, and are read whenever a provider runs.
 */
@Module
class SdkStorageModule(private val application: Application) {

    @Provides
    fun provideDraftPageStorage(pageStorageSettings: PageStorageSettings): DraftPageStorage =
        DraftPageStorage(application, pageStorageSettings)

    /**
     * A custom processor wins. Encryption without one uses the default encryption, its key kept in
     * the app's preferences.
     */
    @Provides
    fun provideFileIOProcessor(): FileIOProcessor {
        // Read once into a local, so the custom processor and the encryption flag come from one
        // settings object even if the companion is reassigned meanwhile. With no custom processor
        // and encryption on, you get the AES processor. A custom processor wins even with
        // encryption on. With neither, you get the default processor.
        val settings = fileStorageSettings
        return settings.customFileIOProcessor
            ?: if (settings.encryptionEnabled) {
                AESEncryptedFileIOProcessor(PreferenceManager.getDefaultSharedPreferences(application))
            } else {
                DefaultFileIOProcessor()
            }
    }

    @Provides
    fun provideImageFileIOProcessor(fileIOProcessor: FileIOProcessor): ImageFileIOProcessor =
        ImageFileIOProcessor(fileIOProcessor)

    @Provides
    fun providePageFileStorage(
        pageStorageProcessor: PageStorageProcessor,
        pageStorage: PageStorage,
        fileIOProcessor: FileIOProcessor
    ): PageFileStorage = PageFileStorage(pageStorageProcessor, pageStorage, fileIOProcessor)

    @Provides
    fun providePageStorage(pageStorageSettings: PageStorageSettings): PageStorage =
        PageStorage(application, pageStorageSettings)

    @Provides
    fun providePageStorageSettings(): PageStorageSettings = pageStorageSettings

    companion object {
        var fileStorageSettings: FileStorageSettings = FileStorageSettings.Builder().build()
        var pageStorageSettings: PageStorageSettings = PageStorageSettings()
    }
}
