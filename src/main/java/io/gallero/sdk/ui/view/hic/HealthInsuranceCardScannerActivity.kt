/*
 * Hosts the health insurance card scanner. The activity supplies a Dagger UI component, built from
 * an RXModule and the SDK component of a new GalleroSDK, and creates the camera fragment from a
 * configuration map it receives. Callers start it through newIntent, which copies the
 * configuration's camera entries into a Bundle stored under a single private extra key.
 */
package io.gallero.sdk.ui.view.hic

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.hic.configuration.HealthInsuranceCardScannerConfiguration
import java.io.Serializable

class HealthInsuranceCardScannerActivity : BaseHealthInsuranceCardScannerActivity(), HasComponent<SDKUIComponent> {

    // region HasComponent<SDKUIComponent>

    override val component: SDKUIComponent by lazy {
        // Built lazily, once per activity instance, on first access; each instance
        // creates its own GalleroSDK from the Application.
        val builder = DaggerSDKUIComponent.builder()
            .rXModule(RXModule())

        val app: Application = (application)
        builder.sdkComponent(GalleroSDK(app).getSdkComponent()).build()
    }

    // endregion

    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseHealthInsuranceCardCameraFragment {
        // The configuration map is passed through unchanged, and the concrete
        // HealthInsuranceCardCameraFragment is returned as its base type.
        return HealthInsuranceCardCameraFragment.newInstance(scannerConfiguration)
    }

    companion object {

        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"

        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        private const val PACKAGE_SCHEME = "package"
        const val RESULT_LICENSE_INVALID = 501


        /**
         * Creates Intent to start [HealthInsuranceCardScannerActivity].
         * @param context source context.
         * @param scannerConfiguration the HealthInsuranceCard scanner configuration.
         * @return an intent to start [HealthInsuranceCardScannerActivity].
         */
        @JvmStatic
        fun newIntent(context: Context,
                      scannerConfiguration: HealthInsuranceCardScannerConfiguration
        ): Intent {
            val intent = Intent(context, HealthInsuranceCardScannerActivity::class.java)
            val customConfiguration = Bundle().apply {
                // Each map entry becomes a serializable Bundle entry under the same key, so a map
                // with two entries yields a Bundle with two keys. An empty map still produces an
                // empty Bundle, and that Bundle is still attached.
                scannerConfiguration.hicCameraConfiguration.entries.forEach { (key, value) -> putSerializable(key, value) }
            }
            // Nesting the entries in one Bundle keeps the configuration keys apart from any other
            // extras on the Intent.
            intent.putExtra(CUSTOM_CONFIGURATION, customConfiguration)
            return intent
        }
    }

}
