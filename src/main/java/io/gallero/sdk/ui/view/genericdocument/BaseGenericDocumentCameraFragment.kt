/*
 * Hosts the generic document camera screen and ties the camera view and the field list to their
 * presenters. onCreate copies the known configuration entries from the argument bundle into the
 * configuration helper, and onCreateView then applies every parameter to both presenters and
 * views, so the two steps must run in that order. onStart binds the navigator and resumes both
 * presenters with their views, and onStop pauses them and unbinds. Results go back to the host
 * activity as an OK result intent, and camera permission answers go to the camera presenter.
 */
package io.gallero.sdk.ui.view.genericdocument

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.ui.genericdocument.R
import io.gallero.sdk.ui.result.ResultWrapper
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.genericdocument.configuration.GenericDocumentConfigurationHelper
import io.gallero.sdk.ui.view.genericdocument.configuration.GenericDocumentRecognizerConfigurationParams
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named

/**
 * Gallero SDK Generic Document Recognizer.
 *
 * Provides an out of the box UI screen optimized for recognizing Generic Documents.
 * Include this the fragment into your own activity in order to have a basic generic document recognizer right away.
 */
abstract class BaseGenericDocumentCameraFragment: BaseFragment(), Navigable {

    @Inject
    lateinit var cameraPresenter: GenericDocumentCameraPresenter
    @Inject
    lateinit var fieldListPresenter: GenericDocumentFieldListPresenter
    @Inject
    @Named("PerSession") lateinit var documentRecognizer: GenericDocumentRecognizer
    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase
    /**
     * Holds the map set in onCreate until applyConfiguration reads it in onCreateView; with
     * retained instances it keeps that map across activity recreation.
     */
    private val configurationHelper = GenericDocumentConfigurationHelper()
    private val navigator = GenericDocumentCameraNavigator()

    /**
     * Assigned only in onCreateView, so calling onBackPressed or applyConfiguration before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var cameraView: GenericDocumentCameraView
    lateinit var fieldListView: GenericDocumentFieldListView

    init{
        // A retained instance survives configuration changes, keeping injected presenters, views'
        // configuration and the helper state instead of rebuilding them.
        retainInstance = true
    }

    /**
     * Called on activity back press. Returns true if the field list consumed the event.
     */
    fun onBackPressed(): Boolean {
        return fieldListView.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys matching a GenericDocumentRecognizerConfigurationParams key are copied and
        // other bundle keys are ignored; each copied key must map to a non-null Serializable or
        // the non-null assertion throws.
        if (arguments != null && arguments!!.getBundle(CUSTOM_CONFIGURATION) != null) {
            val config = arguments!!.getBundle(CUSTOM_CONFIGURATION)
            val configMap = HashMap<String, Serializable>()
            GenericDocumentRecognizerConfigurationParams.values()
                .filter { config!!.containsKey(it.key) }
                .forEach { param ->
                    configMap[param.key] = config!!.getSerializable(param.key)!!
                }
            setConfiguration(configMap)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = activity?.layoutInflater?.inflate(R.layout.gallero_sdk_fragment_generic_document_camera, container, false)

        cameraView = view!!.findViewById(R.id.genericDocumentCameraView)
        // The sharpness threshold is set on the recognizer before the camera view receives it.
        documentRecognizer.acceptedSharpnessScore = GENERIC_DOCUMENT_SCANNER_ACCEPTED_SHARPNESS_SCORE
        cameraView.setDocumentRecognizer(documentRecognizer)
        fieldListView = view.findViewById(R.id.genericDocumentListView)
        // Runs after both views are found, because the helper is given both views together with
        // the presenters and a non-null context.
        applyConfiguration()

        return view
    }

    private fun applyConfiguration() {
        GenericDocumentRecognizerConfigurationParams.values().forEach {
            configurationHelper.applyConfigurationValue(
                it,
                cameraPresenter,
                fieldListPresenter,
                cameraView,
                fieldListView,
                context!!
            )
        }
    }

    private fun setConfiguration(config: Map<String, Any>) = configurationHelper.setConfiguration(config)

    override fun onStart() {
        super.onStart()
        activity?.let { navigator.bind(it) }

        // Reassigned on every start, before resume is called on the presenter.
        cameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase

        cameraPresenter.resume(cameraView)
        fieldListPresenter.resume(fieldListView)
    }

    override fun onStop() {
        super.onStop()
        // Presenters are paused before the navigator is unbound, the reverse of onStart.
        cameraPresenter.pause()
        fieldListPresenter.pause()

        navigator.unbind()
    }

    override fun getNavigator(): Navigator {
        return navigator
    }

    fun finishWithResult(resultDocumentIds: List<ResultWrapper<GenericDocument>>) {
        activity?.setResult(Activity.RESULT_OK, buildResultIntent(resultDocumentIds))
        activity?.finish()
    }

    private fun buildResultIntent(documents: List<ResultWrapper<GenericDocument>>): Intent {
        val data = Intent()
        // Copied into an ArrayList so the list is passed through the Serializable overload of
        // putExtra under the key the activity publishes.
        data.putExtra(BaseGenericDocumentRecognizerActivity.EXTRACTED_FIELDS_EXTRA, ArrayList(documents))
        return data
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when(requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Pairs each permission with its grant code; for example, CAMERA with
                // PERMISSION_GRANTED reaches cameraPermissionGranted. If the request is
                // interrupted and both arrays are empty, find returns null and
                // cameraPermissionDenied runs. When a permission appears twice, toMap keeps the
                // last code.
                permissions
                    .zip(grantResults.asList())
                    .toMap()
                    .filter { it.key == Manifest.permission.CAMERA }
                    .values
                    .find { it == PackageManager.PERMISSION_GRANTED }
                    ?.also {
                        // also returns the non-null grant code, so the elvis branch runs only when
                        // no granted CAMERA entry was found.
                        cameraPresenter.cameraPermissionGranted()
                    } ?: cameraPresenter.cameraPermissionDenied()
            }
        }
    }

    /**
     * This function can be called by implementing activity/fragment whenever user tries to open UI without providing access to the device's camera.
     * If there is an activity attached to the fragment then runtime camera permission request dialog is shown.
     *
     * If there is no activity attached to the fragment, then nothing happens.
     */
    fun requestCameraPermission() {
        // Uses the fragment's requestPermissions so the answer arrives in this fragment's
        // onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
        activity?.let { requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA) }
    }

    companion object {
        const val TAG = "GenericDocumentCameraFragmentTAG"
        const val GENERIC_DOCUMENT_SCANNER_ACCEPTED_SHARPNESS_SCORE = 80F
        /**
         * Same string as the activity's CUSTOM_CONFIGURATION key, and read from the fragment
         * arguments in onCreate.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        const val PERMISSIONS_REQUEST_CAMERA = 2726
    }
}
