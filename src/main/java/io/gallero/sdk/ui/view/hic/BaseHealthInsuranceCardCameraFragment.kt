/*
 * Hosts the camera screen that scans a health insurance card, linking an injected scanner and
 * presenter to a camera view and returning the recognition result to the calling activity. In
 * onCreate it reads optional customization from a CUSTOM_CONFIGURATION bundle into a map. Each
 * time the view is inflated, that map is applied to the camera view, the toolbar, the finder
 * overlay and the permission layout. Between onStart and onStop the presenter is resumed and the
 * nested navigator is bound to the activity, turning named events or a scanned-card event into
 * activity calls. Answers to the camera permission request come back through
 * onRequestPermissionsResult and are passed to the presenter as granted or denied.
 */
package io.gallero.sdk.ui.view.hic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.hicscanner.HealthInsuranceCardValidationType
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner
import io.gallero.sdk.ui.ehic.R
import io.gallero.sdk.ui.ehic.databinding.GalleroSdkFragmentHicCameraBinding
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.hic.configuration.HealthInsuranceCardScannerConfigurationParams
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import javax.inject.Inject

/**
 * The injected fields must be set before onCreateView runs, since it reads the scanner there and a
 * lateinit field throws if it is read before it is set.
 */
abstract class BaseHealthInsuranceCardCameraFragment : BaseFragment(), Navigable {

    companion object {
        const val TAG: String = "HealthInsuranceCardCameraFragmentTAG"
        /**
         * Argument key of the Bundle read in onCreate; inside that bundle, each configuration
         * param's key maps to a Serializable value.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult;
         * answers carrying any other code are ignored.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2726
    }

    /**
     * Routes navigation events to actions on the bound activity; each node pairs a match test with
     * an action that receives the activity and the event.
     */
    class HICCameraNavigator :
        NodeNavigator<BaseHealthInsuranceCardScannerActivity>(
            listOf(
                cancelSnapping(),
                cancelSnappingLicenseInvalid(),
                activateCameraPermission(),
                requestCameraPermission(),
                hicScanned(),
            )
        ) {

        companion object {

            private fun cancelSnapping(): NodeNavigator.NavigationNode<BaseHealthInsuranceCardScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING"))) { activity, _ ->
                    activity.onCancelScanning()
                }

            private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<BaseHealthInsuranceCardScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID"))) { activity, _ ->
                    activity.onCancelScanninLicenseInvalid()
                }

            private fun hicScanned(): NodeNavigator.NavigationNode<BaseHealthInsuranceCardScannerActivity> {
                // Matches by type rather than by event name, so the cast below holds for every
                // event this node accepts; the card result goes to the activity's own
                // finishWithResult.
                return Nodes.actionNode({ it is HealthInsuranceCardCameraPresenter.HealthInsuranceCardScanned }) { activity, event ->
                    event as HealthInsuranceCardCameraPresenter.HealthInsuranceCardScanned
                    activity.finishWithResult(event.healthInsuranceCardRecognitionResult)
                }
            }

            private fun requestCameraPermission(): NodeNavigator.NavigationNode<BaseHealthInsuranceCardScannerActivity> {
                // Asks for the permission only while the system reports that no rationale is due;
                // when a rationale is due, this node does nothing.
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION"))
                ) { activity, _ ->
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        activity.requestCameraPermission()
                    }
                }
            }

            private fun activateCameraPermission(): NodeNavigator.NavigationNode<BaseHealthInsuranceCardScannerActivity> {
                // The opposite choice to the node above: when a rationale is due it asks again,
                // otherwise it sends the user to the permission settings.
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS"))
                ) { activity, _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        activity.requestCameraPermission()
                    } else {
                        activity.openPermissionSettings()
                    }
                }
            }
        }
    }

    /**
     * Nulled in onDestroyView so that the retained fragment does not keep the old view tree after
     * the view is destroyed.
     */
    private var _fragmentBinding: GalleroSdkFragmentHicCameraBinding? = null

    @Inject
    lateinit var healthInsuranceCardScanner: HealthInsuranceCardScanner

    @Inject
    lateinit var healthInsuranceCardCameraPresenter: HealthInsuranceCardCameraPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    init {
        // Keeps this instance across configuration changes, so the configuration map and injected
        // objects outlive a recreated view, and onCreateView applies the map again to each new
        // binding.
        retainInstance = true
    }

    private val hicNavigator = HICCameraNavigator()

    override fun getNavigator(): Navigator = hicNavigator

    /**
     * Keys are HealthInsuranceCardScannerConfigurationParams keys, and values are cast in
     * applyConfigurationValue to the type each param expects, so a value of the wrong type throws
     * ClassCastException there; with the default empty map only the button color fallback is
     * applied.
     */
    internal var hicCameraConfiguration = mapOf<String, Any>()

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    val fragmentBinding
        get() = _fragmentBinding!!

    private fun buildResultIntent(
        healthInsuranceCardRecognitionResult: HealthInsuranceCardRecognitionResult
    ): Intent {
        val intent = Intent()
        // The result is stored under the extra name extractedFields, so whoever reads the returned
        // Intent must use that same key.
        intent.putExtra("extractedFields", healthInsuranceCardRecognitionResult)
        return intent
    }

    /**
     * Does nothing when the fragment is detached, since both calls go through the nullable
     * activity.
     */
    fun finishWithResult(healthInsuranceCardRecognitionResult: HealthInsuranceCardRecognitionResult) {
        activity?.setResult(Activity.RESULT_OK, buildResultIntent(healthInsuranceCardRecognitionResult))
        activity?.finish()
    }

    /**
     * containsKey gives true or false, takeIf turns false into null, and also runs block only on
     * true; the block's receiver is that Boolean, so the calls inside it resolve to outer
     * receivers such as the camera view. It returns true when the block ran and null otherwise.
     */
    private fun checkIfValuePresented(
        value: HealthInsuranceCardScannerConfigurationParams,
        block: Any.() -> Unit
    ) = hicCameraConfiguration.containsKey(value.key).takeIf { it }?.also(block)

    private fun applyConfiguration() {
        // Visits every param once, in enum declaration order, whether or not the map holds it;
        // each branch decides for itself whether to act.
        for (configValue in HealthInsuranceCardScannerConfigurationParams.values()) {
            applyConfigurationValue(configValue)
        }
    }

    private fun applyConfigurationValue(value: HealthInsuranceCardScannerConfigurationParams) =
        fragmentBinding.hicCameraView.run {
            when (value) {
                // Flash goes to the presenter rather than the view, and the stored value must be a
                // Boolean.
                HealthInsuranceCardScannerConfigurationParams.FLASH_ENABLED ->
                    checkIfValuePresented(value) { healthInsuranceCardCameraPresenter.setFlashEnabled(hicCameraConfiguration[value.key] as Boolean) }

                // The validation type is set on the same scanner object that onCreateView handed
                // to the camera view just before this runs.
                HealthInsuranceCardScannerConfigurationParams.VALIDATION_TYPE ->
                    checkIfValuePresented(value) { healthInsuranceCardScanner.setValidationType(hicCameraConfiguration[value.key] as HealthInsuranceCardValidationType) }

                HealthInsuranceCardScannerConfigurationParams.ORIENTATION_LOCK_MODE ->
                    checkIfValuePresented(value) { setCameraOrientationMode(hicCameraConfiguration[value.key] as CameraOrientationMode) }

                HealthInsuranceCardScannerConfigurationParams.CAMERA_MODULE ->
                    checkIfValuePresented(value) { setCameraModule(hicCameraConfiguration[value.key] as CameraModule) }

                HealthInsuranceCardScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR ->
                    checkIfValuePresented(value) {
                        (hicCameraConfiguration[value.key] as Int).let { color ->
                            (context as Activity).window?.let { window ->
                                // let the window draw the status bar background:
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                window.statusBarColor = color
                                // Dark status bar icons are switched on only on API 23+ and only
                                // for light colors. For example, white has luminance 1.0 and
                                // triggers it, while black at 0.0 does not. The other
                                // systemUiVisibility flags are kept, and a dark color clears the
                                // flag.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(
                                        color
                                    ) > 0.5
                                ) {
                                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                                }
                            }
                            // Apply to upper bar view and permission layout:
                            cameraBinding.cameraTopToolbar.setBackgroundColor(color)
                            permissionBinding.cameraPermissionView.setBackgroundColor(color)
                        }
                    }

                // The only branch that acts without a map entry: it falls back to the
                // gallero_sdk_colorAccent resource, so the flash icon, the cancel button and the
                // permission views are tinted on every inflate.
                HealthInsuranceCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR ->
                    (
                        if (HealthInsuranceCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key in hicCameraConfiguration) {
                            hicCameraConfiguration[HealthInsuranceCardScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                        } else {
                            ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)
                        }
                        ).let {
                        cameraBinding.flashIcon.setColorFilter(it)
                        cameraBinding.cancelBtn.setTextColor(it)
                        permissionBinding.cameraPermissionDescription.setTextColor(it)
                        permissionBinding.enableCameraBtn.setTextColor(it)
                        permissionBinding.cameraPermissionIcon.setColorFilter(it)
                    }

                HealthInsuranceCardScannerConfigurationParams.CAMERA_OVERLAY_COLOR ->
                    checkIfValuePresented(value) {
                        cameraBinding.finderOverlay.setOverlayColor(hicCameraConfiguration[value.key] as Int)
                    }

                // The width is passed on as the stored Int, with no unit conversion in this
                // method.
                HealthInsuranceCardScannerConfigurationParams.FINDER_LINE_WIDTH ->
                    checkIfValuePresented(value) {
                        cameraBinding.finderOverlay.setStrokeWidth(hicCameraConfiguration[value.key] as Int)
                    }

                HealthInsuranceCardScannerConfigurationParams.FINDER_LINE_COLOR ->
                    checkIfValuePresented(value) {
                        cameraBinding.finderOverlay.setStrokeColor(hicCameraConfiguration[value.key] as Int)
                    }

                HealthInsuranceCardScannerConfigurationParams.FINDER_TEXT_HINT_COLOR ->
                    checkIfValuePresented(value) {
                        cameraBinding.finderDescription.setTextColor(hicCameraConfiguration[value.key] as Int)
                    }

                HealthInsuranceCardScannerConfigurationParams.CANCEL_BUTTON_TITLE ->
                    checkIfValuePresented(value) {
                        cameraBinding.cancelBtn.text = hicCameraConfiguration[value.key] as String
                    }

                // One string fills both the visible hint and the view's default detection status
                // text, so the two start out the same.
                HealthInsuranceCardScannerConfigurationParams.FINDER_TEXT_HINT ->
                    checkIfValuePresented(value) {
                        cameraBinding.finderDescription.text = hicCameraConfiguration[value.key] as String
                        fragmentBinding.hicCameraView.detectionStatusDefaultText = hicCameraConfiguration[value.key] as String
                    }

                HealthInsuranceCardScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT ->
                    checkIfValuePresented(value) {
                        permissionBinding.cameraPermissionDescription.text = hicCameraConfiguration[value.key] as String
                    }

                HealthInsuranceCardScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE ->
                    checkIfValuePresented(value) {
                        permissionBinding.enableCameraBtn.text = hicCameraConfiguration[value.key] as String
                    }

                // These status texts go only to view properties; unlike FINDER_TEXT_HINT, they set
                // no visible text view here.
                HealthInsuranceCardScannerConfigurationParams.DETECTION_STATUS_FAILED_DETECTION_TEXT ->
                    checkIfValuePresented(value) {
                        fragmentBinding.hicCameraView.detectionStatusFailedDetectionText = hicCameraConfiguration[value.key] as String
                    }

                HealthInsuranceCardScannerConfigurationParams.DETECTION_STATUS_FAILED_VALIDATION_TEXT ->
                    checkIfValuePresented(value) {
                        fragmentBinding.hicCameraView.detectionStatusFailedValidationText = hicCameraConfiguration[value.key] as String
                    }

                HealthInsuranceCardScannerConfigurationParams.DETECTION_STATUS_SUCCESS_TEXT ->
                    checkIfValuePresented(value) {
                        fragmentBinding.hicCameraView.detectionStatusSuccessText = hicCameraConfiguration[value.key] as String
                    }

                HealthInsuranceCardScannerConfigurationParams.USE_BUTTONS_ALL_CAPS ->
                    checkIfValuePresented(value) {
                        val allCaps = hicCameraConfiguration[value.key] as Boolean
                        cameraBinding.cancelBtn.isAllCaps = allCaps
                        permissionBinding.enableCameraBtn.isAllCaps = allCaps
                    }

                // Add cases for new configuration values here...
            }
        }

    private fun setConfiguration(configuration: Map<String, Any>) {
        // Replaces the whole map rather than merging it into the old one.
        hicCameraConfiguration = configuration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, or without this bundle, the map stays empty and only the button color
        // default applies.
        arguments?.getBundle(CUSTOM_CONFIGURATION)?.let {
            setConfiguration(
                buildMap {
                    // Only keys that match a known param are copied, so other keys in the bundle
                    // are dropped; a known key stored with a null value makes the !! throw.
                    HealthInsuranceCardScannerConfigurationParams.values()
                        .filter { param -> it.containsKey(param.key) }
                        .forEach { param ->
                            put(param.key, it.getSerializable(param.key)!!)
                        }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _fragmentBinding = GalleroSdkFragmentHicCameraBinding.inflate(inflater, container, false)
        // The scanner is handed over before the configuration runs, so the VALIDATION_TYPE branch
        // reaches the same object the view holds.
        fragmentBinding.hicCameraView.setHicScanner(healthInsuranceCardScanner)
        applyConfiguration()
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // After this, fragmentBinding throws until the next onCreateView.
        _fragmentBinding = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Pairs each requested permission with its grant code, keeps CAMERA and looks for
                // code 0, which is PackageManager.PERMISSION_GRANTED. For example, [CAMERA] with
                // [-1] finds nothing and reports denied; empty arrays, or a result without CAMERA,
                // also end in denied.
                permissions.zip(grantResults.asList()).toMap()
                    .filter { entry -> entry.key == Manifest.permission.CAMERA }
                    .values.find { result -> 0 == result }?.let {
                        healthInsuranceCardCameraPresenter.cameraPermissionGranted()
                    } ?: healthInsuranceCardCameraPresenter.cameraPermissionDenied()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Bound only while the fragment is started and attached, which matches the unbind in
        // onStop.
        activity?.also { hicNavigator.bind(it) }
        // The use case is handed over before resume, so it is already in place when resume runs.
        healthInsuranceCardCameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        healthInsuranceCardCameraPresenter.resume(fragmentBinding.hicCameraView)
    }

    override fun onStop() {
        // Reverses the order of onStart: the presenter pauses first, then the navigator is
        // unbound.
        healthInsuranceCardCameraPresenter.pause()
        hicNavigator.unbind()
        super.onStop()
    }

    fun requestCameraPermission() {
        // Asks through the fragment rather than the activity, so the answer comes back to this
        // fragment's onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA; when the fragment
        // is detached, nothing is requested.
        activity?.let {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        }
    }
}
