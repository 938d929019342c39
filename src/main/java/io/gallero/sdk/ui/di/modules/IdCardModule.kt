/*
 * Dagger module whose provider returns the session given to its constructor as it is, so every
 * injection in the component gets that one object.
 */
package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides

import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.view.idcard.IdCardScanningSession

/**
 * Hands the fragment's ID card scanning session to its component.
 */
@Module
internal class IdCardModule(private val idCardScanningSession: IdCardScanningSession) {

    @Provides
    @PerFragment
    @JvmName("provideIdCardScanningSession\$rtu_ui_bundle_release")
    internal fun provideIdCardScanningSession(): IdCardScanningSession {
        return idCardScanningSession
    }
}
