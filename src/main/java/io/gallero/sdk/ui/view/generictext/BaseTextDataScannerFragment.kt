/*
 * Connects an injected recognizer, presenter and permission use case to a camera view and applies
 * custom configuration. onCreate copies known configuration keys from the arguments into the
 * helper. onCreateView inflates the layout, gives the recognizer to the view and runs every
 * configuration parameter through the helper, so the configuration is in place before it is
 * applied. onStart binds the navigator to the activity and resumes the presenter with the view;
 * onStop pauses it and unbinds. Camera permission results are reduced to granted or denied and
 * forwarded to the presenter.
 */
package io.gallero.sdk.ui.view.generictext

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.ui.generictext.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.generictext.configuration.TextDataScannerConfigurationHelper
import io.gallero.sdk.ui.view.generictext.configuration.TextDataScannerConfigurationParams
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import javax.inject.Inject

abstract class BaseTextDataScannerFragment : BaseFragment(), Navigable {
    companion object {
        /**
         * The request code that onRequestPermissionsResult matches to recognise this fragment's
         * camera request.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2726
        const val TAG = "GenericTextFragmentTAG"
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
    }

    @Inject
    lateinit var genericTextRecognizer: GenericTextRecognizer

    @Inject
    lateinit var textDataScannerPresenter: TextDataScannerPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    private val scannerNavigator = TextDataScannerNavigator()
    private val configurationHelper: TextDataScannerConfigurationHelper = TextDataScannerConfigurationHelper()

    lateinit var genericTextCameraView: TextDataScannerView

    override fun getNavigator(): Navigator {
        return scannerNavigator
    }

    init {
        // A retained instance keeps this object across configuration changes. Injected members and
        // the helper's configuration therefore survive recreation of the activity.
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the custom configuration from the fragment arguments
        arguments?.let { args ->
            args.getBundle(CUSTOM_CONFIGURATION)?.let { configuration ->

                val configurationMap = TextDataScannerConfigurationParams.values()
                    .filter { it ->
                        configuration.containsKey(it.key)
                    }
                    .map { param ->
                        param.key to configuration.getSerializable(param.key)!!
                    }.toMap()

                // Every listed key that is present must hold a non-null serializable. Otherwise
                // the !! above throws, unlike the activity's parsing, which skips null values.
                setConfiguration(configurationMap)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the activity's inflater. If the fragment is detached, activity is null and the !!
        // on the next line throws.
        val layout = activity?.layoutInflater?.inflate(
            R.layout.gallero_sdk_fragment_generic_text_camera,
            container,
            false
        )

        genericTextCameraView = layout!!.findViewById(R.id.genericTextCameraView)
        genericTextCameraView.setGenericTextRecognizer(genericTextRecognizer)

        // Runs after genericTextCameraView is assigned because the helper receives the view. Every
        // parameter is passed, whether or not it appeared in the custom configuration.
        applyConfiguration(genericTextRecognizer)

        return layout
    }

    private fun applyConfiguration(recognizer: GenericTextRecognizer) {
        TextDataScannerConfigurationParams.values()
            .forEach { param ->
                configurationHelper.applyConfigurationValue(
                    param,
                    textDataScannerPresenter,
                    genericTextCameraView,
                    recognizer,
                    context!!
                )
            }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {

                // Permissions and grant results are paired by index, and zip stops at the shorter
                // array.
                val permissionsGrantResultMap = permissions.zip(grantResults.asList()).toMap()

                val onlyCameraPermissions = permissionsGrantResultMap
                    .filter { (key, _) -> key == Manifest.permission.CAMERA }

                // Permissions [CAMERA] with results [PERMISSION_GRANTED] give a non-null value and
                // count as granted. Empty arrays give null and count as denied.
                val cameraIsGranted = onlyCameraPermissions.values.firstOrNull { it == PackageManager.PERMISSION_GRANTED }

                if (cameraIsGranted != null) {
                    textDataScannerPresenter.cameraPermissionGranted()
                } else {
                    textDataScannerPresenter.cameraPermissionDenied()
                }
                return
            }
        }
    }

    fun requestCameraPermission() {
        // The request is made only while the fragment is attached to an activity; otherwise
        // nothing happens.
        activity?.let {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            scannerNavigator.bind(it)
        }

        // The use case is assigned on every start, before resume, so the presenter has it when it
        // starts with the view.
        textDataScannerPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        textDataScannerPresenter.resume(genericTextCameraView)
    }

    override fun onStop() {
        super.onStop()
        textDataScannerPresenter.pause()
        // Mirrors the bind in onStart, so the navigator is bound only between start and stop.
        scannerNavigator.unbind()
    }

    /**
     * Passes the custom configuration to the configuration helper
     *
     * @param configuration - configuration map keyed by configuration parameter key
     */
    private fun setConfiguration(configuration: Map<String, Any>) {
        configurationHelper.setConfiguration(configuration)
    }
}
