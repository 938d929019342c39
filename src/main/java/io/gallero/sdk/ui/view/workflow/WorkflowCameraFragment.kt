package io.gallero.sdk.ui.view.workflow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.gallero.sdk.R
import io.gallero.sdk.ui.di.components.DaggerWorkflowCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.components.WorkflowCameraComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.di.modules.WorkflowModule
import io.gallero.sdk.ui.entity.workflow.Workflow
import io.gallero.sdk.ui.entity.workflow.WorkflowScanner
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import java.io.Serializable
import javax.inject.Inject

/**
 * This fragment hosts the workflow camera. It reads its configuration, workflow and custom
 * scanners from the arguments set by newInstance, and exposes cameraNavigator through Navigable.
 */
class WorkflowCameraFragment : BaseFragment(), Navigable {

    companion object {
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        private const val WORKFLOW = "WORKFLOW"
        private const val CUSTOM_WORKFLOW_SCANNERS = "CUSTOM_WORKFLOW_SCANNERS"
        private const val LUMINANCE_THRESHOLD = 0.5
        /**
         * The request code is passed to requestPermissions, and onRequestPermissionsResult handles
         * only results that carry it.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2727
        const val TAG = "CameraFragmentTAG"
        /**
         * Each configuration value goes into a nested bundle under its own key. The workflow is
         * stored as a Parcelable and the scanner map as a Serializable, and onCreate reads them
         * back under the same keys.
         */
        fun newInstance(
            documentScannerConfiguration: Map<String, Serializable>,
            workflow: Workflow,
            workflowScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>> = HashMap(),
        ): WorkflowCameraFragment {
            val fragment = WorkflowCameraFragment()
            val args = Bundle()
            val bundle = Bundle()
            for ((key, value) in documentScannerConfiguration) {
                bundle.putSerializable(key, value)
            }
            args.putBundle(CUSTOM_CONFIGURATION, bundle)
            args.putParcelable(WORKFLOW, workflow)
            args.putSerializable(CUSTOM_WORKFLOW_SCANNERS, workflowScanners)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var workflowCameraPresenter: WorkflowCameraPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    @Inject
    lateinit var workflowScannersFactory: WorkflowScannersFactory

    private val cameraNavigator = CameraNavigator()

    private var madiaPlayer: MediaPlayer? = null

    private var playSuccessBeep = true

    private lateinit var workflowCameraComponent: WorkflowCameraComponent

    lateinit var workflowCameraView: WorkflowCameraView

    internal lateinit var workflow: Workflow
    internal lateinit var customWorkflowScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>

    override fun getNavigator(): Navigator = cameraNavigator

    private var cameraConfiguration: Map<String, Any> = HashMap()

    init {
        // The retained instance survives configuration changes, so onCreate is not repeated and
        // the parsed configuration, workflow and component are kept. onCreateView still runs again
        // and reapplies the configuration to the new view.
        retainInstance = true
    }

    private fun applyConfiguration() {
        val view = workflowCameraView.cameraBinding
        WorkflowScannerConfigurationParams.values().forEach { enum ->
            when (enum) {
                WorkflowScannerConfigurationParams.INITIAL_COMPONENT -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.INITIAL_AUTO_SNAPPING_ENABLED -> checkIfValuePresented(enum) {
                    workflowCameraView.autoSnappingEnabled = cameraConfiguration[enum.key] as Boolean
                }

                /**
                 * Only the icon reflects this setting here. Beep playback follows playSuccessBeep.
                 */
                WorkflowScannerConfigurationParams.SOUND_EFFECTS -> checkIfValuePresented(enum) {
                    view.sound.setImageResource(if (cameraConfiguration[enum.key] as Boolean) R.drawable.gallero_sdk_ic_sound else R.drawable.gallero_sdk_ic_sound_off)
                }

                WorkflowScannerConfigurationParams.ACCEPTED_ANGLE_SCORE -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.ACCEPTED_SIZE_SCORE -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.FINDER_RECT -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.IGNORE_BAD_ASPECT_RATIO -> checkIfValuePresented(enum) {
                    workflowCameraView.ignoreBadAspectRatio = cameraConfiguration[enum.key] as Boolean
                }

                WorkflowScannerConfigurationParams.MULTI_PAGE_ENABLED -> checkIfValuePresented(enum) {
                    view.multiPageAnimation.visibility = if (cameraConfiguration[enum.key] as Boolean) View.VISIBLE else View.GONE
                }

                WorkflowScannerConfigurationParams.MULTI_PAGE_COUNTER_BUTTON_HIDDEN -> checkIfValuePresented(enum) {
                    // A true value hides the counter, the reverse of MULTI_PAGE_ENABLED, where
                    // true shows the animation.
                    view.imageCounter.visibility = if (cameraConfiguration[enum.key] as Boolean) View.GONE else View.VISIBLE
                }

                WorkflowScannerConfigurationParams.TAP_TO_FOCUS_ENABLED -> checkIfValuePresented(enum) {
                    workflowCameraView.isEnableTapToFocus = cameraConfiguration[enum.key] as Boolean
                }

                WorkflowScannerConfigurationParams.AUTO_SNAPPING_SENSITIVITY -> checkIfValuePresented(enum) {
                    // The value is expected as a Double and is narrowed to Float for the view.
                    workflowCameraView.autoSnappingSensitivity = (cameraConfiguration[enum.key] as Double).toFloat()
                }

                /**
                 * Whatever value is given, setting this key turns the flash off and shows the
                 * flash-off icon.
                 */
                WorkflowScannerConfigurationParams.CAMERA_PREVIEW_MODE -> checkIfValuePresented(enum) { value ->
                    with(workflowCameraView) {
                        isFlashEnabled = false
                        view.flashIcon?.setImageResource(R.drawable.gallero_sdk_ic_flash_off_white_24dp)
                    }
                }

                WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR,
                    /**
                     * Both entries share this branch, so it runs once for each of them on every
                     * pass, with the same result both times. It runs even when neither key is set,
                     * and then applies the default colours.
                     */
                    WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR,
                -> {
                    // Both colours are always read together, falling back to the default colours
                    val activeColor = if (cameraConfiguration.containsKey(WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key)) {
                        (cameraConfiguration[WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key] as Int)
                    } else {
                        ContextCompat.getColor(
                            context!!,
                            R.color.gallero_sdk_colorAccent
                        )
                    }
                    val inactiveColor = if (cameraConfiguration.containsKey(WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                        (cameraConfiguration[WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int)
                    } else {
                        ContextCompat.getColor(
                            context!!,
                            R.color.gallero_sdk_camera_tool_button_color_inactive
                        )
                    }
                    // The first matching state wins. Pressed and checked get the active colour,
                    // and unchecked gets the inactive one.
                    val colorsStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            activeColor,
                            activeColor,
                            inactiveColor
                        )
                    )
                    with(view.flashIcon) {
                        setColorFilter(colorsStateList)
                    }
                    view.cancelBtn.setTextColor(activeColor)
                    workflowCameraView.permissionBinding.cameraPermissionDescription.setTextColor(activeColor)
                    workflowCameraView.permissionBinding.enableCameraBtn.setTextColor(activeColor)
                    workflowCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(activeColor)
                }

                WorkflowScannerConfigurationParams.BOTTOM_BAR_BACKGROUND_COLOR -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.USER_GUIDANCE_ENABLED -> checkIfValuePresented(enum) {
                    workflowCameraView.uskUserGuidance = cameraConfiguration[enum.key] as Boolean
                }

                WorkflowScannerConfigurationParams.USER_GUIDANCE_VISUAL_TEXT_ENABLED -> checkIfValuePresented(enum) {
                    workflowCameraView.uskShowVisualUserGuidance = cameraConfiguration[enum.key] as Boolean
                }

                WorkflowScannerConfigurationParams.USER_GUIDANCE_VOICE_TEXT_ENABLED -> checkIfValuePresented(enum) {
                    workflowCameraView.uskSpeakVisualUserGuidance = cameraConfiguration[enum.key] as Boolean
                }

                WorkflowScannerConfigurationParams.USER_GUIDANCE_BACKGROUND_COLOR -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.USER_GUIDANCE_TEXT_COLOR -> checkIfValuePresented(enum) {
                    mutableListOf(
                        view.tvSimpleUserGuidance, view.tvSimpleUserGuidanceInline
                    ).forEach {
                        it.setTextColor(cameraConfiguration[enum.key] as Int)
                    }
                }

                WorkflowScannerConfigurationParams.ORIENTATION_LOCK_MODE -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.STORAGE_IMAGE_FORMAT -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.STORAGE_IMAGE_QUALITY -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.STORAGE_IMAGE_DPI -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.STORAGE_BASE_PATH -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.STORE_IMAGES -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.STORE_UNSCANNED_IMAGES -> checkIfValuePresented(enum) { value ->

                }

                WorkflowScannerConfigurationParams.USE_BUTTON_TEXT -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.CANCEL_BUTTON_TEXT -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.RETRY_BUTTON_TEXT -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.CONTINUE_BUTTON_TEXT -> checkIfValuePresented(enum) { value ->
                }

                WorkflowScannerConfigurationParams.DONE_BUTTON_TEXT -> checkIfValuePresented(enum) { value ->
                }

                else -> {}
            }
        }
    }

    private fun checkIfValuePresented(
        value: WorkflowScannerConfigurationParams,
        block: (Any) -> Unit
    ): Boolean? {
        // The block always receives true, never the configured value, so each block reads
        // cameraConfiguration itself. The return is true when the key is present and null
        // otherwise, never false.
        val notNull = if (cameraConfiguration.containsKey(value.key)) true else null
        notNull?.run {
            block(this)
        }
        return notNull
    }

    /**
     * The map is replaced, not merged. Keys absent from the new map fall back to the view defaults
     * the next time applyConfiguration runs.
     */
    private fun setConfiguration(map: Map<String, Any>) {
        cameraConfiguration = map
    }

    fun onBackPressed() {
        workflowCameraPresenter.onCancelClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            it.takeIf { bundle ->
                bundle.containsKey(CUSTOM_CONFIGURATION)
            }?.also { bundle ->
                bundle.getBundle(CUSTOM_CONFIGURATION)?.also { customConfigurationBundle ->
                    val map = HashMap<String, Any>()
                    // Only keys that match a WorkflowScannerConfigurationParams key are copied.
                    // Other entries in the bundle are ignored.
                    WorkflowScannerConfigurationParams.values().filter { param ->
                        customConfigurationBundle.containsKey(param.key)
                    }.also { list ->
                        list.forEach { param ->
                            map[param.key] = customConfigurationBundle.getSerializable(param.key)!!
                        }
                    }
                    setConfiguration(map)
                }
            }

            if (it.containsKey(WORKFLOW)) {
                workflow = it.getParcelable(WORKFLOW)!!
            }

            if (it.containsKey(CUSTOM_WORKFLOW_SCANNERS)) {
                customWorkflowScanners =
                    it.getSerializable(CUSTOM_WORKFLOW_SCANNERS) as HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>
            }
        }
        // customWorkflowScanners must already be set from the arguments, or reading it here
        // throws. newInstance always supplies it. Absent angle and size scores reach
        // WorkflowModule as null.
        workflowCameraComponent = DaggerWorkflowCameraComponent.builder()
            .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .workflowModule(
                WorkflowModule(
                    customWorkflowScanners,
                    cameraConfiguration[WorkflowScannerConfigurationParams.ACCEPTED_ANGLE_SCORE.key] as Double?,
                    cameraConfiguration[WorkflowScannerConfigurationParams.ACCEPTED_SIZE_SCORE.key] as Double?
                )
            )
            .navigatorModule(NavigatorModule(this))
            .build()
        workflowCameraComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gallero_sdk_fragment_workflow_camera, container, false)
        // workflowCameraView must be assigned before applyConfiguration, which reads it and its
        // bindings. The factory and presenter are injected in onCreate.
        workflowCameraView = view.findViewById(R.id.workflowCameraView)
        workflowCameraView.setWorkflowScannersFactory(workflowScannersFactory)
        applyConfiguration()
        workflowCameraPresenter.setWorkflow(workflow)
        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Each permission is paired with its result by index. A repeated permission keeps
                // its last result.
                val map = permissions.zip(grantResults.asList()).toMap()
                val cameraPermissionResults = mutableMapOf<String, Int>().also {
                    for (entry in map) {
                        if (entry.key == Manifest.permission.CAMERA) {
                            it[entry.key] = entry.value
                        }
                    }
                }
                // If the request was interrupted, both arrays are empty, no CAMERA entry exists,
                // and this counts as denied. Permission is granted only if the CAMERA result is
                // PERMISSION_GRANTED.
                val hasCAMERAPermission = cameraPermissionResults.values.find { value ->
                    value == PackageManager.PERMISSION_GRANTED
                }
                if (hasCAMERAPermission != null) {
                    workflowCameraPresenter.cameraPermissionGranted()
                } else {
                    workflowCameraPresenter.cameraPermissionDenied()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The player exists only between onStart and onStop. MediaPlayer.create may return null,
        // so playBeep uses a safe call.
        if (playSuccessBeep) madiaPlayer = MediaPlayer.create(context, R.raw.bleep)
        // The navigator is bound while the fragment is started, so navigation events act on the
        // activity only between onStart and onStop.
        getLifecycleActivity()?.run(cameraNavigator::bind)
        workflowCameraPresenter.setCheckCameraPermissionUseCase(checkCameraPermissionUseCase)
        workflowCameraPresenter.resume(workflowCameraView)
    }

    override fun onStop() {
        super.onStop()
        if (playSuccessBeep) {
            madiaPlayer?.release()
            madiaPlayer = null
        }
        workflowCameraPresenter.pause()
        // After unbinding, navigation events are no longer forwarded to the activity until the
        // next onStart binds it again.
        cameraNavigator.unbind()
    }

    fun playBeep() {
        // This does nothing when no player exists, either outside onStart to onStop or when
        // creation failed.
        if (playSuccessBeep) madiaPlayer?.start()
    }

    fun requestCameraPermission() {
        // The permission is requested only while the fragment is attached to an activity. The
        // result comes back through onRequestPermissionsResult.
        if (getLifecycleActivity() != null) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    /**
     * Each node matches a navigation event and runs its action on the bound
     * WorkflowScannerActivity. Events that match no node cause no action here.
     */
    class CameraNavigator : NodeNavigator<WorkflowScannerActivity>(listOf(
        cancelSnapping(),
        cancelSnappingLicenseInvalid(),
        finishWorkflow(),
        playBeep(),
        activateCameraPermission(),
        requestCameraPermission()
    )) {
        companion object {
            private fun cancelSnapping(): NodeNavigator.NavigationNode<WorkflowScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING"))) { activity: WorkflowScannerActivity, _: Any ->
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }

            /**
             * An invalid license ends the activity the same way as a user cancel, with
             * RESULT_CANCELED.
             */
            private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<WorkflowScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID"))) { activity: WorkflowScannerActivity, _: Any ->
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }

            private fun finishWorkflow(): NodeNavigator.NavigationNode<WorkflowScannerActivity> =
                Nodes.actionNode(
                    { event: Any -> event is WorkflowCameraPresenter.FinishWorkflowEvent },
                    { activity: WorkflowScannerActivity, event: Any ->
                        activity.finishWorkflow(event as WorkflowCameraPresenter.FinishWorkflowEvent)
                    })

            // The fragment is looked up through the host activity by its tag
            private fun playBeep(): NodeNavigator.NavigationNode<WorkflowScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_PLAY_BEEP"))) { activity: WorkflowScannerActivity, _: Any ->
                    (activity.supportFragmentManager.findFragmentByTag(WorkflowCameraFragment.TAG) as? WorkflowCameraFragment)?.playBeep()
                }

            /**
             * The node does nothing unless the fragment was added under TAG.
             */
            private fun requestCameraPermission(): NodeNavigator.NavigationNode<WorkflowScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION"))) { activity: WorkflowScannerActivity, _: Any ->
                    (activity.supportFragmentManager.findFragmentByTag(WorkflowCameraFragment.TAG) as? WorkflowCameraFragment)?.requestCameraPermission()
                }

            // Opens the app's system settings so the camera permission can be enabled
            private fun activateCameraPermission(): NodeNavigator.NavigationNode<WorkflowScannerActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS"))) { activity: WorkflowScannerActivity, _: Any ->
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                    )
                }
        }
    }
}
