/*
 * Runs an MRZ camera screen inside a fragment: onCreate copies the known keys of a nested
 * configuration Bundle into a map, and onCreateView finds the MRZCameraView, gives it the scanner
 * and applies that map to the view, the presenter and the window. onStart creates the success
 * beep, binds the navigator to the host activity and resumes the presenter with the view, and
 * onStop undoes all three. Events from the presenter reach the navigator, whose nodes call methods
 * on the activity, such as permission requests, cancelling or finishing with a scan result. The
 * map must be filled before onCreateView, and the view must exist before onStart uses it.
 */
package io.gallero.sdk.ui.view.mrz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.mrz.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfigurationParams
import javax.inject.Inject

/**
 * Base fragment for the MRZ scanner; it is Navigable, so it exposes the navigator that routes
 * presenter events to the host activity.
 */
abstract class BaseMRZCameraFragment : BaseFragment(), Navigable {

    /**
     * Beep player; null while the fragment is stopped or when the beep is disabled, and
     * finishWithResult then skips the sound.
     */
    private var madiaPlayer: MediaPlayer? = null

    companion object {
        /**
         * Argument key of the nested Bundle that onCreate reads the configuration from.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2726
        const val TAG = "MRZCameraFragmentTAG"
    }

    /**
     * Node list whose actions receive a BaseMRZScannerActivity; string events are matched by name,
     * and a scanned result is matched by its type.
     */
    class MRZCameraNavigator : NodeNavigator<BaseMRZScannerActivity>(
            listOf(
                    // handle cancel snapping
                    cancelSnapping(),
                    // handle cancel snapping with invalid license
                    cancelSnappingLicenseInvalid(),
                    // handle camera permissions open settings
                    activateCameraPermission(),
                    // handle camera permissions request
                    requestCameraPermission(),

                    // handle scanned MRZ code
                    mrzCodeScanned()
            )
    ) {
        companion object {
            private fun cancelSnapping() =
                    Nodes.actionNode<BaseMRZScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING"))) { activity, _ ->
                        activity.onCancelScanning()
                    }

            private fun cancelSnappingLicenseInvalid() =
                    Nodes.actionNode<BaseMRZScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID"))) { activity, _ ->
                        activity.onCancelScanninLicenseInvalid()
                    }

            /**
             * shouldShowRequestPermissionRationale is true after an earlier denial without a
             * permanent refusal, so the dialog is asked again; otherwise the user is sent to the
             * permission settings.
             */
            private fun activateCameraPermission() =
                    Nodes.actionNode<BaseMRZScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS"))) { activity, _ ->
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                            activity.requestCameraPermission()
                        } else {
                            activity.openPermissionSettings()
                        }
                    }

            /**
             * Requests the permission only while no rationale applies; when the rationale flag is
             * true this node does nothing.
             */
            private fun requestCameraPermission() =
                    Nodes.actionNode<BaseMRZScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION"))) { activity, _ ->
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                            activity.requestCameraPermission()
                        }
                    }

            /**
             * The predicate checks the event type first, so the cast inside the action cannot
             * fail.
             */
            private fun mrzCodeScanned() =
                    Nodes.actionNode<BaseMRZScannerActivity>({ it is MRZCameraPresenter.MRZCodeScanned }) { activity, event ->
                        activity.finishWithResult((event as MRZCameraPresenter.MRZCodeScanned).mrzRecognitionResult)
                    }
        }
    }

    /**
     * One navigator per fragment instance, bound in onStart and unbound in onStop.
     */
    private val navigator = MRZCameraNavigator()

    override fun getNavigator(): Navigator = navigator

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException, which
     * is why applyConfiguration runs only after the assignment.
     */
    lateinit var mrzCameraView: MRZCameraView

    @Inject
    lateinit var mrzCameraPresenter: MRZCameraPresenter

    @Inject
    lateinit var mrzScanner: MRZScanner

    /**
     * Parameter key to value. It stays empty when no configuration Bundle was passed, so every
     * present-only branch is skipped.
     */
    private var mrzCameraConfiguration: Map<String, Any> = hashMapOf()

    /**
     * Defaults to true. The SUCCESS_BEEP_ENABLED branch can overwrite it in onCreateView, which
     * runs before onStart reads it.
     */
    private var playSuccessBeep = true

    /**
     * Visits every parameter in enum order; each branch touches its own target, so the order does
     * not change the outcome.
     */
    private fun applyConfiguration() {
        MRZScannerConfigurationParams.values().forEach {
            applyConfigurationValue(it)
        }
    }

    private fun applyConfigurationValue(mrzScannerConfigurationParams: MRZScannerConfigurationParams) {
        when (mrzScannerConfigurationParams) {
            MRZScannerConfigurationParams.FLASH_ENABLED -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    // Each branch casts the stored value to the type it expects; a value of
                    // another type throws ClassCastException.
                    mrzCameraPresenter.setFlashEnabled(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Boolean)
                }
            }

            MRZScannerConfigurationParams.SUCCESS_BEEP_ENABLED -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    playSuccessBeep = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Boolean
                }
            }

            MRZScannerConfigurationParams.ORIENTATION_LOCK_MODE -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.setCameraOrientationMode(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as CameraOrientationMode)
                }
            }
            MRZScannerConfigurationParams.CAMERA_MODULE -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.setCameraModule(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as CameraModule)
                }
            }

            MRZScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    val statusBarColor = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Int
                    // The host context must be an Activity; the window change alters the whole
                    // screen, not only this fragment.
                    val window = (context as Activity).window
                    // statusBarColor takes effect only while the window draws the system bar
                    // backgrounds, so the flag is added first.
                    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window?.statusBarColor = statusBarColor

                    // The light status bar flag exists only from API 23. Luminance above 0.5
                    // (white gives 1.0, black gives 0.0) means a light bar that needs dark icons.
                    // The other systemUiVisibility flags are kept.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(statusBarColor) > 0.5) {
                        window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
                    }
                    // The toolbar and the permission view take the same color as the status bar,
                    // so the top area looks uniform.
                    mrzCameraView.cameraBinding.cameraTopToolbar.setBackgroundColor(statusBarColor)
                    mrzCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(statusBarColor)
                }
            }

            MRZScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR -> {
                // The only branch that always runs: without a configured value it falls back to
                // the accent color, so these widgets always get a color filter.
                val topBarButtonsColor = if (mrzCameraConfiguration.containsKey(mrzScannerConfigurationParams.key)) {
                    mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Int
                } else {
                    // Relies on the fragment being attached, which holds during onCreateView.
                    ContextCompat.getColor(context!!, R.color.gallero_sdk_colorAccent)
                }
                mrzCameraView.cameraBinding.flashIcon.setColorFilter(topBarButtonsColor)
                mrzCameraView.cameraBinding.cancelBtn.setTextColor(topBarButtonsColor)
                mrzCameraView.permissionBinding.cameraPermissionDescription.setTextColor(topBarButtonsColor)
                mrzCameraView.permissionBinding.enableCameraBtn.setTextColor(topBarButtonsColor)
                mrzCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(topBarButtonsColor)
            }

            MRZScannerConfigurationParams.CAMERA_OVERLAY_COLOR -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.cameraBinding.finderOverlay.setOverlayColor(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Int)
                }
            }

            MRZScannerConfigurationParams.FINDER_ASPECT_RATIO -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    with(mrzCameraView.cameraBinding.finderOverlay) {
                        // Both fixed finder sizes are reset to 0, and the list of required ratios
                        // is replaced with one entry, the configured ratio.
                        setFixedFinderWidth(0)
                        setFixedFinderHeight(0)
                        setRequiredAspectRatios(listOf(mrzCameraConfiguration[MRZScannerConfigurationParams.FINDER_ASPECT_RATIO.key] as FinderAspectRatio))
                    }
                }
            }

            MRZScannerConfigurationParams.FINDER_LINE_WIDTH -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.cameraBinding.finderOverlay.setStrokeWidth(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Int)
                }
            }

            MRZScannerConfigurationParams.FINDER_LINE_COLOR -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.cameraBinding.finderOverlay.setStrokeColor(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Int)
                }
            }

            MRZScannerConfigurationParams.FINDER_TEXT_HINT_COLOR -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.cameraBinding.finderDescription.setTextColor(mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Int)
                }
            }

            MRZScannerConfigurationParams.CANCEL_BUTTON_TITLE -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.cameraBinding.cancelBtn.text = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as String
                }
            }

            MRZScannerConfigurationParams.FINDER_TEXT_HINT -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.cameraBinding.finderDescription.text = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as String
                }
            }

            MRZScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.permissionBinding.cameraPermissionDescription.text = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as String
                }
            }

            MRZScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    mrzCameraView.permissionBinding.enableCameraBtn.text = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as String
                }
            }

            MRZScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                checkIfValuePresented(mrzScannerConfigurationParams) {
                    val enabled = mrzCameraConfiguration[mrzScannerConfigurationParams.key] as Boolean
                    // One flag sets all-caps on both buttons, the permission button and the cancel
                    // button.
                    mrzCameraView.permissionBinding.enableCameraBtn.setAllCaps(enabled)
                    mrzCameraView.cameraBinding.cancelBtn.setAllCaps(enabled)
                }
            }
        }
    }

    /**
     * The caller reads the result from the "extractedFields" extra.
     */
    private fun buildResultIntent(mrzRecognitionResult: MRZRecognitionResult): Intent {
        val result = Intent()
        result.putExtra("extractedFields", mrzRecognitionResult)
        return result
    }

    /**
     * The lambda receives the presence flag, which is always true when it runs, not the value;
     * callers read the map themselves.
     */
    private fun checkIfValuePresented(mrzScannerConfigurationParams: MRZScannerConfigurationParams, operation: (presentKey: Any) -> Unit) {
        mrzCameraConfiguration.containsKey(mrzScannerConfigurationParams.key).let { presented ->
            if (presented) {
                operation(presented)
            }
        }
    }

    /**
     * Inflates through the activity's inflater; the !! throws if the fragment has no activity. The
     * view is found and given the scanner before applyConfiguration needs it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return activity?.layoutInflater?.inflate(R.layout.gallero_sdk_fragment_mrz_camera, container, false)!!.also {
            mrzCameraView = it.findViewById(R.id.mrzCameraView)
            mrzCameraView.mrzScanner = mrzScanner
            applyConfiguration()
        }
    }

    /**
     * Replaces the whole map; earlier entries are not merged.
     */
    private fun setConfiguration(configuration: Map<String, Any>) {
        this.mrzCameraConfiguration = configuration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys named in MRZScannerConfigurationParams are copied, and others are ignored. For
        // example, a Bundle with FLASH_ENABLED=true and one foreign key yields a one-entry map. A
        // known key stored with a null value throws at the !!.
        arguments?.let { args ->
            val configurationBundle = args.getBundle(CUSTOM_CONFIGURATION)
            configurationBundle?.let {
                val extractedConfiguration = hashMapOf<String, Any>()

                MRZScannerConfigurationParams.values().filter {
                    bundle ->
                    configurationBundle.containsKey(bundle.key)
                }.forEach {
                    extractedConfiguration[it.key] = configurationBundle.getSerializable(it.key)!!
                }

                // With retainInstance set, onCreate is not run again on a configuration change, so
                // this map persists while onCreateView reapplies it.
                setConfiguration(extractedConfiguration)
            }
        }
    }

    fun finishWithResult(mrzRecognitionResult: MRZRecognitionResult) {
        // The result is set and the activity finished only from the completion listener, so
        // nothing happens until playback ends. If madiaPlayer is null here, the result is set
        // at once without the beep.
        if (playSuccessBeep && madiaPlayer != null) {
            // Finish when the sound has completed:
            madiaPlayer?.setOnCompletionListener {
                activity?.setResult(Activity.RESULT_OK, buildResultIntent(mrzRecognitionResult))
                activity?.finish()
            }
            // Playback starts only after the listener is set, so the completion event cannot be
            // missed.
            madiaPlayer?.start()
        } else {
            activity?.setResult(Activity.RESULT_OK, buildResultIntent(mrzRecognitionResult))
            activity?.finish()
        }
    }

    /**
     * requestPermissions needs an attached fragment; the answer arrives in
     * onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
     */
    fun requestCameraPermission() {
        if (activity != null) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Pairs each permission with its grant result. An empty answer, as when the
                // request is interrupted, gives an empty map, so granted is false and the denial
                // path runs.
                val all = permissions.zip(grantResults.asList()).toMap()
                val required = all.filter { permissionToGrantResult ->
                    permissionToGrantResult.key == Manifest.permission.CAMERA
                }
                val granted = required.values.any { it == PackageManager.PERMISSION_GRANTED }
                if (granted) {
                    mrzCameraPresenter.cameraPermissionGranted()
                } else {
                    mrzCameraPresenter.cameraPermissionDenied()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The player is created only when the beep is on, and onStop releases it under the same
        // flag.
        if (playSuccessBeep) {
            madiaPlayer = MediaPlayer.create(context, R.raw.bleep)
        }
        // Binding gives the navigator nodes the activity that their actions call.
        activity?.let { navigator.bind(it) }
        // The use case is handed over before resume, so the presenter has it when it starts with
        // the view.
        mrzCameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        mrzCameraPresenter.resume(mrzCameraView)
    }

    override fun onStop() {
        super.onStop()
        if (playSuccessBeep) {
            madiaPlayer?.release()
            madiaPlayer = null
        }
        // The presenter is paused before the navigator is unbound.
        mrzCameraPresenter.pause()
        navigator.unbind()
    }

    init {
        // The fragment instance survives configuration changes, so the configuration map and the
        // injected fields are kept, while the view is recreated and configured again.
        retainInstance = true
    }
}
