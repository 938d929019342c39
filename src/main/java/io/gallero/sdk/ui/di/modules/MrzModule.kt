/*
 * Dagger module whose provider returns the MrzScanningSession given to its constructor, so the
 * component injects that very object instead of creating one.
 */
package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides

import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.view.mrz.MrzScanningSession

/**
 * Hands the fragment's MRZ scanning session to its component.
 */
@Module
internal class MrzModule(private val mrzScanningSession: MrzScanningSession) {

    @Provides
    @PerFragment
    @JvmName("provideMrzScanningSession\$rtu_ui_bundle_release")
    internal fun provideMrzScanningSession(): MrzScanningSession {
        return mrzScanningSession
    }
}
