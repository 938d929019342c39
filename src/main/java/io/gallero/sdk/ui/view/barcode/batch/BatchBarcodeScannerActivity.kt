/*
 * Runs batch barcode scanning by supplying a concrete camera fragment and a lazily built
 * dependency graph to the shared base activity. Its companion packs a scanner configuration and an
 * optional mapper class into an Intent. The base activity's onCreate reads those extras back by
 * the same literal key strings, so the keys here and there must stay equal.
 */
package io.gallero.sdk.ui.view.barcode.batch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfiguration
import java.io.Serializable

/**
 * Implementation of [Activity][android.app.Activity] that can be used for barcode scanning.
 *
 *
 * If you want to implement your own Activity class, please refer to the sources of
 * [InternalBatchBarcodeScannerActivity] and implement it your way.
 */
class BatchBarcodeScannerActivity : InternalBatchBarcodeScannerActivity(), HasComponent<SDKUIComponent> {

    /**
     * Built on the first read of component rather than at construction, so this.application is
     * touched only then, and the same graph is returned for the rest of this activity instance.
     */
    private val sdkUIComponent: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder()
                .rXModule(RXModule())
                .sdkComponent(GalleroSDK(this.application).getSdkComponent())
                .build()
    }

    override fun createFragment(
        configuration: Map<String, Serializable>,
        customMapper: Class<out FormattedBarcodeDataMapper>?
    ): InternalBatchBarcodeCameraFragment {
        // Called by the base onCreate only on a fresh start, never after re-creation, where the
        // restored fragment is reused instead.
        return BatchBarcodeCameraFragment.newInstance(configuration, customMapper)
    }

    override val component: SDKUIComponent
        get() = sdkUIComponent

    companion object {

        const val RESULT_LICENSE_INVALID = 503

        const val CANCELLATION_REASON_TIMEOUT = "CANCELLATION_REASON_TIMEOUT"

        // We use only one configuration bundle
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        /**
         * The reading side uses the literals "CUSTOM_CONFIGURATION" and "FORMATTED_DATA_MAPPER"
         * directly, not these constants.
         */
        private const val FORMATTED_DATA_MAPPER = "FORMATTED_DATA_MAPPER"

        /**
         * Creates new Intent to be used for launching [BatchBarcodeScannerActivity].
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            scannerConfiguration: BatchBarcodeScannerConfiguration,
            formattedDataMapper: Class<out FormattedBarcodeDataMapper>? = null
        ): Intent {
            return Intent(context, BatchBarcodeScannerActivity::class.java).apply {
                // Every configuration entry goes into one nested Bundle, but the reader keeps only
                // keys that match a BatchBarcodeScannerConfigurationParams key, so any other entry
                // is dropped on arrival.
                putExtra(CUSTOM_CONFIGURATION, Bundle().apply {
                    scannerConfiguration.barcodeCameraConfiguration.forEach { entry ->
                        putSerializable(entry.key, entry.value)
                    }
                })
                // With no mapper, the extra is simply absent and the reader passes null to
                // createFragment.
                formattedDataMapper?.let { putExtra(FORMATTED_DATA_MAPPER, it) }
            }
        }
    }
}
