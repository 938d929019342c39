/*
 * Hosts the ID card camera screen: it turns a configuration bundle from the fragment arguments
 * into settings, hands an injected scanner to the camera view, and applies every configuration
 * parameter to the two views and their presenters. The presenters are resumed with their views in
 * onStart and paused in onStop, and the navigator is bound to the activity for the same span.
 * Camera permission is requested here and the result is passed to the camera presenter. A finished
 * scan is returned to the calling activity as RESULT_OK.
 */
package io.gallero.sdk.ui.view.idcard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.gallero.sdk.idcardscanner.IdCardScanner
import io.gallero.sdk.ui.idcard.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.idcard.configuration.IdCardConfigurationHelper
import io.gallero.sdk.ui.view.idcard.configuration.IdCardScannerConfigurationParams
import io.gallero.sdk.ui.view.idcard.entity.IdCardScanningResult
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListView
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase

import java.io.Serializable

import javax.inject.Inject

abstract class BaseIdCardCameraFragment : BaseFragment(), Navigable {

    lateinit var idCardCameraView: IdCardCameraView
    lateinit var idCardFieldListView: IdCardFieldListView

    @Inject
    lateinit var idCardCameraPresenter: IdCardCameraPresenter

    @Inject
    lateinit var idCardFieldListPresenter: IdCardFieldListPresenter

    @Inject
    lateinit var idCardScanner: IdCardScanner

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    private val navigator = IdCardCameraNavigator()
    private val idCardConfigurationHelper = IdCardConfigurationHelper()

    init {
        // With a retained instance, onCreate is not repeated across configuration changes but
        // onCreateView is, so the stored configuration survives and is applied again to the new
        // views.
        retainInstance = true
    }

    /**
     * Needs both lateinit views assigned, so it may only run after the findViewById calls in
     * onCreateView.
     */
    private fun applyConfiguration() {
        for (param in IdCardScannerConfigurationParams.values()) {
            idCardConfigurationHelper.applyConfigurationValue(
                param, idCardCameraPresenter, idCardFieldListPresenter, idCardCameraView,
                idCardFieldListView, context!!
            )
        }
    }

    private fun buildResultIntent(idCardScanningResult: IdCardScanningResult): Intent =
        Intent().apply {
            putExtra("extractedFields", idCardScanningResult)
        }

    private fun setConfiguration(configuration: Map<String, Serializable>) {
        idCardConfigurationHelper.setConfiguration(configuration)
    }

    fun finishWithResult(idCardRecognitionResult: IdCardScanningResult) {
        activity?.setResult(Activity.RESULT_OK, buildResultIntent(idCardRecognitionResult))
        activity?.finish()
    }

    override fun getNavigator(): Navigator = navigator

    fun onBackPressed(): Boolean = idCardFieldListView.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getBundle(CUSTOM_CONFIGURATION)?.let {

            val configurationMap = mutableMapOf<String, Serializable>()

            // Only keys that match a parameter's key are copied. For example, a bundle with two
            // known keys and one unknown key yields a two-entry map. The !! throws if a present
            // key maps to null.
            IdCardScannerConfigurationParams.values().toList()
                .filter { param -> it.containsKey(param.key) }
                .forEach { param ->
                    arguments!!.getBundle(CUSTOM_CONFIGURATION)?.let { bndl ->
                        configurationMap[param.key] = bndl.getSerializable(param.key)!!
                    }
                }

            // Runs in onCreate, before onCreateView calls applyConfiguration, so the helper
            // already holds the values by the time they are applied.
            setConfiguration(configurationMap)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = activity?.layoutInflater?.inflate(
            R.layout.gallero_sdk_fragment_idcard_camera, container, false
        )!!

        idCardCameraView = view.findViewById(R.id.idcardCameraView)
        // The sharpness threshold is set each time the view is created, before the scanner is
        // handed to the camera view.
        idCardScanner.acceptedSharpnessScore = ID_CARD_SCANNER_ACCEPTED_SHARPNESS_SCORE
        idCardCameraView.setIdScanner(idCardScanner)
        idCardFieldListView = view.findViewById(R.id.idcardListView)
        applyConfiguration()
        return view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Pairs each permission with its result. If the result arrays are empty, the map is
            // empty and the outcome falls through to denied.
            val permissionMap = permissions.zip(grantResults.toList()).toMap()
            val permissionCameraMap = mutableMapOf<String, Int>()
            permissionMap.forEach { (permission: String, result: Int) ->
                if (permission == Manifest.permission.CAMERA) {
                    permissionCameraMap[permission] = result
                }
            }
            // Counts as granted if any CAMERA entry equals PERMISSION_GRANTED. For example,
            // [CAMERA] with [PERMISSION_DENIED] gives null, which leads to cameraPermissionDenied.
            val cameraPermissionGranted = permissionCameraMap.values.firstOrNull { it == PackageManager.PERMISSION_GRANTED }
            if (cameraPermissionGranted != null) {
                idCardCameraPresenter.cameraPermissionGranted()
            } else {
                idCardCameraPresenter.cameraPermissionDenied()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let { navigator.bind(it) }

        // Assigned before resume, so the presenter already has the use case when resume runs with
        // the view.
        idCardCameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase

        idCardCameraPresenter.resume(idCardCameraView)
        idCardFieldListPresenter.resume(idCardFieldListView)
    }

    /**
     * Undoes onStart in reverse order: the presenters pause before the navigator is unbound.
     */
    override fun onStop() {
        super.onStop()
        idCardCameraPresenter.pause()
        idCardFieldListPresenter.pause()
        navigator.unbind()
    }

    fun requestCameraPermission() {
        activity?.let {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        }
    }

    companion object {
        const val ID_CARD_SCANNER_ACCEPTED_SHARPNESS_SCORE = 80.0f
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val TAG = "IdCardCameraFragmentTAG"
        const val PERMISSIONS_REQUEST_CAMERA = 2726
    }
}
