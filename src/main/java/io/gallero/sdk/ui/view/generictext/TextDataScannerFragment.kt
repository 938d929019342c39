package io.gallero.sdk.ui.view.generictext

import android.os.Bundle

import io.gallero.sdk.ui.di.components.DaggerTextDataScannerComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.components.TextDataScannerComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerSession

import java.io.Serializable

/**
 * The fragment which represents the UI for starting
 * generic text scanning.
 *
 * You create the [TextDataScannerFragment] with the help
 * of [TextDataScannerFragment.newInstance] method and with passing
 * the scanner configuration as a map.
 *
 */
class TextDataScannerFragment : BaseTextDataScannerFragment() {

    companion object {

        /**
         * Creates a new [TextDataScannerFragment] with arguments from a configuration map.
         *
         * @return [TextDataScannerFragment]
         */
        fun newInstance(scannerConfiguration : Map<String, Serializable>): TextDataScannerFragment {
            val fragment = TextDataScannerFragment()
            val args = Bundle()
            val extras = Bundle()
            for ((key, value) in scannerConfiguration) {
                extras.putSerializable(key, value)
            }
            // This key must stay equal to the activity's CUSTOM_CONFIGURATION value.
            args.putBundle("CUSTOM_CONFIGURATION", extras)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var textDataScannerComponent: TextDataScannerComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component depends on the host's SDKUIComponent. Injection must finish before
        // textDataScannerPresenter is used below.
        val sdkComponent = getSDKUIComponent(SDKUIComponent::class.java)
        textDataScannerComponent = DaggerTextDataScannerComponent.builder()
            .sDKUIComponent(sdkComponent)
            .navigatorModule(NavigatorModule(this)).build()
        textDataScannerComponent.inject(this)

        // Only the first session step is run. With no steps the host activity is finished instead.
        // If the fragment is not attached, nothing happens.
        TextDataScannerSession.steps.firstOrNull()?.let {
            textDataScannerPresenter.setStep(it)
        } ?: activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session is cleared here, so a new step must be set through newIntent before the
        // screen is shown again.
        TextDataScannerSession.invalidate()
    }
}
