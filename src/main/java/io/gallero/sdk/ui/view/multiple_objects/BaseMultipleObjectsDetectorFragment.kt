/*
 * Hosts the multiple-objects detector camera screen and wires it to a presenter and to an
 * activity-bound navigator. onCreate copies the recognised keys of the CUSTOM_CONFIGURATION
 * argument bundle into componentConfiguration. onCreateView inflates the layout, gives the view
 * the injected detector and pushes that configuration into the presenter and the view's bindings.
 * onStart binds the navigator to the activity and resumes the presenter, and onStop undoes both in
 * reverse order. Camera permission is requested through the fragment, and the outcome is reported
 * to the presenter as granted or denied.
 */
package io.gallero.sdk.ui.view.multiple_objects

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.ui.multipleobjects.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.multiple_objects.configuration.MultipleObjectsDetectorConfiguration
import io.gallero.sdk.ui.view.multiple_objects.configuration.MultipleObjectsDetectorConfigurationParams
import javax.inject.Inject

abstract class BaseMultipleObjectsDetectorFragment : BaseFragment(), Navigable {

    /**
     * Routes navigation events to methods of the bound activity. Each node pairs a matcher with an
     * action, so events of the listed kinds end up as calls on
     * BaseMultipleObjectsDetectorActivity.
     */
    class MultipleObjectsDetectorNavigator :
        NodeNavigator<BaseMultipleObjectsDetectorActivity>(
            listOf(
                cancel(),
                cancelSnappingLicenseInvalid(),
                activateCameraPermission(),
                saveAndCloseSnapping(),
                requestCameraPermission(),
            )
        ) {

        companion object {
            /**
             * Matches the cancel event string and lets the activity end snapping.
             */
            private fun cancel(): NodeNavigator.NavigationNode<BaseMultipleObjectsDetectorActivity> = Nodes.actionNode(
                Nodes.anyOf(
                    listOf(
                        "MULTIPLE_DETECTOR_NAVIGATE_CANCEL_SNAPPING"
                    )
                )
            ) { activity, _ ->
                activity.onCancelSnapping()
            }

            /**
             * Matches the invalid-license event string and lets the activity run its own cancel
             * path for that case.
             */
            private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<BaseMultipleObjectsDetectorActivity> = Nodes.actionNode(
                Nodes.anyOf(
                    listOf(
                        "MULTIPLE_DETECTOR_NAVIGATE_CANCEL_LICENSE_INVALID"
                    )
                )
            ) { activity, _ ->
                activity.onCancelSnappingLicenseInvalid()
            }

            /**
             * When Android says a rationale should be shown, the user can still be asked, so the
             * permission is requested again. Otherwise the system dialog may no longer appear, so
             * the app settings are opened instead.
             */
            private fun activateCameraPermission(): NodeNavigator.NavigationNode<BaseMultipleObjectsDetectorActivity> = Nodes.actionNode(
                Nodes.anyOf(
                    listOf(
                        "MULTIPLE_DETECTOR_NAVIGATE_CAMERA_PERMISSION_SETTINGS"
                    )
                )
            ) { activity, _ ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                } else {
                    activity.openPermissionSettings()
                }
            }
            /**
             * Requests the permission only when no rationale is due. When a rationale is due this
             * node does nothing and leaves that case to the settings event above.
             */
            private fun requestCameraPermission(): NodeNavigator.NavigationNode<BaseMultipleObjectsDetectorActivity> = Nodes.actionNode(
                Nodes.anyOf(
                    listOf(
                        "MULTIPLE_DETECTOR_NAVIGATE_REQUEST_CAMERA_PERMISSION"
                    )
                )
            ) { activity, _ ->
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                }
            }


            /**
             * Matches by event type, not by string. The cast in the action holds because the
             * matcher lets only SaveAndFinishSnapping events through.
             */
            private fun saveAndCloseSnapping(): NodeNavigator.NavigationNode<BaseMultipleObjectsDetectorActivity> = Nodes.actionNode(
                { event: Any -> event is MultipleObjectsDetectorPresenter.Companion.SaveAndFinishSnapping }
            ) { activity, data ->
                activity.saveAndCloseSnapping(data as MultipleObjectsDetectorPresenter.Companion.SaveAndFinishSnapping)
            }
        }
    }



    companion object {
        const val TAG = "MultipleObjectsDetectorFragmentTAG"
        /**
         * Key of the nested Bundle in the fragment arguments that onCreate reads configuration
         * values from.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        /**
         * Request code passed to requestPermissions. onRequestPermissionsResult ignores results
         * that carry any other code.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2797
    }

    @Inject
    lateinit var multipleObjectsDetector: MultipleObjectsDetector

    @Inject
    lateinit var presenter: MultipleObjectsDetectorPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase


    /**
     * Assigned in onCreateView. applyConfiguration, onStart and the navigator-driven flow all need
     * it, so none of them may run before the view is created.
     */
    private lateinit var cameraView: MultipleObjectsDetectorView

    private val multipleObjectsDetectorNavigator = MultipleObjectsDetectorNavigator()

    /**
     * Filled once in onCreate. An empty map means applyConfiguration changes nothing, apart from
     * the top bar button colors, which fall back to resource defaults.
     */
    private var componentConfiguration: Map<String, Any> = HashMap()

    init {
        // A retained fragment survives activity recreation, so onCreate and the injected fields
        // persist. onCreateView runs again and reapplies the stored configuration to the new view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the activity's inflater. If the fragment has no activity this yields
        // null, and the !! below then throws.
        val rootView = activity?.layoutInflater?.inflate(
            R.layout.gallero_sdk_fragment_multiple_objects_detector, container, false
        )

        cameraView = rootView!!.findViewById(R.id.multipleObjectsDetectorView)
        // The detector is handed to the view before configuration is applied, so a later aspect
        // ratio range setting acts on a view that already has its detector.
        cameraView.setMultipleObjectsDetector(multipleObjectsDetector)
        applyConfiguration()
        return rootView
    }

    override fun getNavigator(): Navigator {
        return multipleObjectsDetectorNavigator
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Pairs each requested permission with its result and keeps only the first granted
            // CAMERA result. For example, [CAMERA] with [PERMISSION_GRANTED] yields a value and
            // counts as granted. A cancelled request with empty arrays, or a denied result, yields
            // null and counts as denied.
            val permissionGrantResults = permissions.zip(grantResults.toList()).toMap()
                // filter camera permission
                .filter { it.key == Manifest.permission.CAMERA }
                .values
                // check whether it was granted
                .firstOrNull { it == PackageManager.PERMISSION_GRANTED }
            if (permissionGrantResults != null) {
                presenter.cameraPermissionGranted()
            } else {
                presenter.cameraPermissionDenied()
            }
        }
    }

    /**
     * Binding comes first so that events the presenter emits while resuming can already reach the
     * activity.
     */
    override fun onStart() {
        super.onStart()
        activity?.let {
            multipleObjectsDetectorNavigator.bind(it)
        }
        // The use case is set on the presenter before resume, so the presenter has it while
        // resuming.
        presenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        presenter.resume(cameraView)
    }

    override fun onStop() {
        // Pauses the presenter before unbinding, so events it sends while stopping still find the
        // activity.
        presenter.pause()
        multipleObjectsDetectorNavigator.unbind()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys that match a configuration param are copied, and unknown keys are ignored. A
        // matching key whose value is null makes the !! throw.
        arguments?.let { bundle ->
            bundle.getBundle(CUSTOM_CONFIGURATION)?.let { sdk ->
                val fragmentConfig = HashMap<String, Any>()
                MultipleObjectsDetectorConfigurationParams.values()
                    .filter { sdk.containsKey(it.key) }
                    .forEach { param ->
                        fragmentConfig[param.key] = sdk.getSerializable(param.key)!!
                    }
                setConfiguration(fragmentConfig)
            }
        }
    }

    /**
     * Does nothing while the fragment is detached. The answer arrives in this fragment's
     * onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
     */
    fun requestCameraPermission() {
        activity?.also {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    private fun setConfiguration(config: Map<String, Any>) {
        this.componentConfiguration = config
    }

    /**
     * Runs block only when the param's key is present, passing the stored value cast to T. The
     * cast is unchecked, so a value of another type fails inside block when it is used. For
     * example, BATCH_ENABLED mapped to true leads to presenter.setBatchEnabled(true).
     */
    private fun <T> MultipleObjectsDetectorConfigurationParams.ifSet(block: (T) -> Unit) {
        if (componentConfiguration.contains(this.key)) {
            componentConfiguration[this.key]!!
                .also {
                    @Suppress("UNCHECKED_CAST")
                    return block(it as T) }
        }
    }

    /**
     * Visits every param once and applies the ones that are set. Numeric values are read as Number
     * and converted, so Int, Long or Double inputs all work. For example, 5.0 for
     * MAX_NUMBER_OF_OBJECTS becomes 5.
     */
    private fun applyConfiguration() {
        MultipleObjectsDetectorConfigurationParams.values().forEach { param ->
            when (param) {
                MultipleObjectsDetectorConfigurationParams.BATCH_ENABLED -> {
                    param.ifSet<Boolean> { presenter.setBatchEnabled(it) }
                }

                MultipleObjectsDetectorConfigurationParams.FLASH_ENABLED -> {
                    param.ifSet<Boolean> { presenter.setFlashEnabled(it) }
                }

                MultipleObjectsDetectorConfigurationParams.MAX_NUMBER_OF_OBJECTS -> {
                    // toInt truncates, so 5.9 becomes 5.
                    param.ifSet<Number> { presenter.setMaxScannedObjects(it.toInt()) }
                }

                MultipleObjectsDetectorConfigurationParams.CAMERA_PREVIEW_MODE -> {
                    param.ifSet<CameraPreviewMode> { cameraView.setCameraPreviewMode(it) }
                }

                MultipleObjectsDetectorConfigurationParams.ORIENTATION_LOCK_MODE -> {
                    param.ifSet<CameraOrientationMode> { cameraView.setCameraOrientationMode(it) }
                }

                MultipleObjectsDetectorConfigurationParams.CAMERA_MODULE -> {
                    param.ifSet<CameraModule> { cameraView.setCameraModule(it) }
                }

                MultipleObjectsDetectorConfigurationParams.POLYGON_COLOR -> {
                    param.ifSet<Number> {
                        cameraView.cameraBinding.polygonView.setStrokeColor(
                            it.toInt()
                        )
                    }
                }

                MultipleObjectsDetectorConfigurationParams.POLYGON_LINE_WIDTH -> {
                    param.ifSet<Number> {
                        cameraView.cameraBinding.polygonView.setStrokeWidth(
                            it.toFloat()
                        )
                    }
                }

                MultipleObjectsDetectorConfigurationParams.POLYGON_BACKGROUND_COLOR -> {
                    param.ifSet<Number> {
                        cameraView.cameraBinding.polygonView.setFillColor(
                            it.toInt()
                        )
                    }
                }

                MultipleObjectsDetectorConfigurationParams.SHUTTER_BUTTON_OUTER_COLOR -> {
                    param.ifSet<Number> {
                        cameraView.cameraBinding.shutterButton.setShutterButtonManualOuterColor(
                            it.toInt()
                        )
                    }
                }

                MultipleObjectsDetectorConfigurationParams.SHUTTER_BUTTON_INNER_COLOR -> {
                    param.ifSet<Number> {
                        cameraView.cameraBinding.shutterButton.setShutterButtonManualInnerColor(
                            it.toInt()
                        )
                    }
                }

                MultipleObjectsDetectorConfigurationParams.SHUTTER_SOUND_ENABLED -> {
                    param.ifSet<Boolean> { presenter.setShutterSoundEnabled(it) }
                }

                MultipleObjectsDetectorConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
                    param.ifSet<Number> {
                        val topBarColor = it.toInt()
                        // Assumes the view's context is an Activity. Any other context makes this
                        // cast throw.
                        val currentWindow = (cameraView.context as Activity).window

                        // The window needs this flag before statusBarColor has a visible effect.
                        currentWindow?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        currentWindow?.statusBarColor = topBarColor
                        // Light status bar icons exist only from API 23. They are chosen when the
                        // color is bright, for example white has luminance 1.0 and 0x808080 about
                        // 0.22. The other systemUiVisibility flags are kept.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(topBarColor) > 0.5) {
                            currentWindow?.decorView?.let {
                                it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            currentWindow?.decorView?.let {
                                it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                            }
                        }

                        // The toolbar inside the view gets the same color as the status bar, so
                        // both read as one bar.
                        cameraView.cameraBinding.topToolbar.setBackgroundColor(topBarColor)
                    }
                }

                // Both params share this branch, so it runs twice per pass with the same result. A
                // missing color falls back to a resource color.
                MultipleObjectsDetectorConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR,
                MultipleObjectsDetectorConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR -> {
                    val activeColor = MultipleObjectsDetectorConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.let { active ->
                        if (componentConfiguration.contains(active.key)) {
                            // The value is cast straight to Int, unlike the Number-based params
                            // above.
                            componentConfiguration[active.key] as Int
                        } else {
                            ContextCompat.getColor(
                                cameraView.context,
                                R.color.gallero_sdk_colorAccent
                            )
                        }
                    }
                    val inactiveColor = MultipleObjectsDetectorConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.let { inactive ->
                        if (componentConfiguration.contains(inactive.key)) {
                            componentConfiguration[inactive.key] as Int
                        } else {
                            ContextCompat.getColor(
                                cameraView.context,
                                R.color.gallero_sdk_camera_tool_button_color_inactive
                            )
                        }
                    }
                    // The first matching state row wins. Pressed or checked buttons take the
                    // active color, and unchecked ones take the inactive color.
                    val colorList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)),
                        intArrayOf(activeColor, activeColor, inactiveColor))

                    // The same state list colors the icons and labels of both the flash and batch
                    // buttons, so they switch color together with their checked state.
                    cameraView.cameraBinding.flashButtonIcon.setColorFilter(colorList)
                    cameraView.cameraBinding.flashButtonText.setTextColor(colorList)
                    cameraView.cameraBinding.batchButtonIcon.setColorFilter(colorList)
                    cameraView.cameraBinding.batchButtonText.setTextColor(colorList)
                }

                MultipleObjectsDetectorConfigurationParams.BOTTOM_BAR_BACKGROUND_COLOR -> {
                    param.ifSet<Number> {
                        val bottomBarValue = it.toInt()
                        cameraView.cameraBinding.bottomToolbar.setBackgroundColor(bottomBarValue)
                        // The permission screen shares the bottom bar background.
                        cameraView.permissionBinding.cameraPermissionView.setBackgroundColor(bottomBarValue)
                    }
                }

                MultipleObjectsDetectorConfigurationParams.BOTTOM_BAR_BUTTONS_COLOR -> {
                    param.ifSet<Number> {
                        val toolbarButtonColor = it.toInt()
                        cameraView.cameraBinding.saveButton.setTextColor(toolbarButtonColor)

                        // compoundDrawables always has four slots, and empty slots are null and
                        // skipped. SRC_IN recolors each drawable while keeping its shape and
                        // alpha.
                        cameraView.cameraBinding.saveButton.compoundDrawables.forEach { drawable ->
                            drawable?.setColorFilter(
                                toolbarButtonColor,
                                PorterDuff.Mode.SRC_IN
                            )
                        }

                        cameraView.cameraBinding.cancelButton.setTextColor(toolbarButtonColor)

                        // Texts and the icon on the permission screen follow the bottom bar button
                        // color as well.
                        cameraView.permissionBinding.cameraPermissionDescription
                            .setTextColor(toolbarButtonColor)
                        cameraView.permissionBinding.enableCameraBtn
                            .setTextColor(toolbarButtonColor)
                        cameraView.permissionBinding.cameraPermissionIcon
                            .setColorFilter(toolbarButtonColor)
                    }
                }

                MultipleObjectsDetectorConfigurationParams.CAMERA_BACKGROUND_COLOR -> {
                    param.ifSet<Number> {
                        // Background of the camera layout root.
                        cameraView.cameraBinding.cameraRootLayout.setBackgroundColor(it.toInt())
                    }
                }

                MultipleObjectsDetectorConfigurationParams.BATCH_BUTTON_HIDDEN -> {
                    param.ifSet<Boolean> {
                        // true removes the button with GONE, so it takes no layout space. false
                        // makes it visible again.
                        cameraView.cameraBinding.batchButton.visibility =
                            if (it) View.GONE else View.VISIBLE
                    }
                }

                MultipleObjectsDetectorConfigurationParams.FLASH_BUTTON_HIDDEN -> {
                    param.ifSet<Boolean> {
                        // Same rule for the flash button: true gives GONE and false gives VISIBLE.
                        cameraView.cameraBinding.flashButton.visibility =
                            if (it) View.GONE else View.VISIBLE
                    }
                }

                MultipleObjectsDetectorConfigurationParams.CANCEL_BUTTON_TITLE -> {
                    // Replaces the cancel button label.
                    param.ifSet<String> { cameraView.cameraBinding.cancelButton.text = it }
                }

                MultipleObjectsDetectorConfigurationParams.PAGE_COUNTER_BUTTON_TITLE_FORMAT -> {
                    // The format string is passed to the view, which builds the save button text
                    // from it.
                    param.ifSet<String> { cameraView.setSaveButtonFormat(it) }

                }

                MultipleObjectsDetectorConfigurationParams.BATCH_BUTTON_TITLE -> {
                    // Replaces the batch button label.
                    param.ifSet<String> { cameraView.cameraBinding.batchButtonText.text = it }
                }

                MultipleObjectsDetectorConfigurationParams.FLASH_BUTTON_TITLE -> {
                    // Replaces the flash button label.
                    param.ifSet<String> { cameraView.cameraBinding.flashButtonText.text = it }
                }

                MultipleObjectsDetectorConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
                    param.ifSet<String> {
                        // Replaces the explanation text on the permission screen.
                        cameraView.permissionBinding.cameraPermissionDescription.text = it
                    }
                }

                MultipleObjectsDetectorConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
                    param.ifSet<String> {
                        // Replaces the label of the permission screen button.
                        cameraView.permissionBinding.enableCameraBtn.text = it
                    }
                }

                MultipleObjectsDetectorConfigurationParams.DETECT_OBJECT_ASPECT_RATIO_RANGE -> {
                    // Converts the configured minimum and maximum aspect ratios into detector
                    // Params, in that order, and hands them to the view.
                    param.ifSet<MultipleObjectsDetectorConfiguration.AspectRatioRange> {
                        val params =
                            MultipleObjectsDetector.Params(it.minimumAspectRatio, it.maximumAspectRatio)
                        cameraView.setMultipleObjectsDetectorParams(params)
                    }
                }

                MultipleObjectsDetectorConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                    param.ifSet<Boolean> {
                        // One flag sets caps for the cancel, save and enable-camera buttons
                        // together.
                        cameraView.cameraBinding.cancelButton.isAllCaps = it
                        cameraView.cameraBinding.saveButton.isAllCaps = it
                        cameraView.permissionBinding.enableCameraBtn.isAllCaps = it
                    }

                }
            }
        }
    }
}
