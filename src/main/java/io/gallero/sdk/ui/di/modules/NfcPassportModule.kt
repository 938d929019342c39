/*
 * Creates the optional passport photo save callback for the NFC passport screen from a class
 * supplied when the module is constructed. It exposes the callback to the fragment-scoped graph,
 * or null when no class was given.
 */
package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides

import io.gallero.sdk.exceptions.nfc.NfcConfigurationException
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.view.nfc.PassportPhotoSaveCallback

@Module
internal class NfcPassportModule(
    private val passportPhotoSaveCallbackClass: Class<out PassportPhotoSaveCallback>?) {

    @Provides
    @PerFragment
    @JvmName("providePassportPhotoSaveCallback\$rtu_ui_bundle_release")
    internal fun providePassportPhotoSaveCallback(): PassportPhotoSaveCallback? {
        // A class without a no-argument constructor raises NfcConfigurationException. Such a class
        // could be an inner class, whose constructor needs an enclosing instance. Other reflection
        // errors, such as an inaccessible or throwing constructor, pass through uncaught.
        return try {
            passportPhotoSaveCallbackClass?.getDeclaredConstructor()?.newInstance()
        } catch (e: NoSuchMethodException) {
            throw NfcConfigurationException("Cannot instantiate callback: make sure " +
                    "that class implementing io.gallero.sdk.ui.view.nfc.PassportPhotoSaveCallback " +
                    "is static (java) or non-inner (Kotlin), has default (empty) constructor " +
                    "and does not touch members of enclosing method or class. " +
                    "See example: https://github.com/doo/gallero-sdk-example-android/blob/master/ready-to-use-ui-demo/rtu_ui_components/src/main/java/io/gallero/example/MainActivity.kt")
        }
    }
}
