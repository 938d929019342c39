package io.gallero.sdk.ui.view.mrz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfiguration
import java.io.Serializable

/**
 * The ready-to-use MRZ scanner: a host app opens it with [newIntent] for a result and finds the
 * recognized zone under [BaseMRZScannerActivity.EXTRACTED_FIELDS_EXTRA].
 */
class MRZScannerActivity : BaseMRZScannerActivity(), HasComponent<SDKUIComponent> {

    override val component: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(application).getSdkComponent())
            .build()
    }

    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseMRZCameraFragment {
        return MRZCameraFragment.newInstance(scannerConfiguration)
    }

    companion object {

        /**
         * Creates an intent that starts this activity with the given configuration.
         */
        @JvmStatic
        fun newIntent(context: Context, scannerConfiguration: MRZScannerConfiguration): Intent {
            val bundle = Bundle()
            for ((key, value) in scannerConfiguration.mrzCameraConfiguration) {
                bundle.putSerializable(key, value)
            }
            return Intent(context, MRZScannerActivity::class.java).putExtra(CUSTOM_CONFIGURATION, bundle)
        }
    }
}
