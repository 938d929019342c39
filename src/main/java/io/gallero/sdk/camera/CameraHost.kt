/*
 * Adapts the camera library's simple host to choose preview and picture sizes, control the focus
 * and shutter sounds, pick the camera module and fill mode, and pass each captured JPEG to
 * registered callbacks. Explicit default sizes set through the setters take priority. Without
 * them, the host uses the largest picture size and a preview size with a matching aspect ratio.
 * The finder polygon and the automatic-capture flag are stored by setters and read only when
 * saveImage runs, so they must be set before the picture is taken.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.hardware.Camera
import com.commonsware.cwac.camera.PictureTransaction
import com.commonsware.cwac.camera.SimpleCameraHost
import io.gallero.sdk.exceptions.camera.CameraParametersException
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.snap.Utils
import java.util.LinkedHashSet

internal class CameraHost(context: Context) : SimpleCameraHost(context) {
    private val logger: Logger = LoggerProvider.logger

    // must be declared as a set, so that a callback added twice is invoked only once
    private val pictureCallbacks = LinkedHashSet<BasePictureCallback>()

    private var isCapturedAutomatically: Boolean = false
    private var currentFinderRectF: List<PointF> = emptyList()

    private var autoFocusSoundEnabled: Boolean = true
    private var shutterSoundEnabled: Boolean = true
    private var shutterCallback: Camera.ShutterCallback = Camera.ShutterCallback { }

    /**
     * Null means the size is computed from the camera parameters on each request.
     */
    private var defaultPreviewSize: Camera.Size? = null
    private var defaultPictureSize: Camera.Size? = null

    var previewMode: CameraPreviewMode = CameraPreviewMode.FILL_IN
    var cameraModule: CameraModule = CameraModule.BACK

    /**
     * Chooses among the supported preview sizes by the aspect ratio of the largest picture size.
     * For example, a 4000x3000 picture gives 1.333, so a 1440x1080 preview matches and a 16:9 one
     * does not.
     */
    @Throws(CameraParametersException::class)
    private fun findPreviewSize(displayOrientation: Int, width: Int, height: Int, parameters: Camera.Parameters): Camera.Size {
        logger.logMethod()

        val maxPictureSize = Utils.getLargestPictureSize(parameters)

        // the camera must report at least one preview size
        val sizes = parameters
                .supportedPreviewSizes
                ?.takeIf { it.isNotEmpty() }
                ?: throw CameraParametersException("Could not get a list of camera preview sizes. Camera parameters are invalid.")

        // get preview sizes with the same aspect ratio as the picture
        return Utils.getLargestSizeWithAspectRatioMatch(
                sizes,
                maxPictureSize.width.toDouble() / maxPictureSize.height
        )
    }

    fun addPictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()

        synchronized(pictureCallbacks) {
            pictureCallbacks.add(pictureCallback)
        }
    }

    override fun adjustPreviewParameters(parameters: Camera.Parameters): Camera.Parameters {
        logger.logMethod()

        // The superclass adjustments run first, so setting NV21 afterwards overrides any preview
        // format they chose.
        super.adjustPreviewParameters(parameters)
        parameters.previewFormat = ImageFormat.NV21
        return parameters
    }

    @Throws(CameraParametersException::class)
    override fun getPictureSize(xact: PictureTransaction?, parameters: Camera.Parameters): Camera.Size {
        logger.logMethod()
        // An explicit picture size wins; when it is null, the largest size the parameters report
        // is used.
        return defaultPictureSize ?: Utils.getLargestPictureSize(parameters)
    }

    @Throws(CameraParametersException::class)
    override fun getPreviewSize(displayOrientation: Int, width: Int, height: Int, parameters: Camera.Parameters): Camera.Size {
        logger.logMethod()
        // A null default triggers the aspect-ratio search, which throws CameraParametersException
        // when the camera reports no preview sizes.
        return defaultPreviewSize ?: findPreviewSize(displayOrientation, width, height, parameters)
    }

    override fun getRecordingHint(): com.commonsware.cwac.camera.CameraHost.RecordingHint {
        return com.commonsware.cwac.camera.CameraHost.RecordingHint.STILL_ONLY
    }

    override fun getShutterCallback(): Camera.ShutterCallback? {
        // With the shutter sound disabled no callback is supplied, so the stored shutterCallback
        // is not invoked either.
        return if (shutterSoundEnabled) {
            shutterCallback
        } else {
            null
        }
    }

    override fun onAutoFocus(success: Boolean, camera: Camera) {
        // With the sound off, the superclass handling is skipped entirely, not just its sound.
        if (autoFocusSoundEnabled) {
            super.onAutoFocus(success, camera)
        }
    }

    fun removePictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()

        synchronized(pictureCallbacks) {
            pictureCallbacks.remove(pictureCallback)
        }
    }

    override fun saveImage(xact: PictureTransaction, image: ByteArray, imageOrientation: Int) {
        logger.logMethod()

        // Dispatch holds the same lock as add and remove, so the set cannot change while it is
        // being iterated. Callbacks run while the lock is held, so a slow callback delays any add
        // or remove.
        synchronized(pictureCallbacks) {
            for (pictureCallback in pictureCallbacks) {
                pictureCallback.onPictureTakenInternal(
                        image,
                        imageOrientation,
                        currentFinderRectF,
                        isCapturedAutomatically
                )
            }
        }
    }

    fun setAutoFocusSound(autoFocusSoundEnabled: Boolean) {
        this.autoFocusSoundEnabled = autoFocusSoundEnabled
    }

    /**
     * The list is kept by reference and given to every callback on the next capture.
     * FinderPictureCallback skips cropping when the list is empty.
     */
    fun setCurrentFinderRectF(currentFinderRectF: List<PointF>) {
        this.currentFinderRectF = currentFinderRectF
    }

    /**
     * By default the largest possible picture size is used.
     *
     * Alternatively one can set an explicit picture size which has to be used instead of the largest one.
     */
    fun setDefaultPictureSize(defaultPictureSize: Camera.Size?) {
        this.defaultPictureSize = defaultPictureSize
    }

    /**
     * By default the camera preview uses the preview size calculated by [findPreviewSize].
     *
     * Alternatively one can set an explicit preview size which has to be used instead.
     */
    fun setDefaultPreviewSize(defaultPreviewSize: Camera.Size?) {
        this.defaultPreviewSize = defaultPreviewSize
    }

    fun setIsCapturedAutomatically(isCapturedAutomatically: Boolean) {
        this.isCapturedAutomatically = isCapturedAutomatically
    }

    fun setShutterCallback(shutterCallback: Camera.ShutterCallback) {
        this.shutterCallback = shutterCallback
    }

    fun setShutterSound(shutterSoundEnabled: Boolean) {
        this.shutterSoundEnabled = shutterSoundEnabled
    }

    override fun useFrontFacingCamera(): Boolean {
        // FRONT and CUSTOM both count as front-facing for the library.
        return when (cameraModule) {
            CameraModule.BACK -> false
            CameraModule.FRONT,
            CameraModule.CUSTOM -> true
        }
    }

    override fun useFullBleedPreview(): Boolean {
        // FILL_IN, the default, asks the library for a full-bleed preview; FIT_IN does not.
        return when (previewMode) {
            CameraPreviewMode.FIT_IN -> false
            CameraPreviewMode.FILL_IN -> true
        }
    }
}
