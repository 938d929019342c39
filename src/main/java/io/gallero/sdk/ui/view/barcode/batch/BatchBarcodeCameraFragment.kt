/*
 * Hosts the batch barcode camera screen. The factory packs a scanner configuration map and an
 * optional data mapper class into the fragment arguments. onCreate reads the mapper class back,
 * builds the dependency graph around a fresh scanning session and injects this fragment.
 * onCreateView then hands a newly created barcode detector to the camera view in the inherited
 * layout.
 */
package io.gallero.sdk.ui.view.barcode.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.di.components.BatchBarcodeCameraComponent
import io.gallero.sdk.ui.di.components.DaggerBatchBarcodeCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.BatchBarcodeModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession
import java.io.Serializable

class BatchBarcodeCameraFragment : InternalBatchBarcodeCameraFragment() {

    private lateinit var barcodeCameraComponent: BatchBarcodeCameraComponent

    /**
     * Retaining the instance keeps onCreate from running again on configuration changes, so the
     * injected graph and its scanning session survive rotation.
     */
    init {
        setRetainInstance(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent or its value is not a Class, this yields null, and the module then
        // gets no custom mapper.
        val formattedDataMapperClass = arguments?.get("FORMATTED_DATA_MAPPER") as? Class<out FormattedBarcodeDataMapper>
        barcodeCameraComponent = DaggerBatchBarcodeCameraComponent.builder()
                .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
                .navigatorModule(NavigatorModule(this))
                .batchBarcodeModule(BatchBarcodeModule(formattedDataMapperClass,
                        BarcodeScanningSession()))
                .build()
        barcodeCameraComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This requires the fragment to be attached. A new SDK object and detector are created on
        // every view creation, including when a retained instance recreates its view.
        val galleroSdk = GalleroSDK(context!!.applicationContext)
        val barcodeDetector = galleroSdk.createBarcodeDetector()

        view?.apply {
            // If the layout has no view with this id, no detector is set and the view is returned
            // as inflated.
            findViewById<BarcodeCameraView?>(R.id.barcodeCameraView)?.apply {
                setBarcodeDetector(barcodeDetector)
            }
        }
        return view
    }

    companion object {
        /**
         * Each configuration entry is copied into a nested bundle under CUSTOM_CONFIGURATION. The
         * mapper class is stored only when one is given, so onCreate reads null otherwise.
         */
        fun newInstance(scannerConfiguration: Map<String, Serializable>,
                        formattedDataMapperClass: Class<out FormattedBarcodeDataMapper>? = null): BatchBarcodeCameraFragment {
            val fragment = BatchBarcodeCameraFragment()
            val arguments = Bundle()
            val configurationBundle = Bundle()
            scannerConfiguration.forEach {
                configurationBundle.putSerializable(it.key, it.value)
            }
            arguments.putBundle("CUSTOM_CONFIGURATION", configurationBundle)
            formattedDataMapperClass?.let { arguments.putSerializable("FORMATTED_DATA_MAPPER", it) }
            fragment.arguments = arguments
            return fragment
        }
    }
}
