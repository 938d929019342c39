/*
 * Builds the barcode camera screen and its dependencies. onCreate creates a Dagger component from
 * the SDK UI component, a navigator bound to this fragment and a new BarcodeScanningSession, and
 * injects the fragment. It then rebuilds the scanner configuration map from the arguments bundle
 * that newInstance wrote. onCreateView gives the inflated BarcodeCameraView a barcode detector
 * made from the application context.
 */
package io.gallero.sdk.ui.view.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.di.components.BarcodeCameraComponent
import io.gallero.sdk.ui.di.components.DaggerBarcodeCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.BarcodeModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerConfigurationParams
import java.io.Serializable

/**
 * Fragment, which shows a camera BarcodeCameraView
 */
class BarcodeCameraFragment : InternalBarcodeCameraFragment() {

    private lateinit var barcodeCameraComponent: BarcodeCameraComponent

    init {
        // Retains this instance across configuration changes, so onCreate and the component it
        // builds do not run again on a rotation.
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val demoSessionInteractor = BarcodeScanningSession()
        barcodeCameraComponent = DaggerBarcodeCameraComponent.builder()
                .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
                .navigatorModule(NavigatorModule(this))
                .barcodeModule(BarcodeModule(demoSessionInteractor))
                .build()
        barcodeCameraComponent.inject(this)

        val customConfigBundle = arguments?.getBundle(CUSTOM_CONFIGURATION)
        customConfigBundle?.let { bundle ->
            val scannerConfig = mutableMapOf<String, Serializable>()
            // Only parameters whose key is present in the bundle are kept, and other keys are
            // ignored. For example, a bundle with one known key and one unknown key gives a
            // one-entry map.
            val configurationOptions = BarcodeScannerConfigurationParams.values().filter {
                bundle.containsKey(it.key)
            }
            configurationOptions.map {
                // The !! throws if a present key maps to null.
                scannerConfig[it.key] = bundle.getSerializable(it.key)!!
            }
            // Assigned only when a configuration bundle was passed. An empty bundle gives an empty
            // map.
            configuration = scannerConfig
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // context!! throws if the fragment is not attached when its view is created.
        val barcodeDetector = GalleroSDK(context!!.applicationContext).createBarcodeDetector()
        // If there is no view, or it has no view with this id, the detector is not attached and no
        // error is raised.
        view?.findViewById<BarcodeCameraView>(R.id.barcodeCameraView)?.setBarcodeDetector(barcodeDetector)
        return view
    }

    companion object {
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        fun newInstance(scannerConfiguration: Map<String, Serializable>): BarcodeCameraFragment {
            val fragment = BarcodeCameraFragment()

            val arguments = Bundle()

            val configBundle = Bundle()
            scannerConfiguration.forEach { (key, value) ->
                configBundle.putSerializable(key, value)
            }

            // The map goes into a nested bundle under one key, which onCreate reads back with
            // getBundle. An empty map still writes an empty bundle.
            arguments.putBundle(CUSTOM_CONFIGURATION, configBundle)
            fragment.arguments = arguments
            return fragment
        }
    }
}
