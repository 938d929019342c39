/*
 * Supplies the fragment-scoped Dagger graph with the barcode scanning session passed in at
 * construction and with a formatted barcode data mapper built by reflection from an optional
 * class. The session is returned exactly as given. The mapper is built each time this provider
 * runs, and Dagger caches it per scoped component.
 */
package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides

import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.exceptions.barcode.BatchBarcodesConfigurationException
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession

@Module
internal class BatchBarcodeModule(
    private val formattedBarcodeDataMapperClass: Class<out FormattedBarcodeDataMapper>?,
    private val barcodeScanningSession: BarcodeScanningSession
) {

    @Provides
    @PerFragment
    @JvmName("provideBarcodeScanningSession\$rtu_ui_bundle_release")
    internal fun provideBarcodeScanningSession(): BarcodeScanningSession {
        return barcodeScanningSession
    }

    @Provides
    @PerFragment
    @JvmName("provideFormattedBarcodeDataMapper\$rtu_ui_bundle_release")
    internal fun provideFormattedBarcodeDataMapper(): FormattedBarcodeDataMapper? {
        // A null class yields a null mapper. Otherwise the class must have a no-argument
        // constructor, and if it lacks one the error becomes a
        // BatchBarcodesConfigurationException. Other reflection failures, such as an inaccessible
        // or throwing constructor, are not caught here.
        return try {
            formattedBarcodeDataMapperClass?.getDeclaredConstructor()?.newInstance()
        } catch (e: NoSuchMethodException) {
            throw BatchBarcodesConfigurationException("Cannot instantiate callback: make sure " +
                    "that class implementing io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper " +
                    "is static (java) or non-inner (Kotlin), has default (empty) constructor " +
                    "and does not touch members of enclosing method or class. " +
                    "See example: https://github.com/doo/gallero-sdk-example-android/blob/master/ready-to-use-ui-demo/rtu_ui_components/src/main/java/io/gallero/example/MainActivity.kt")
        }
    }
}
