/*
 * Runs a camera screen that scans barcodes in batches, with a list of the barcodes collected so
 * far beside the camera view. In onCreate, values from the arguments bundle become the
 * configuration map. In onCreateView, the layout is inflated and that configuration is applied to
 * the camera view, the camera presenter and the list's widgets. While the fragment is started, the
 * list presenter is bound to the list view. The nested navigator turns named navigation events and
 * presenter event objects into calls on the hosting activity, including returning the final
 * barcode list as the activity result.
 */
package io.gallero.sdk.ui.view.barcode.batch

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.barcode.BarcodeCameraPresenter
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView
import io.gallero.sdk.ui.view.barcode.BaseBarcodeCameraFragment
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfigurationParams
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
open class InternalBatchBarcodeCameraFragment : BaseBarcodeCameraFragment(), Navigable {

    companion object {
        /**
         * Arguments key whose value is a nested Bundle of configuration values, read in onCreate.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val FORMATTED_DATA_MAPPER = "FORMATTED_DATA_MAPPER"

        /**
         * Zero is the default successful-detection interval here; a configured
         * SUCCESSFUL_DETECTION_INTERVAL replaces it later in applyConfiguration.
         */
        private const val BATCH_BARCODE_DEFAULT_DETECTION_INTERVAL = 0L
        /**
         * Alpha on the 0–255 scale that Color.argb uses, so the disabled submit text is drawn at
         * about 39% opacity.
         */
        private const val DISABLED_SUBMIT_ALPHA = 100
    }

    @Inject
    lateinit var batchBarcodeListPresenter: BatchBarcodeListPresenter

    private lateinit var batchBarcodeListView: BatchBarcodeListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the activity's inflater; the non-null assertion throws if the fragment is
        // not attached to an activity.
        val view = activity?.layoutInflater?.inflate(R.layout.gallero_sdk_fragment_batch_barcode_camera, container, false)!!
        barcodeCameraView = (view.findViewById<BarcodeCameraView>(R.id.barcodeCameraView))
        batchBarcodeListView = view.findViewById(R.id.batchBarcodeListView)
        // This must run after both views are looked up, because applyConfiguration writes to
        // barcodeCameraView and to batchBarcodeListView's bindings.
        applyConfiguration()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys named by BatchBarcodeScannerConfigurationParams are copied, so unknown keys in
        // the bundle are ignored. A key that is present with a null value fails the non-null
        // assertion. The fragment lifecycle runs onCreate before onCreateView, so this map is set
        // before applyConfiguration runs.
        arguments?.let { args ->
            if (args.containsKey(CUSTOM_CONFIGURATION)) {
                args.getBundle(CUSTOM_CONFIGURATION)?.let { bundle ->
                    val configMap = HashMap<String, Any>()
                    BatchBarcodeScannerConfigurationParams.values()
                        .filter { bundle.containsKey(it.key) }
                        .forEach { param ->
                            configMap[param.key] = bundle.getSerializable(param.key)!!
                        }
                    configuration = configMap
                }
            }
        }
    }

    override fun createNavigator(): BarcodeCameraNavigator {
        return BarcodeCameraNavigator()
    }

    override fun onStart() {
        super.onStart()
        // The list presenter is attached only between onStart and onStop, and onCreateView has
        // already set batchBarcodeListView by then.
        batchBarcodeListPresenter.resume(batchBarcodeListView)
    }

    override fun onStop() {
        super.onStop()
        batchBarcodeListPresenter.pause()
    }

    fun onBackPressed(): Boolean {
        // The back press is passed straight to the list view, and its answer is returned to the
        // caller unchanged.
        return batchBarcodeListView.onBackPressed()
    }

    private fun applyDefaultConfiguration() {
        barcodeCameraView.setSuccessfulDetectionInterval(BATCH_BARCODE_DEFAULT_DETECTION_INTERVAL)
    }

    private fun applyConfiguration() {
        // The defaults are applied first so that any configured value overwrites them, not the
        // other way round.
        applyDefaultConfiguration()
        val configurationValues = barcodeCameraConfigurationHelper.configuration
        val bindings = batchBarcodeListView.listBinding
        // For each parameter, the shared camera settings are first passed to the helper, then the
        // parameter-specific view setting is applied. Most branches run only when a value is
        // present. The three DETAILS_* colors are applied every time, falling back to a theme
        // attribute.
        BatchBarcodeScannerConfigurationParams.values().forEach { param ->
            if (param.isBarcodeParam()) {
                barcodeCameraConfigurationHelper.applyConfigurationValue(param.toBarcodeParam(), barcodeCameraPresenter, barcodeCameraView, context!!)
            }
            when(param) {
                BatchBarcodeScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                    param.checkIfValuePresented {
                        val isAllCaps = configurationValues[param.key] as Boolean
                        bindings.batchBarcodeClearButton.isAllCaps = isAllCaps
                        bindings.batchBarcodeSubmitButton.isAllCaps = isAllCaps
                    }
                }
                BatchBarcodeScannerConfigurationParams.CLEAR_BUTTON_TITLE -> {
                    param.checkIfValuePresented {
                        bindings.batchBarcodeClearButton.text = configurationValues[param.key] as String
                    }
                }
                BatchBarcodeScannerConfigurationParams.NO_BARCODE_TITLE -> {
                    param.checkIfValuePresented {
                        bindings.batchBarcodeVerticalEmptyView.text = configurationValues[param.key] as String
                    }
                }
                BatchBarcodeScannerConfigurationParams.SUBMIT_BUTTON_TITLE -> {
                    param.checkIfValuePresented {
                        bindings.batchBarcodeSubmitButton.text = configurationValues[param.key] as String
                    }
                }
                BatchBarcodeScannerConfigurationParams.BARCODES_COUNT_TEXT -> {
                    param.checkIfValuePresented {
                        batchBarcodeListView.setItemsCountTextPlaceholder(configurationValues[param.key] as String)
                    }
                }
                BatchBarcodeScannerConfigurationParams.BARCODES_COUNT_TEXT_COLOR -> {
                    param.checkIfValuePresented {
                        batchBarcodeListView.setItemsCountTextColor(configurationValues[param.key] as Int)
                    }
                }
                BatchBarcodeScannerConfigurationParams.FETCHING_STATE_TEXT -> {
                    param.checkIfValuePresented {
                        batchBarcodeListView.setItemsLoadingText(configurationValues[param.key] as String)
                    }
                }
                BatchBarcodeScannerConfigurationParams.DETAILS_BACKGROUND_COLOR -> {
                    // Casting to Int? lets a missing key become null and fall back to the theme
                    // color. A stored value of another type throws ClassCastException.
                    val color = configurationValues[param.key] as Int? ?: getColor(context!!, R.attr.details_color_background)
                    batchBarcodeListView.setBottomSheetBackgroundColor(color)
                }
                BatchBarcodeScannerConfigurationParams.DETAILS_PRIMARY_COLOR -> {
                    val color = configurationValues[param.key] as Int? ?: getColor(context!!, R.attr.details_color_primary)
                    batchBarcodeListView.setBottomSheetPrimaryColor(color)
                }
                BatchBarcodeScannerConfigurationParams.DETAILS_ACTION_COLOR -> {
                    val color = configurationValues[param.key] as Int? ?: getColor(context!!, R.attr.details_color_accent)

                    // State lists match their entries in order, so the disabled state has to come
                    // first. The empty state array matches every other state. For example,
                    // 0xFF2196F3 becomes 0x642196F3 while the button is disabled.
                    bindings.batchBarcodeSubmitButton.setTextColor(
                            ColorStateList(
                                    arrayOf(
                                            intArrayOf(-android.R.attr.state_enabled),
                                            intArrayOf()
                                    ),
                                    intArrayOf(
                                            Color.argb(DISABLED_SUBMIT_ALPHA, Color.red(color), Color.green(color), Color.blue(color)),
                                            color
                                    )
                            )
                    )
                }
                BatchBarcodeScannerConfigurationParams.SUCCESSFUL_DETECTION_INTERVAL -> {
                    param.checkIfValuePresented {
                        // Overrides the zero interval that applyDefaultConfiguration set; the
                        // stored value must be a Long or the cast throws.
                        barcodeCameraView.setSuccessfulDetectionInterval(configurationValues[param.key] as Long)
                    }
                }
                else -> { }
            }
        }
    }

    // Runs the block only when the configuration holds a value for this parameter.
    private fun BatchBarcodeScannerConfigurationParams.checkIfValuePresented(block: Any.() -> Unit): Boolean? =
            barcodeCameraConfigurationHelper.configuration.let { configuration ->
                if (configuration.containsKey(this.key)) {
                    // The block receives true as its receiver, and no caller uses it. The returned
                    // true or null is also ignored at every call site.
                    block(true)
                    true
                } else null
            }

    private fun getColor(context: Context, colorAttr: Int): Int {
        // Resolves the theme attribute to a color resource id; if the theme doesn't define it, the
        // default 0 is passed to ContextCompat.getColor, which then cannot find the resource.
        val typedArray = context.obtainStyledAttributes(intArrayOf(colorAttr))
        return try {
            typedArray.getResourceId(0, 0)
        } finally {
            // The typed array is recycled in finally, so it is released even when the lookup
            // throws, and before the color is resolved.
            typedArray.recycle()
        }.let { colorRes ->
            ContextCompat.getColor(context, colorRes)
        }
    }

    fun finishWithResult(barcodes: List<BarcodeItem>) {
        // The result is set before finish so the calling activity receives RESULT_OK with the
        // barcodes; both calls do nothing when the fragment is detached.
        activity?.setResult(Activity.RESULT_OK, buildResultIntent(barcodes))
        activity?.finish()
    }

    fun newBarcodeProcessed() {
        // A beep plays for each processed batch only when the configuration enables it and a media
        // player exists.
        if (barcodeCameraConfigurationHelper.isPlaySuccessBeep) {
            mediaPlayer?.start()
        }
    }

    private fun buildResultIntent(barcodes: List<BarcodeItem>): Intent {
        val resultIntent = Intent()
        // The list is wrapped in BarcodeScanningResult under the extra "scannedBarcode", which
        // callers read back from the result Intent.
        resultIntent.putExtra("scannedBarcode", BarcodeScanningResult(barcodes))
        return resultIntent
    }

    /**
     * Each node pairs a matcher with an action on InternalBatchBarcodeScannerActivity. String
     * events are matched by name through Nodes.anyOf, and presenter events are matched by type
     * checks.
     */
    class BarcodeCameraNavigator : NodeNavigator<InternalBatchBarcodeScannerActivity>(listOf(
            cancelSnapping(),
            cancelSnappingLicenseInvalid(),
            snappingTimeout(),
            activateCameraPermission(),
            requestCameraPermission(),
            barcodeScanned(),
            barcodeProcessed(),
            barcodesScanFinished()
    )) {

        companion object {
            private fun snappingTimeout(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        Nodes.anyOf(listOf("NAVIGATE_SNAPPING_TIMEOUT")),
                        { activity, _ -> activity.onSnappingTimeout() }
                )
            }

            private fun cancelSnapping(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING")),
                        { activity, _ -> activity.onCancelScanning() }
                )
            }

            private fun cancelSnappingLicenseInvalid(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID")),
                        { activity, _ -> activity.onCancelScanningLicenseInvalid() }
                )
            }

            /**
             * Asks for the permission again only when the system says no rationale is needed.
             * Otherwise it does nothing and leaves the rationale to the settings event.
             */
            private fun requestCameraPermission(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION")),
                        { activity, _ ->
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                                activity.requestCameraPermission()
                            }
                        }
                )
            }

            /**
             * When a rationale should be shown, the permission is requested again. When it
             * shouldn't, which can mean the user chose not to be asked, the app settings screen is
             * opened instead.
             */
            private fun activateCameraPermission(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS")),
                        { activity, _ ->
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                                activity.requestCameraPermission()
                            } else {
                                activity.openPermissionSettings()
                            }
                        }
                )
            }

            /**
             * Matches BarcodeScanned events with an empty action, so single scans trigger no
             * navigation in batch mode.
             */
            private fun barcodeScanned(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        { it is BarcodeCameraPresenter.BarcodeScanned },
                        { _, _ -> }
                )
            }

            /**
             * Routes the list presenter's processed-barcodes event to the activity, whose
             * newBarcodeProcessed can trigger the beep.
             */
            private fun barcodeProcessed(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        { it is BatchBarcodeListPresenter.NewBarcodesProcessed },
                        { activity, _ -> activity.newBarcodeProcessed() }
                )
            }

            private fun barcodesScanFinished(): NavigationNode<InternalBatchBarcodeScannerActivity> {
                return Nodes.actionNode(
                        { it is BatchBarcodeListPresenter.BarcodesScanFinished },
                        { activity, event ->
                            val barcodes = (event as BatchBarcodeListPresenter.BarcodesScanFinished).barcodes
                            activity.finishWithResult(barcodes)
                        }
                )
            }
        }
    }
}
