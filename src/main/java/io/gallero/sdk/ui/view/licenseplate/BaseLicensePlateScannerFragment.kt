/*
 * Hosts the license plate camera scanner as a fragment. It reads an optional configuration bundle
 * from its arguments, inflates the camera view, wires the injected scanner into it, builds the
 * confirmation dialog settings from strings and theme attributes, and then applies every
 * configuration parameter through the helper. Between onStart and onStop the presenter is resumed
 * with the camera view and the navigator is bound to the hosting activity. Permission results go
 * back to the presenter, and scanned results open a confirmation dialog on the UI thread. The
 * injected fields must be set before onCreateView runs.
 */
package io.gallero.sdk.ui.view.licenseplate

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import io.gallero.sdk.licenseplate.LicensePlateScanner
import io.gallero.sdk.ui.licenseplate.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.licenseplate.configuration.LicensePlateScannerConfigurationHelper
import io.gallero.sdk.ui.view.licenseplate.configuration.LicensePlateScannerConfigurationParams
import io.gallero.sdk.ui.view.licenseplate.dialog.LicensePlateConfirmationDialog
import io.gallero.sdk.ui.view.licenseplate.dialog.LicensePlateDialogConfig
import io.gallero.sdk.ui.view.licenseplate.entity.LicensePlateScannerResult

import javax.inject.Inject

/**
 * Base implementation of the Gallero LicensePlate Scanner component.
 */
abstract class BaseLicensePlateScannerFragment : BaseFragment(), Navigable {

    /**
     * Keeps this fragment instance across configuration changes, so the scanner, presenter and
     * helper state survive recreation of the activity.
     */
    init {
        retainInstance = true
    }

    companion object {
        const val TAG = "LicensePlateFragmentTAG"
        const val CONFIRMATION_DIALOG_TAG = "LicensePlateConfirmationFragmentTAG"
        /**
         * Matched in onRequestPermissionsResult, where results for any other request code are
         * ignored.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2726
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
    }

    private val scannerNavigator = LicensePlateScannerNavigator()
    private val configurationHelper = LicensePlateScannerConfigurationHelper()

    @Inject
    lateinit var licensePlateScanner: LicensePlateScanner

    @Inject
    lateinit var licensePlateScannerPresenter: LicensePlateScannerPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    private lateinit var confirmationDialogConfig: LicensePlateDialogConfig

    lateinit var licensePlateCameraView: LicensePlateScannerView

    override fun getNavigator(): Navigator = scannerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys that match a configuration param are copied into the map, and each present key
        // must hold a non-null Serializable or the !! assertion throws.
        arguments?.getBundle(CUSTOM_CONFIGURATION)?.let { args ->
            setConfiguration(LicensePlateScannerConfigurationParams.values()
                    .filter { args.containsKey(it.key) }.map { it.key to args.getSerializable(it.key)!! }.toMap())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gallero_sdk_fragment_license_plate_camera, container, false)
        licensePlateCameraView = view.findViewById(R.id.licensePlateCameraView) as LicensePlateScannerView
        licensePlateCameraView.setLicensePlateScanner(licensePlateScanner)
        licensePlateScanner.shouldProvideCroppedImage = false
        // Built before applyConfiguration, which passes this config to the helper along with the
        // presenter and view.
        confirmationDialogConfig = LicensePlateDialogConfig(
                getString(R.string.license_plate_confirmation_dialog_title),
                getString(R.string.license_plate_confirmation_dialog_message),
                getString(R.string.license_plate_confirmation_dialog_confirm),
                getString(R.string.license_plate_confirmation_dialog_retry),
                getColor(view.getContext(), R.attr.license_plate_confirmation_dialog_accent_color),
                getBool(view.getContext(), R.attr.license_plate_confirmation_dialog_confirm_button_filled),
                getColor(view.getContext(), R.attr.license_plate_confirmation_dialog_confirm_button_filled_text_color))
        // Runs last because it needs the camera view, the scanner and the dialog config all
        // initialized.
        applyConfiguration(licensePlateScanner)
        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Pairs each permission with its grant result, so the result is true only when
                // CAMERA is present with PERMISSION_GRANTED. For example, permissions [CAMERA]
                // with results [PERMISSION_DENIED] give false, and empty arrays also give false.
                val isCameraPermissionGranted = permissions.zip(grantResults.asList()).toMap()
                        .filter { it.key == Manifest.permission.CAMERA }.filter {
                            it.value == PackageManager.PERMISSION_GRANTED
                        }.isNotEmpty()
                if (isCameraPermissionGranted) {
                    licensePlateScannerPresenter.cameraPermissionGranted()
                } else {
                    licensePlateScannerPresenter.cameraPermissionDenied()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let { scannerNavigator.bind(it) }
        // Assigned before resume so the presenter holds the use case when it is resumed.
        licensePlateScannerPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        licensePlateScannerPresenter.resume(licensePlateCameraView)
    }

    override fun onStop() {
        super.onStop()
        licensePlateScannerPresenter.pause()
        scannerNavigator.unbind()
    }

    fun processScannedResult(result: LicensePlateScannerResult) {
        // Runs on the main thread whichever thread calls this method, and does nothing once the
        // fragment has no activity.
        activity?.runOnUiThread {
            // Tells the view a confirmation is pending before the dialog is shown.
            licensePlateCameraView.onConfirmationPending()
            val dialog = LicensePlateConfirmationDialog.newInstance(confirmationDialogConfig, result)
            dialog.show(fragmentManager!!, CONFIRMATION_DIALOG_TAG)
        }
    }

    fun requestCameraPermission() {
        // Skipped when the fragment is detached, and the result is delivered to
        // onRequestPermissionsResult.
        activity?.let {
            requestPermissions(arrayOf(Manifest.permission.CAMERA),
                    PERMISSIONS_REQUEST_CAMERA)
        }
    }

    fun retryScanningProcess() {
        licensePlateCameraView.onRetryClicked()
    }

    private fun applyConfiguration(recognizer: LicensePlateScanner) {
        // Applies every param in enum declaration order, including params that were never set
        // through setConfiguration.
        LicensePlateScannerConfigurationParams.values()
                .forEach { configurationHelper.applyConfigurationValue(it, licensePlateScannerPresenter,
                        licensePlateCameraView, recognizer, confirmationDialogConfig, context!!) }
    }

    private fun setConfiguration(map : Map<String, Any>) {
        configurationHelper.setConfiguration(map)
    }

    private fun getBool(context: Context, booleanAttr: Int): Boolean {
        val resources = context.resources
        // Resolves the theme attribute to a resource id, then reads the boolean from that
        // resource. A missing attribute yields id 0, which makes the resource lookup throw.
        val a = context.obtainStyledAttributes(intArrayOf(booleanAttr))
        try {
            return resources.getBoolean(a.getResourceId(0, 0))
        } finally {
            // Recycled in finally, so the TypedArray is returned even when the lookup throws.
            a.recycle()
        }
    }

    private fun getColor(context: Context, attr: Int): Int {
        // Works the same way as getBool, resolving the attribute to a color resource id and
        // reading it through ContextCompat.
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return ContextCompat.getColor(context, a.getResourceId(0, 0))
        } finally {
            a.recycle()
        }
    }
}
