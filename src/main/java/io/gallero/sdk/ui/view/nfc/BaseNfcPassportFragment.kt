/*
 * Hosts a combined MRZ camera and NFC passport screen, built on BaseFragment and acting as a
 * Navigable. In onCreate it reads an optional configuration bundle from the arguments. In
 * onCreateView it applies that configuration to the presenters and views. In onStart it binds the
 * presenters and navigator, and in onStop it unbinds them. The host activity drives the remaining
 * flow by forwarding NFC tags, back presses and MRZ-processed events to the public methods. Camera
 * permission results are routed back to the camera presenter.
 */
package io.gallero.sdk.ui.view.nfc

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.ui.nfc.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.mrz.MRZCameraPresenter
import io.gallero.sdk.ui.view.mrz.MRZCameraView
import io.gallero.sdk.ui.view.nfc.configuration.NfcPassportConfigurationParams

import java.io.Serializable

import javax.inject.Inject

abstract class BaseNfcPassportFragment : BaseFragment(), Navigable {

    companion object {
        /**
         * Request code for the camera permission; onRequestPermissionsResult reacts only to this
         * code.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 2726
        /**
         * Argument key for a nested Bundle whose entries are keyed by
         * NfcPassportConfigurationParams keys.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val TAG = "NfcPassportFragment"
    }

    lateinit var mrzCameraView: MRZCameraView
    lateinit var nfcPassportView: NfcPassportView

    @Inject lateinit var mrzCameraPresenter: MRZCameraPresenter
    @Inject lateinit var mrzScanner: MRZScanner
    @Inject lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase
    @Inject lateinit var nfcPassportPresenter: NfcPassportPresenter

    private val nfcNavigator = NfcPassportNavigator()
    override fun getNavigator(): Navigator = nfcNavigator

    init {
        // Keeps this fragment instance across configuration changes, so the injected presenters,
        // the navigator and configHelper survive rotation.
        retainInstance = true
    }

    var configHelper = NfcPassportConfigHelper()
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies only the keys that exist both in the bundle and in
        // NfcPassportConfigurationParams. For example, a bundle with one known key and one unknown
        // key yields a one-entry map. The `!!` throws if a present key holds a null value.
        arguments?.getBundle(CUSTOM_CONFIGURATION)?.let { confBundle ->
            val configMap = NfcPassportConfigurationParams.values()
                .filter { confBundle.containsKey(it.key) }
                .associate { it.key to confBundle.getSerializable(it.key)!! }

            setConfiguration(configMap)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gallero_sdk_fragment_nfc_camera, container, false)

        mrzCameraView = view.findViewById(R.id.mrzCameraView)
        nfcPassportView = view.findViewById(R.id.nfcPassportView)
        mrzCameraView.mrzScanner = mrzScanner

        mrzCameraView.setSingleCodeScanningMode(false)

        // When the fragment has no activity, configuration is not applied to the presenters or
        // views.
        activity?.let { activity ->
            configHelper.applyConfiguration(
                mrzCameraPresenter,
                nfcPassportPresenter,
                mrzCameraView,
                nfcPassportView,
                activity)
        }

        return view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Pairs each requested permission with its result by position, then keeps only the
                // CAMERA entry. For example, [CAMERA] with [PERMISSION_GRANTED] gives {CAMERA:
                // PERMISSION_GRANTED}.
                requestCameraResponse(
                    permissions.zip(grantResults.toTypedArray()).toMap()
                        .filterKeys { it == Manifest.permission.CAMERA }
                )
            }
        }
    }

    private fun requestCameraResponse(permissionsResult: Map<String, Int>) {
        // Treats the permission as granted if any kept value equals PERMISSION_GRANTED. An empty
        // map, such as from a cancelled request with no results, counts as denied.
        val cameraPermissionGranted = permissionsResult.values.firstOrNull { it == PackageManager.PERMISSION_GRANTED }
        if (cameraPermissionGranted != null) {
            mrzCameraPresenter.cameraPermissionGranted()
        } else {
            mrzCameraPresenter.cameraPermissionDenied()
        }
    }

    override fun onStart() {
        super.onStart()

        // The player exists only between onStart and onStop, and only when the beep is enabled.
        // MediaPlayer.create returns null on failure.
        if (configHelper.playSuccessBeep) {
            mediaPlayer = MediaPlayer.create(context, R.raw.bleep)
        }

        activity?.let { nfcNavigator.bind(it) }
        // The use case is handed to the presenter before resume, so it is set when resume runs.
        mrzCameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        mrzCameraPresenter.resume(mrzCameraView)
        nfcPassportPresenter.resume(nfcPassportView)
    }

    override fun onStop() {
        super.onStop()

        // Release uses the same flag as creation, so a player created in onStart is freed here.
        if (configHelper.playSuccessBeep) {
            mediaPlayer?.release()
            mediaPlayer = null
        }

        mrzCameraPresenter.pause()
        nfcPassportPresenter.pause()
        nfcNavigator.unbind()
    }

    /**
     * Entry point for the host activity to pass along a discovered NFC tag.
     */
    fun processNfcTag(tag: Tag) {
        nfcPassportPresenter.processNfcTag(tag)
    }

    private fun setConfiguration(configuration: Map<String, Serializable>) {
        configHelper.setConfiguration(configuration)
    }

    /**
     * Does nothing when the player is null, which happens before onStart, after onStop, or when
     * creation failed.
     */
    fun mrzProcessed() {
        if (configHelper.playSuccessBeep) {
            mediaPlayer?.start()
        }
    }

    /**
     * Returns the presenter's answer, so the host can decide whether to handle back itself.
     */
    fun onBackPressed(): Boolean {
        return nfcPassportPresenter.back()
    }

    fun requestCameraPermission() {
        // Asks for the permission only while attached; the answer returns through
        // onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
        activity?.let {
            requestPermissions(arrayOf<String>(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }
}
