/*
 * Serves as the base batch scanner activity, which inflates the camera layout and then either
 * builds or recovers its camera fragment. On a fresh start it rebuilds the configuration from
 * intent extras and asks the subclass's createFragment for the fragment. On re-creation it finds
 * the restored fragment by tag. Permission requests, finishing, new-barcode notices and back
 * presses are forwarded to that fragment, so barcodeCameraFragment must be set in onCreate before
 * any of them run.
 */
package io.gallero.sdk.ui.view.barcode.batch

import android.os.Bundle
import androidx.annotation.RestrictTo
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.view.barcode.BaseBarcodeScannerActivity
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams
import java.io.Serializable

/**
 * Implementation of [Activity][android.app.Activity] that can be used for barcode scanning.
 *
 *
 * If you want to implement your own Activity class, understand it´s sources and do it your way :).
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class InternalBatchBarcodeScannerActivity : BaseBarcodeScannerActivity<InternalBatchBarcodeCameraFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallero_sdk_activity_barcode_camera)

        if (savedInstanceState == null) {
            // Only keys defined by BatchBarcodeScannerConfigurationParams that are present in the
            // bundle are copied; a bundle with one known and one unknown key yields a one-entry
            // map.
            val configuration: Map<String, Serializable> = if (intent.hasExtra("CUSTOM_CONFIGURATION")) {
                intent.getBundleExtra("CUSTOM_CONFIGURATION")
                        .run {
                            hashMapOf<String, Serializable>().apply {
                                BatchBarcodeScannerConfigurationParams.values()
                                        .filter { this@run.containsKey(it.key) }
                                        .forEach { put(it.key, getSerializable(it.key)!!) }
                            }
                        }
            } else {
                // With no configuration extra, the fragment receives an empty map.
                mutableMapOf()
            }
            // The extra holds a Class object, which is cast back without a type check.
            var formattedDataMapper: Class<out FormattedBarcodeDataMapper>? =
                    if (intent.hasExtra("FORMATTED_DATA_MAPPER")) { intent.getSerializableExtra("FORMATTED_DATA_MAPPER") as Class<out FormattedBarcodeDataMapper> } else { null }
            barcodeCameraFragment = createFragment(configuration, formattedDataMapper)
            addFragment(R.id.fragmentContainer, barcodeCameraFragment, "BarcodeCameraFragmentTAG")

        } else {
            // The FragmentManager has already restored the fragment, so looking it up by the same
            // tag avoids adding a second one.
            barcodeCameraFragment = supportFragmentManager.findFragmentByTag("BarcodeCameraFragmentTAG") as InternalBatchBarcodeCameraFragment
        }
    }

    override fun requestCameraPermission() {
        barcodeCameraFragment.requestCameraPermission()
    }

    fun finishWithResult(barcodes: List<BarcodeItem>) {
        barcodeCameraFragment.finishWithResult(barcodes)
    }

    fun newBarcodeProcessed() {
        barcodeCameraFragment.newBarcodeProcessed()
    }

    override fun onBackPressed() {
        // The fragment gets the first chance to consume back; default activity handling runs only
        // when it returns false.
        if (!barcodeCameraFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Subclasses supply the concrete fragment from the parsed configuration and the optional
     * mapper class.
     */
    abstract fun createFragment(
        configuration: Map<String, Serializable>,
        customMapper: Class<out FormattedBarcodeDataMapper>? = null
    ): InternalBatchBarcodeCameraFragment
}
