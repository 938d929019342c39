/*
 * Connects an injected camera presenter to the camera view for as long as the fragment is started,
 * and connects the subclass's navigator to the activity for the same span. The configuration
 * property reads and writes straight through the helper. The beep player lives from onCreate to
 * onDestroy. Permission answers go to the presenter as granted or denied. Subclasses must set
 * barcodeCameraView before onStart, or the lateinit read throws.
 */
package io.gallero.sdk.ui.view.barcode

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeCameraConfigurationHelper
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import javax.inject.Inject

/**
 * What the barcode scanner fragments share: the camera view and its presenter, the configuration
 * helper, the success beep, the camera permission and the navigator, bound to the activity while
 * the fragment is started.
 */
abstract class BaseBarcodeCameraFragment : BaseFragment(), Navigable {

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    @Inject
    lateinit var barcodeCameraPresenter: BarcodeCameraPresenter

    lateinit var barcodeCameraView: BarcodeCameraView

    val barcodeCameraConfigurationHelper = BarcodeCameraConfigurationHelper()

    var mediaPlayer: MediaPlayer? = null

    /**
     * Built on first use, so createNavigator runs at most once per fragment.
     */
    private val barcodeCameraNavigator: NodeNavigator<*> by lazy { createNavigator() }

    /**
     * The configuration the screen was opened with, keyed by the parameters' keys.
     */
    var configuration: Map<String, Any>
        get() = barcodeCameraConfigurationHelper.configuration
        set(value) {
            barcodeCameraConfigurationHelper.configuration = value
        }

    abstract fun createNavigator(): NodeNavigator<*>

    override fun getNavigator(): Navigator = barcodeCameraNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.bleep)
    }

    override fun onStart() {
        super.onStart()
        activity?.let { barcodeCameraNavigator.bind(it) }
        // Handed over before resume so the presenter already holds the use case when it resumes.
        barcodeCameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        barcodeCameraPresenter.resume(barcodeCameraView)
    }

    override fun onStop() {
        super.onStop()
        // Runs in the reverse order of onStart.
        barcodeCameraPresenter.pause()
        barcodeCameraNavigator.unbind()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        // Cleared so that later mediaPlayer?. calls do nothing after release.
        mediaPlayer = null
        super.onDestroy()
    }

    fun requestCameraPermission() {
        // When the fragment has no activity, nothing is requested and the presenter gets no
        // answer.
        activity?.also {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != PERMISSIONS_REQUEST_CAMERA) return
        // Pairs each permission with its result, so CAMERA with GRANTED counts as granted. Empty
        // arrays, as from an interrupted request, count as denied.
        val granted = permissions.zip(grantResults.toList())
            .any { it.first == Manifest.permission.CAMERA && it.second == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            barcodeCameraPresenter.cameraPermissionGranted()
        } else {
            barcodeCameraPresenter.cameraPermissionDenied()
        }
    }

    companion object {
        const val PERMISSIONS_REQUEST_CAMERA = 2728
    }
}
