/*
 * Runs the camera screen of a document workflow, built from its fragment arguments. newInstance
 * packs a configuration map, a Workflow and a step-to-scanner class map into the arguments.
 * onCreate unpacks them, builds the Dagger component from the scanner map and two score values,
 * and injects the presenter, permission use case and scanners factory. onCreateView inflates the
 * layout, styles it from the configuration and hands the workflow to the presenter. onStart and
 * onStop pair up the beep player, the navigator binding and the presenter's resume and pause, and
 * the presenter's navigation events reach the host activity through CameraNavigator.
 */
package io.gallero.sdk.ui.view.workflow

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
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
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams.*
import java.io.Serializable
import javax.inject.Inject

class WorkflowCameraFragment : BaseFragment(), Navigable {

    /**
     * The three private strings are the argument bundle keys that newInstance writes and onCreate
     * reads back.
     */
    companion object {
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        private const val WORKFLOW = "WORKFLOW"
        private const val CUSTOM_WORKFLOW_SCANNERS = "CUSTOM_WORKFLOW_SCANNERS"
        internal const val LUMINANCE_THRESHOLD = 0.5
        /**
         * Request code for the camera permission; onRequestPermissionsResult reacts to no other
         * code.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2727
        const val TAG = "CameraFragmentTAG"
        /**
         * The workflow goes in as a Parcelable and the scanner map as one Serializable. With the
         * default empty scanner map, WorkflowModule receives an empty map.
         */
        fun newInstance(
            documentScannerConfiguration: Map<String, Serializable>,
            workflow: Workflow,
            workflowScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>> = HashMap(),
        ): WorkflowCameraFragment {
            val fragment = WorkflowCameraFragment()
            val args = Bundle()
            val bundle = Bundle()
            // Every entry is copied into a nested bundle, but onCreate keeps only keys that match
            // a WorkflowScannerConfigurationParams key. Any other key is dropped there.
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

    /**
     * This field and the two below are filled by workflowCameraComponent.inject in onCreate.
     * Reading them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workflowCameraPresenter: WorkflowCameraPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    @Inject
    lateinit var workflowScannersFactory: WorkflowScannersFactory

    /**
     * Created once with the fragment. onStart binds it to the activity and onStop unbinds it, so
     * navigation actions can only reach an activity between those two calls.
     */
    private val cameraNavigator = CameraNavigator()

    /**
     * Exists only between onStart and onStop, and only when playSuccessBeep is true at those
     * moments.
     */
    private var madiaPlayer: MediaPlayer? = null

    /**
     * Read separately in onStart, onStop and playBeep, each time it runs.
     */
    internal var playSuccessBeep = true

    private lateinit var workflowCameraComponent: WorkflowCameraComponent

    /**
     * Assigned in onCreateView. applyConfiguration and onStart both need it to be assigned
     * already.
     */
    lateinit var workflowCameraView: WorkflowCameraView

    internal lateinit var workflow: Workflow
    internal lateinit var customWorkflowScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>

    override fun getNavigator(): Navigator = cameraNavigator

    /**
     * Empty until onCreate replaces it, so with no configuration argument every
     * checkIfValuePresented call skips its handler.
     */
    internal var cameraConfiguration: Map<String, Any> = HashMap()

    init {
        // A retained fragment keeps this instance across activity recreation and does not get
        // onCreate again. The injected objects and the parsed configuration therefore survive
        // configuration changes.
        retainInstance = true
    }

    private fun applyConfiguration() {
        // Runs in enum declaration order; each present entry is applied by its handler class of
        // this package. Each value must have the type it is cast to, or a ClassCastException is
        // thrown.
        val view = workflowCameraView.cameraBinding
        WorkflowScannerConfigurationParams.values().forEach { key ->
            when (key) {
                FLASH_ENABLED -> checkIfValuePresented(key, ApplyConfigurationFlashEnabled(key, this))
                FLASH_BUTTON_HIDDEN -> checkIfValuePresented(key, SetFlashButtonHidden(view, key, this))
                CAMERA_MODULE -> checkIfValuePresented(key, SetCameraModule(key, this))
                CAMERA_PREVIEW_MODE -> checkIfValuePresented(key, SetCameraPreviewMode(key, this))
                DELAY_AFTER_FOCUS_COMPLETE_MS -> checkIfValuePresented(key, SetDelayAfterFocusCompleteMs(view, key, this))
                DOCUMENT_IMAGE_SIZE_LIMIT -> checkIfValuePresented(key, SetDocumentImageSizeLimit(key, this))
                IGNORE_BAD_ASPECT_RATIO -> checkIfValuePresented(key, SetIgnoreBadAspectRatio(key, this))
                IMAGE_SCALE -> checkIfValuePresented(key, SetImageScale(key, this))
                ORIENTATION_LOCK_MODE -> checkIfValuePresented(key, SetCameraOrientationMode(key, this))
                CLEANUP_ON_CANCEL -> checkIfValuePresented(key, ApplyConfigurationCleanupOnCancel(key, this))
                ENABLE_CAMERA_EXPLANATION_TEXT -> checkIfValuePresented(key, SetCameraPermissionDescription(key, this))
                ENABLE_CAMERA_BUTTON_TITLE -> checkIfValuePresented(key, SetEnableCameraButtonText(key, this))
                AUTO_SNAPPING_SENSITIVITY -> checkIfValuePresented(key, SetAutoSnappingSensitivity(key, this))
                SHUTTER_SOUND_ENABLED -> checkIfValuePresented(key, SetShutterSoundEnabled(key, this))
                SUCCESS_BEEP_ENABLED -> checkIfValuePresented(key, ApplyConfigurationPlaySuccessBeep(key, this))
                POLYGON_LINE_WIDTH -> checkIfValuePresented(key, SetPolygonLineWidth(view, key, this))
                POLYGON_CORNER_RADIUS -> checkIfValuePresented(key, SetPolygonCornerRadius(view, key, this))
                POLYGON_DRAW_SHADOWS -> checkIfValuePresented(key, SetPolygonDrawShadows(view, key, this))
                POLYGON_BACKGROUND_COLOR -> checkIfValuePresented(key, SetPolygonBackgroundColor(view, key, this))
                POLYGON_COLOR -> checkIfValuePresented(key, SetPolygonColor(view, key, this))
                POLYGON_BACKGROUND_COLOR_OK -> checkIfValuePresented(key, SetPolygonBackgroundColorOK(view, key, this))
                POLYGON_COLOR_OK -> checkIfValuePresented(key, SetPolygonColorOK(view, key, this))
                POLYGON_PROGRESS_ENABLED -> checkIfValuePresented(key, SetPolygonProgressEnabled(view, key, this))
                POLYGON_PROGRESS_LINE_WIDTH -> checkIfValuePresented(key, SetPolygonProgressLineWidth(view, key, this))
                POLYGON_PROGRESS_COLOR -> checkIfValuePresented(key, SetPolygonProgressColor(view, key, this))
                CAMERA_BACKGROUND_COLOR -> checkIfValuePresented(key, SetCameraBackgroundColor(view, key, this))
                FINDER_BACKGROUND_COLOR -> checkIfValuePresented(key, SetFinderBackgroundColor(view, key, this))
                FINDER_LINE_COLOR -> checkIfValuePresented(key, SetFinderLineColor(view, key, this))
                USER_GUIDANCE_BACKGROUND_COLOR -> checkIfValuePresented(key, SetUserGuidanceBackgroundColor(view, key, this))
                USER_GUIDANCE_TEXT_COLOR -> checkIfValuePresented(key, SetUserGuidanceTextColor(view, key, this))
                TEXT_HINT_OK -> checkIfValuePresented(key, SetHintDontMove(key, this))
                TEXT_HINT_OFF_CENTER -> checkIfValuePresented(key, SetHintOffCenter(key, this))
                TEXT_HINT_BAD_ANGLES -> checkIfValuePresented(key, SetHintBadAngles(key, this))
                TEXT_HINT_NOTHING_DETECTED -> checkIfValuePresented(key, SetHintNothingDetected(key, this))
                TEXT_HINT_TOO_DARK -> checkIfValuePresented(key, SetHintTooDark(key, this))
                TEXT_HINT_TOO_SMALL -> checkIfValuePresented(key, SetHintTooSmall(key, this))
                TEXT_HINT_TOO_NOISY -> checkIfValuePresented(key, SetHintTooNoisy(key, this))
                TEXT_HINT_BAD_ASPECT_RATIO -> checkIfValuePresented(key, SetHintBadAspectRatio(key, this))
                TITLE_TEXT_COLOR -> checkIfValuePresented(key, SetTitleTextColor(view, key, this))
                MESSAGE_TEXT_COLOR -> checkIfValuePresented(key, SetMessageTextColor(view, key, this))
                SHUTTER_BUTTON_AUTO_INNER_COLOR -> checkIfValuePresented(key, SetShutterButtonAutoInnerColor(view, key, this))
                SHUTTER_BUTTON_AUTO_OUTER_COLOR -> checkIfValuePresented(key, SetShutterButtonAutoOuterColor(view, key, this))
                SHUTTER_BUTTON_MANUAL_INNER_COLOR -> checkIfValuePresented(key, SetShutterButtonManualInnerColor(view, key, this))
                SHUTTER_BUTTON_MANUAL_OUTER_COLOR -> checkIfValuePresented(key, SetShutterButtonManualOuterColor(view, key, this))
                BOTTOM_BAR_BACKGROUND_COLOR -> checkIfValuePresented(key, SetBottomBarBackgroundColor(view, key, this))
                TOP_BAR_BACKGROUND_COLOR -> checkIfValuePresented(key, SetTopBarBackgroundColor(view, key, this))
                // Both enum entries lead here, so this block runs twice on every
                // applyConfiguration call. It also runs when neither key is present, and then the
                // default colours are applied.
                TOP_BAR_BUTTONS_ACTIVE_COLOR,
                    TOP_BAR_BUTTONS_INACTIVE_COLOR,
                -> {
                    // Both colours are always read together, falling back to the default colours
                    val activeColor = if (cameraConfiguration.containsKey(WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key)) {
                        (cameraConfiguration[WorkflowScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key] as Int)
                    } else {
                        // context!! throws if the fragment is detached; applyConfiguration is
                        // called from onCreateView, where the fragment is attached.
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
                    // A ColorStateList returns the colour of the first row whose states match. A
                    // pressed but unchecked icon therefore gets activeColor, because the pressed
                    // row comes before the unchecked row.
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
                    // The cancel button and the permission screen views only take activeColor;
                    // inactiveColor is used only by the flash icon.
                    view.cancelBtn.setTextColor(activeColor)
                    workflowCameraView.permissionBinding.cameraPermissionDescription.setTextColor(activeColor)
                    workflowCameraView.permissionBinding.enableCameraBtn.setTextColor(activeColor)
                    workflowCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(activeColor)
                }
                // One handler, built without a key, serves both entries. If both keys are present
                // it runs twice, and once if only one is present.
                HINT_BACKGROUND_COLOR, HINT_CORNER_RADIUS -> checkIfValuePresented(key, SetHintBackground(view, this))
                USE_BUTTONS_ALL_CAPS -> checkIfValuePresented(key, SetAllCaps(view, key, this))
                CANCEL_BUTTON_TITLE -> checkIfValuePresented(key, SetCancelButtonTitle(view, key, this))
                // Read when the fragment is created, for its scanners factory
                ACCEPTED_ANGLE_SCORE, ACCEPTED_SIZE_SCORE -> Unit
            }
        }
    }

    /**
     * Calls block when the key is present and returns true; when the key is absent it returns null
     * and block is not called. Inside run, this is the Boolean true, so block receives true, not
     * the configured value. applyConfiguration ignores the return value.
     */
    private fun checkIfValuePresented(
        value: WorkflowScannerConfigurationParams,
        block: (Any) -> Unit
    ): Boolean? {
        // Only the presence of the key is tested. onCreate stores no null values, because its !!
        // throws first.
        val notNull = if (cameraConfiguration.containsKey(value.key)) true else null
        notNull?.run {
            block(this)
        }
        return notNull
    }

    /**
     * Replaces the whole map rather than merging into it.
     */
    private fun setConfiguration(map: Map<String, Any>) {
        cameraConfiguration = map
    }

    /**
     * Needs the injected presenter, so it is only valid after onCreate. It sends back navigation
     * through the presenter's cancel path.
     */
    fun onBackPressed() {
        workflowCameraPresenter.onCancelClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, nothing is read. customWorkflowScanners then stays uninitialized,
        // and building WorkflowModule below throws.
        arguments?.also {
            it.takeIf { bundle ->
                bundle.containsKey(CUSTOM_CONFIGURATION)
            }?.also { bundle ->
                bundle.getBundle(CUSTOM_CONFIGURATION)?.also { customConfigurationBundle ->
                    val map = HashMap<String, Any>()
                    // Walks the enum rather than the bundle, so unknown keys are skipped. A known
                    // key whose value is null makes getSerializable(...)!! throw a
                    // NullPointerException.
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
                // Without this key, workflow stays uninitialized until onCreateView reads it, and
                // that read throws.
                workflow = it.getParcelable(WORKFLOW)!!
            }

            if (it.containsKey(CUSTOM_WORKFLOW_SCANNERS)) {
                // Generic types are erased at runtime, so this cast checks only that the value is
                // a HashMap. A value of any other type throws ClassCastException.
                customWorkflowScanners =
                    it.getSerializable(CUSTOM_WORKFLOW_SCANNERS) as HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>
            }
        }
        // A missing score key gives null, and a value that is not a Double throws
        // ClassCastException. For example, a configuration holding only ACCEPTED_ANGLE_SCORE =
        // 75.0 builds WorkflowModule(customWorkflowScanners, 75.0, null).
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
        // Must run before onCreateView and onStart, which use the injected fields.
        workflowCameraComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.gallero_sdk_fragment_workflow_camera, container, false)
        workflowCameraView = view.findViewById(R.id.workflowCameraView)
        // The view gets the same factory instance that the component injected into this fragment.
        workflowCameraView.workflowScannersFactory = workflowScannersFactory
        // Must follow the findViewById assignment, since every handler reads workflowCameraView or
        // its bindings.
        applyConfiguration()
        // Set here so the presenter holds the workflow before onStart calls resume.
        workflowCameraPresenter.workflow = workflow
        return view
    }

    /**
     * Permission names are paired with their results, and only CAMERA entries are kept. The
     * presenter hears granted if any kept result is PERMISSION_GRANTED. For example, [CAMERA] with
     * [PERMISSION_DENIED] gives denied. An interrupted request delivers empty arrays, which also
     * give denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // toMap keeps the last result for a repeated permission name.
                val map = permissions.zip(grantResults.asList()).toMap()
                val cameraPermissionResults = mutableMapOf<String, Int>().also {
                    for (entry in map) {
                        if (entry.key == Manifest.permission.CAMERA) {
                            it[entry.key] = entry.value
                        }
                    }
                }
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
        // MediaPlayer.create returns null when the sound cannot be prepared, and playBeep then
        // does nothing.
        if (playSuccessBeep) madiaPlayer = MediaPlayer.create(context, R.raw.bleep)
        // run passes the activity to bind; when the fragment has no activity, the navigator stays
        // unbound.
        activity?.run(cameraNavigator::bind)
        // The use case is handed over on every start, before resume, which may need it for the
        // permission check.
        workflowCameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        // Resume comes last, after the navigator is bound, so navigation events the presenter
        // raises can reach the activity.
        workflowCameraPresenter.resume(workflowCameraView)
    }

    override fun onStop() {
        super.onStop()
        // The player is released only while playSuccessBeep is true, and the null reference then
        // blocks any later start in playBeep.
        if (playSuccessBeep) {
            madiaPlayer?.release()
            madiaPlayer = null
        }
        // Pause comes before unbind, so the presenter stops before the navigator loses its
        // activity.
        workflowCameraPresenter.pause()
        cameraNavigator.unbind()
    }

    fun playBeep() {
        // Does nothing outside onStart to onStop, when the player is null, or when beeps are
        // disabled.
        if (playSuccessBeep) madiaPlayer?.start()
    }

    fun requestCameraPermission() {
        // Requests only while attached to an activity. The answer comes back through
        // onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
        if (activity != null) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    /**
     * Each node matches a navigation event and runs its action, an object of this package, on the
     * bound WorkflowScannerActivity. Events that match no node cause no action here.
     */
    internal class CameraNavigator : NodeNavigator<WorkflowScannerActivity>(listOf(
        Nodes.actionNode(Nodes.anyOf(listOf(WorkflowCameraPresenter.NAVIGATE_CANCEL_SNAPPING)), CameraNavigatorCancelSnapping),
        Nodes.actionNode(Nodes.anyOf(listOf(WorkflowCameraPresenter.NAVIGATE_CANCEL_LICENSE_INVALID)), CameraNavigatorCancelSnappingLicenseInvalid),
        Nodes.actionNode(CameraNavigatorFinishWorkflowFilter, CameraNavigatorFinishWorkflowHandler),
        Nodes.actionNode(Nodes.anyOf(listOf(WorkflowCameraPresenter.NAVIGATE_PLAY_BEEP)), CameraNavigatorPlayBeep),
        Nodes.actionNode(Nodes.anyOf(listOf(WorkflowCameraPresenter.NAVIGATE_CAMERA_PERMISSION_SETTINGS)), CameraNavigatorActivateCameraPermission),
        Nodes.actionNode(Nodes.anyOf(listOf(WorkflowCameraPresenter.NAVIGATE_REQUEST_CAMERA_PERMISSION)), CameraNavigatorRequestCameraPermission)
    ))
}
