/*
 * Shows the polygon-editing screen inside a CroppingActivity and styles it from a caller-supplied
 * configuration map. newInstance packs that map into a nested arguments Bundle. onCreate injects
 * the presenter through Dagger and unpacks only the recognised CroppingConfigurationParams keys.
 * onCreateView then inflates the layout and applies each present setting, and onViewCreated either
 * hands the polygon view to the presenter or closes the activity when the license is invalid. The
 * navigator is bound to the activity between onStart and onStop, and the presenter is paused when
 * the view is destroyed.
 */
package io.gallero.sdk.ui.view.edit

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.gallero.sdk.R
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.ui.di.components.DaggerEditPolygonComponent
import io.gallero.sdk.ui.di.components.EditPolygonComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.base.configuration.OrientationMode
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams.*
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject

class EditPolygonFragment : BaseFragment(), Navigable {

    private lateinit var editPolygonComponent: EditPolygonComponent

    /**
     * Built from the application context in onCreate; onViewCreated reads its license state, so it
     * must exist before the view is created.
     */
    private lateinit var galleroSDK: GalleroSDK

    override fun getNavigator(): Navigator = navigator

    /**
     * Created once with the fragment, so the retained instance keeps the same navigator across
     * activity recreation; it is attached to an activity only while the fragment is started.
     */
    private val navigator = EditPolygonNavigator()

    companion object {
        const val TAG = "EditPolygonFragmentTAG"

        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        // Every entry is copied, including keys that onCreate later ignores; an empty map still
        // stores an empty child Bundle, which leaves the defaults in place.
        fun newInstance(configuration: Map<String, Serializable>): EditPolygonFragment {
            val fragment = EditPolygonFragment()
            val args = Bundle()
            val customConfigurationBundle = Bundle()
            for ((key, value) in configuration) {
                customConfigurationBundle.putSerializable(key, value)
            }

            args.putBundle(CUSTOM_CONFIGURATION, customConfigurationBundle)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var editPolygonPresenter: EditPolygonPresenter
    /**
     * An empty map by default, so a fragment created without arguments applies no customisation.
     * onCreate replaces the whole map rather than merging into it.
     */
    internal var editPolygonConfiguration: Map<String, Any> = HashMap()
    private lateinit var ediPolygonView: EditPolygonView

    init {
        // A retained fragment is not re-created with its activity, so onCreate, the injected
        // presenter and the parsed configuration survive configuration changes, while the view
        // methods run again.
        setRetainInstance(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editPolygonComponent = DaggerEditPolygonComponent.builder()
            .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .navigatorModule(NavigatorModule(this))
            .build()
        editPolygonComponent.inject(this)
        // The double-bang throws if the fragment is not attached, which cannot happen during
        // onCreate.
        galleroSDK = GalleroSDK(context!!.applicationContext)

        val arguments = arguments
        // Comparing with true also covers null arguments, so a fragment built without newInstance
        // keeps the empty configuration.
        if (arguments?.containsKey(CUSTOM_CONFIGURATION) == true) {
            val customConfigurationBundle = arguments.getBundle(CUSTOM_CONFIGURATION)
            customConfigurationBundle?.let {
                val customConfiguration = HashMap<String, Serializable>()
                // Only keys declared by the enum are copied, so a map holding one known and one
                // unknown key yields a one-entry configuration.
                CroppingConfigurationParams.values()
                    .filter { customConfigurationBundle.containsKey(it.key) }
                    .forEach { customConfiguration[it.key] = customConfigurationBundle.getSerializable(it.key)!! }

                setConfiguration(customConfiguration)
            }
        }
    }

    private fun setConfiguration(customConfiguration: Map<String, Serializable>) {
        editPolygonConfiguration = customConfiguration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gallero_sdk_fragment_edit_polygon, container, false)
        // Must be assigned before applyConfiguration, which reads this view's binding.
        ediPolygonView = view.findViewById(R.id.polygonView)
        val binding = GalleroSdkFragmentEditPolygonBinding.bind(view)
        // Runs on every view creation, so a retained fragment re-styles its new view after
        // recreation.
        applyConfiguration(binding)
        return view
    }

    override fun onDestroyView() {
        // Paired with the resume in onViewCreated; it runs before super so the presenter releases
        // the view while it still exists.
        editPolygonPresenter.pause()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Skipped when the fragment has no activity, leaving the navigator unbound.
        activity?.let { navigator.bind(it) }
    }

    override fun onStop() {
        // Unbinding here mirrors the bind in onStart, so the navigator refers to the activity only
        // while the fragment is started.
        navigator.unbind()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host is not a CroppingActivity; with an
        // invalid license the presenter is never resumed.
        if (!galleroSDK.licenseInfo.isValid) {
            (activity as CroppingActivity).closeEditLicenseInvalid()
        } else {
            editPolygonPresenter.resume(ediPolygonView)
        }

    }

    private fun applyConfiguration(binding: GalleroSdkFragmentEditPolygonBinding) {
        // Runs in enum declaration order; each present entry is applied by its handler class of
        // this package. Each value must have the type it is cast to, or a ClassCastException is
        // thrown.
        val polygonBinding = ediPolygonView.binding
        for (key in CroppingConfigurationParams.values()) {
            // The block receives the Boolean true from containsKey, not the stored value, so each
            // handler is given the fragment and key and reads the value itself.
            key.checkIfValuePresented {
                when (key) {
                    // Set directly on the presenter here, before onViewCreated resumes it with the
                    // view.
                    PAGE -> editPolygonPresenter.page = editPolygonConfiguration[key.key] as Page
                    POLYGON_COLOR -> ApplyPolygonColor(polygonBinding, this, key, binding).invoke(it)
                    ANCHOR_POINTS_COLOR -> ApplyAnchorPointsColor(polygonBinding, this, key, binding).invoke(it)
                    POLYGON_COLOR_MAGNETIC -> ApplyPolygonColorMagnetic(polygonBinding, this, key, binding).invoke(it)
                    POLYGON_LINE_WIDTH -> ApplyPolygonLineWidth(polygonBinding, this, key, binding).invoke(it)
                    TOP_BAR_BACKGROUND_COLOR -> ApplyTopBarBackgroundColor(polygonBinding, this, key, binding).invoke(it)
                    TOP_BAR_BUTTONS_COLOR -> ApplyTopBarButtonsColor(polygonBinding, this, key, binding).invoke(it)
                    BOTTOM_BAR_BACKGROUND_COLOR -> ApplyBottomBarBackgroundColor(polygonBinding, this, key, binding).invoke(it)
                    BOTTOM_BAR_BUTTONS_COLOR -> ApplyButtonColors(polygonBinding, this, key, binding).invoke(it)
                    // The value must be a packed colour Int; it tints the layout's background view
                    // directly.
                    BACKGROUND_COLOR -> binding.backgroundView.setBackgroundColor(editPolygonConfiguration[key.key] as Int)
                    CANCEL_BUTTON_TITLE -> ApplyCancelTitle(polygonBinding, this, key, binding).invoke(it)
                    ROTATE_BUTTON_TITLE -> ApplyRotateTitle(polygonBinding, this, key, binding).invoke(it)
                    RESET_BUTTON_TITLE -> ApplyResetTitle(polygonBinding, this, key, binding).invoke(it)
                    DETECT_BUTTON_TITLE -> ApplyDetectTitle(polygonBinding, this, key, binding).invoke(it)
                    ROTATE_BUTTON_HIDDEN -> ApplyRotateVisibility(polygonBinding, this, key, binding).invoke(it)
                    DETECT_RESET_BUTTON_HIDDEN -> ApplyDetectResetVisibility(polygonBinding, this, key, binding).invoke(it)
                    DONE_BUTTON_TITLE -> ApplyDoneTitle(polygonBinding, this, key, binding).invoke(it)
                    HINT_TITLE -> ApplyHintTitle(polygonBinding, this, key, binding).invoke(it)
                    HINT_TITLE_COLOR -> ApplyHintTitleColor(polygonBinding, this, key, binding).invoke(it)
                    USE_BUTTONS_ALL_CAPS -> ApplyAllCaps(polygonBinding, this, key, binding).invoke(it)
                    // The when covers both OrientationMode values; the sensor variants still let
                    // the device flip between the two portrait or the two landscape directions.
                    ORIENTATION_LOCK_MODE -> when (editPolygonConfiguration[key.key] as OrientationMode) {
                        OrientationMode.FORCE_PORTRAIT -> activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        OrientationMode.FORCE_LANDSCAPE -> activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    }
                    ACCESSIBILITY_CONFIGURATION -> ApplyAccessibilityConfiguration(polygonBinding, this, key, binding).invoke(it)
                }
            }
        }
    }

    /**
     * Joins the two parts with a newline, e.g. label "Done" and hint "Saves page" give
     * "Done\nSaves page"; internal so the handler classes can build descriptions with it.
     */
    internal fun prepareAccessibilityDescription(label: String, hint: String): String {
        return "$label\n$hint"
    }

    // Runs the block only when the configuration holds a value for this parameter.
    private fun CroppingConfigurationParams.checkIfValuePresented(block: (Any) -> Unit): Boolean? =
        editPolygonConfiguration.containsKey(this.key).takeIf { it }?.also { block(it) }

    /**
     * A FinishEdit event closes the activity with the edited page, "CANCEL_LICENSE_INVALID" closes
     * it through the license-invalid path, and "CANCEL" finishes it.
     */
    class EditPolygonNavigator : NodeNavigator<CroppingActivity>(
        listOf(
            closeEditing(),
            cancelEditingLicenseInvalid(),
            cancel()
        )
    ) {

        companion object {

            /**
             * Matching is delegated to FinishEditEventFilter and the response to
             * CloseEditingAction.
             */
            private fun closeEditing(): NavigationNode<CroppingActivity> =
                Nodes.actionNode(FinishEditEventFilter, CloseEditingAction)

            /**
             * Matches only the exact string event; the event argument is ignored and the activity
             * handles the close itself.
             */
            private fun cancelEditingLicenseInvalid(): NavigationNode<CroppingActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("CANCEL_LICENSE_INVALID"))) { activity, _ -> activity.closeEditLicenseInvalid() }

            /**
             * Ignores the event argument and finishes the activity without setting a result here.
             */
            private fun cancel(): NavigationNode<CroppingActivity> =
                Nodes.actionNode(Nodes.anyOf(listOf("CANCEL"))) { activity, _ -> activity.finish() }

        }

    }
}
