/*
 * Hosts a SurfaceView showing the android.hardware.Camera preview and drives the camera through a
 * set of state flags. onResume opens the camera facing the way CameraHost asks and starts the
 * preview once the surface exists. The surface callbacks restart or stop the preview, and onPause
 * or detaching releases the camera. startPreview works out display orientation, preview and
 * picture sizes, flash and zoom on every start and hands the camera to PreviewBuffer for frame
 * delivery. takePicture can autofocus first, then shoots; the JPEG goes with its upright rotation
 * to CameraHost.saveImage on a single background executor.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import com.commonsware.cwac.camera.PictureTransaction
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.snap.Utils
import io.gallero.sdk.util.thread.BackgroundThreadFactory
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Camera preview view of the SDK. The owner calls [onResume] and [onPause] from its own lifecycle;
 * preview frames go to the frame handlers attached to [previewBuffer], taken pictures to the
 * callbacks added with [addPictureCallback] (on a background thread).
 */
class GalleroCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback, IGalleroCameraView {

    private val logger: Logger = LoggerProvider.logger

    /**
     * CameraHost supplies sizes, focus and sound handling, the shutter callback and image saving;
     * the view itself owns the Camera.
     */
    private val cameraHost = CameraHost(context)
    private val surfaceView = SurfaceView(context)
    /**
     * A single thread, so pictures reach saveImage one at a time in shooting order. It is a var
     * because onAttachedToWindow replaces it after a detach shut it down.
     */
    private var pictureExecutor = Executors.newSingleThreadExecutor(BackgroundThreadFactory(threadNamePrefix = "GALLERO_PICTURE_"))

    /**
     * Receives the preview frames; attach frame handlers here.
     */
    val previewBuffer = PreviewBuffer()

    private var camera: Camera? = null
    private var cameraId = 0
    /**
     * startPreview needs both this flag and an open camera, so whichever of surface creation and
     * camera opening comes last starts the preview.
     */
    private var surfaceReady = false
    /**
     * Cleared when a picture is taken, because the camera stops its preview for that, and by
     * stopPreview; takePicture and autoFocus require it.
     */
    private var previewRunning = false
    /**
     * Blocks a second takePicture before the first picture's callback has run, and keeps
     * surfaceChanged from restarting the preview during a capture.
     */
    private var takingPicture = false
    /**
     * Null until the first successful startPreview; until then onLayout just fills the view.
     */
    private var previewSize: Camera.Size? = null
    /**
     * At 90 or 270 the preview's width and height swap on screen, which onLayout relies on.
     */
    private var displayOrientation = 0

    /**
     * previewDegrees checks lockedToPortrait first, so portrait wins when both flags are set.
     */
    private var lockedToPortrait = false
    private var lockedToLandscape = false
    private var delayAfterFocusCompleteMs = 0L
    private var lockPicture = false
    private var flashEnabled = false
    private var cameraOpenCallback: CameraOpenCallback = CameraOpenCallback.NULL
    private val cameraStateCallbacks = mutableListOf<CameraStateCallback>()
    private val takePictureCallbacks = mutableListOf<CameraTakePictureCallback>()
    private var pinchToZoom = false
    private var autoFocusOnTouch = false
    /**
     * The wanted zoom as a ratio, clamped to zoomRange whenever it is set; applyZoom maps it to a
     * camera step.
     */
    private var zoomLevel = 1f
    /**
     * The default range has no upper limit of its own; the camera's zoom steps and maxZoom bound
     * it.
     */
    private var zoomRange = ZoomRange(1f, Float.MAX_VALUE)

    private val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each scale event multiplies the current level, so pinches compound: level 2.0 and a
            // factor of 1.5 give 3.0 before clamping.
            setOpticalZoomLevel(zoomLevel * detector.scaleFactor)
            return true
        }
    })

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
    }

    fun onResume() {
        openCamera()
        // The list is copied so a callback can remove itself while being notified; callbacks run
        // even when the camera failed to open.
        cameraStateCallbacks.toList().forEach { it.onResume() }
    }

    fun onPause() {
        // The camera is released before the callbacks hear of the pause.
        releaseCamera()
        cameraStateCallbacks.toList().forEach { it.onPause() }
    }

    /**
     * Keeps the preview in portrait whatever the device rotation; with [lockPicture] the taken
     * picture is reported as portrait too.
     */
    override fun lockToPortrait(lockPicture: Boolean) {
        // lockedToLandscape is left as it is; portrait still wins because previewDegrees checks it
        // first.
        lockedToPortrait = true
        this.lockPicture = lockPicture
    }

    /**
     * Keeps the preview in landscape whatever the device rotation; with [lockPicture] the taken
     * picture is reported as landscape too.
     */
    override fun lockToLandscape(lockPicture: Boolean) {
        lockedToPortrait = false
        lockedToLandscape = true
        this.lockPicture = lockPicture
    }

    override fun setPreviewMode(previewMode: CameraPreviewMode) {
        cameraHost.previewMode = previewMode
        requestLayout()
    }

    /**
     * The camera to open (back or front); takes effect at the next [onResume].
     */
    override fun setCameraModule(cameraModule: CameraModule) {
        cameraHost.cameraModule = cameraModule
    }

    /**
     * How long to wait after the focus completed before the picture is taken.
     */
    override fun setDelayAfterFocusCompleteMs(delayAfterFocusCompleteMs: Long) {
        this.delayAfterFocusCompleteMs = delayAfterFocusCompleteMs
    }

    override fun addPictureCallback(pictureCallback: BasePictureCallback) {
        cameraHost.addPictureCallback(pictureCallback)
    }

    override fun removePictureCallback(pictureCallback: BasePictureCallback) {
        cameraHost.removePictureCallback(pictureCallback)
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback
    }

    fun setAutoFocusSound(autoFocusSoundEnabled: Boolean) {
        cameraHost.setAutoFocusSound(autoFocusSoundEnabled)
    }

    fun setShutterSound(shutterSoundEnabled: Boolean) {
        cameraHost.setShutterSound(shutterSoundEnabled)
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        previewBuffer.addFrameHandler(frameHandler)
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        previewBuffer.removeFrameHandler(frameHandler)
    }

    override fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T? =
        previewBuffer.getAttachedFrameHandler(clazz)

    /**
     * Switches the camera to continuous focus (or auto focus where that is all it has).
     */
    override fun continuousFocus() {
        val cam = camera ?: return
        try {
            val parameters = cam.parameters
            Utils.enableContinuousFocus(parameters)
            cam.parameters = parameters
            // cancelAutoFocus ends any running one-shot focus so that the continuous mode takes
            // over.
            cam.cancelAutoFocus()
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
    }

    /**
     * Turns the torch on or off; kept for the next camera opening too.
     */
    override fun useFlash(useFlash: Boolean) {
        // Stored before the camera check, so startPreview applies it when the camera opens later.
        flashEnabled = useFlash
        val cam = camera ?: return
        try {
            val parameters = cam.parameters
            applyFlashMode(parameters)
            cam.parameters = parameters
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
    }

    override fun takePicture(acquireFocus: Boolean) {
        takePicture(acquireFocus, false)
    }

    /**
     * Takes a picture; the preview stops until [startPreview]. With [acquireFocus] the camera
     * focuses first.
     */
    override fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean) {
        val cam = camera ?: return
        // A request while the preview is stopped or a picture is pending is dropped without
        // notice.
        if (!previewRunning || takingPicture) {
            return
        }
        // Set before any listener or focus runs; only the picture callback, a failing shoot or
        // releaseCamera clear it again.
        takingPicture = true
        // Listeners hear of the picture before focusing starts; the copy lets them unregister
        // during the call.
        takePictureCallbacks.toList().forEach { it.onTakePictureCalled() }
        // Stored in CameraHost before shooting, because the picture is delivered later.
        cameraHost.setIsCapturedAutomatically(isCapturedAutomatically)
        if (acquireFocus) {
            try {
                // The focus result goes to CameraHost, and the shot is then posted after
                // delayAfterFocusCompleteMs whether or not focusing succeeded.
                cam.autoFocus { success, focusedCamera ->
                    cameraHost.onAutoFocus(success, focusedCamera)
                    postDelayed({ shoot(focusedCamera) }, delayAfterFocusCompleteMs)
                }
                return
            } catch (e: RuntimeException) {
                // no auto focus in the current mode: take the picture as it is
            }
        }
        shoot(cam)
    }

    /**
     * Lets the preview and the taken pictures follow the device rotation again.
     */
    override fun unlockOrientation() {
        lockedToPortrait = false
        lockedToLandscape = false
        lockPicture = false
    }

    /**
     * Focuses once on the middle of the preview.
     */
    override fun autoFocus() {
        val cam = camera ?: return
        // Skipped while a picture is pending, so a tap can't interfere with the capture's own
        // focus.
        if (!previewRunning || takingPicture) {
            return
        }
        try {
            cam.autoFocus { success, focusedCamera -> cameraHost.onAutoFocus(success, focusedCamera) }
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
    }

    override fun usePinchToZoom(usePinchToZoom: Boolean) {
        pinchToZoom = usePinchToZoom
    }

    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pinchToZoom) {
            // The detector only sees events while pinch is on; its isInProgress then tells the end
            // of a pinch apart from a tap.
            scaleGestureDetector.onTouchEvent(event)
        }
        // Focuses when the finger lifts unless a pinch is running; with pinch off the detector
        // sees no events and isInProgress stays false.
        if (autoFocusOnTouch && event.actionMasked == MotionEvent.ACTION_UP && !scaleGestureDetector.isInProgress) {
            autoFocus()
        }
        // Consuming the events whenever either gesture is on keeps the rest of the gesture, up to
        // ACTION_UP, coming to this view; otherwise FrameLayout's default applies.
        return pinchToZoom || autoFocusOnTouch || super.onTouchEvent(event)
    }

    /**
     * Zooms the preview and pictures by [zoomLevel] (1 = no zoom), within the zoom range and what
     * the camera offers; kept for the next camera opening too.
     */
    override fun setOpticalZoomLevel(zoomLevel: Float) {
        // Clamped before the camera check, so a level set while the camera is closed is already in
        // range when startPreview applies it. E.g. range 1..4 and level 6 stores 4.
        this.zoomLevel = zoomLevel.coerceIn(zoomRange.minZoom, zoomRange.maxZoom)
        val cam = camera ?: return
        try {
            val parameters = cam.parameters
            applyZoom(parameters)
            cam.parameters = parameters
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
    }

    override fun setOpticalZoomRange(zoomRange: ZoomRange) {
        this.zoomRange = zoomRange
        // Clamps the stored level against the new range again and applies it.
        setOpticalZoomLevel(zoomLevel)
    }

    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        // Duplicates are kept, so adding a callback twice notifies it twice; remove drops one
        // entry.
        cameraStateCallbacks.add(cameraStateCallback)
    }

    override fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        cameraStateCallbacks.remove(cameraStateCallback)
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    /**
     * (Re)starts the preview, e.g. after a picture was taken.
     */
    fun startPreview() {
        val cam = camera ?: return
        // Nothing to draw on yet; surfaceCreated calls this again.
        if (!surfaceReady) {
            return
        }
        try {
            // A running preview is stopped first, because the camera rejects a preview size change
            // while the preview runs.
            if (previewRunning) {
                cam.stopPreview()
                previewRunning = false
            }
            val info = cameraInfo()
            // Front cameras are mirrored, so the sum is negated. E.g. back sensor at 90 and device
            // at 0 give 90; front sensor at 270 and device at 90 give (360 - 0) % 360 = 0.
            displayOrientation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                (360 - (info.orientation + previewDegrees()) % 360) % 360
            } else {
                (info.orientation - previewDegrees() + 360) % 360
            }
            cam.setDisplayOrientation(displayOrientation)

            val parameters = cam.parameters
            // Uses this view's current width and height, which are 0 before the first layout.
            val size = cameraHost.getPreviewSize(displayOrientation, width, height, parameters)
            parameters.setPreviewSize(size.width, size.height)
            val pictureSize = cameraHost.getPictureSize(PictureTransaction(cameraHost), parameters)
            parameters.setPictureSize(pictureSize.width, pictureSize.height)
            cameraHost.adjustPreviewParameters(parameters)
            applyFlashMode(parameters)
            applyZoom(parameters)
            // All parameters go to the camera in one call; if it rejects them, the
            // RuntimeException is logged and the preview stays stopped.
            cam.parameters = parameters
            // Stored only after the camera accepted the parameters, so onLayout scales to a size
            // the camera is using.
            previewSize = size

            cam.setPreviewDisplay(surfaceView.holder)
            // The frame rotation follows previewDegrees, so a locked view reports frames for its
            // locked rotation whatever the device does.
            previewBuffer.attach(cam, size.width, size.height, imageOrientation(info, previewDegrees()))
            cam.startPreview()
            previewRunning = true
            // Lets onLayout fit the surface to the new preview size.
            requestLayout()
        } catch (e: IOException) {
            logger.logException(e)
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        // If the camera isn't open yet this returns at once, and openCamera starts the preview
        // later.
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceReady = true
        // A size change during a capture must not restart the preview under the pending picture.
        if (!takingPicture) {
            startPreview()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The camera stays open; only the preview stops, and the next surfaceCreated starts it
        // again.
        stopPreview()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view that is detached and attached again gets a fresh executor, because a shut-down
        // executor rejects new tasks.
        if (pictureExecutor.isShutdown) {
            pictureExecutor = Executors.newSingleThreadExecutor(BackgroundThreadFactory(threadNamePrefix = "GALLERO_PICTURE_"))
        }
    }

    override fun onDetachedFromWindow() {
        // The camera is released first so no new pictures arrive; shutdown then refuses new work
        // but lets queued saves finish, and the buffer is released last.
        releaseCamera()
        pictureExecutor.shutdown()
        previewBuffer.release()
        super.onDetachedFromWindow()
    }

    /**
     * Scales the preview surface to the preview's aspect ratio: covering the view for a
     * full-bleed preview, inside it otherwise.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val viewWidth = right - left
        val viewHeight = bottom - top
        val size = previewSize
        // Before the first preview, or while the view has no size, the surface just fills the
        // view.
        if (size == null || viewWidth == 0 || viewHeight == 0) {
            surfaceView.layout(0, 0, viewWidth, viewHeight)
            return
        }
        // E.g. preview 1920x1080 at 90 in a 1080x2000 view becomes 1080x1920, scaleX 1.0 and
        // scaleY about 1.04; full bleed takes 1.04 and overflows the width, fit takes 1.0 and
        // leaves 40px bands above and below.
        val sideways = displayOrientation == 90 || displayOrientation == 270
        val previewWidth = if (sideways) size.height else size.width
        val previewHeight = if (sideways) size.width else size.height
        val scaleX = viewWidth.toFloat() / previewWidth
        val scaleY = viewHeight.toFloat() / previewHeight
        val scale = if (cameraHost.useFullBleedPreview()) maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        val scaledWidth = (previewWidth * scale).toInt()
        val scaledHeight = (previewHeight * scale).toInt()
        // Centred; with full bleed the left or top is negative and the view crops the overflow.
        surfaceView.layout(
            (viewWidth - scaledWidth) / 2,
            (viewHeight - scaledHeight) / 2,
            (viewWidth + scaledWidth) / 2,
            (viewHeight + scaledHeight) / 2
        )
    }

    private fun openCamera() {
        // Repeated onResume calls keep the camera that is already open.
        if (camera != null) {
            return
        }
        val facing = if (cameraHost.useFrontFacingCamera()) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        // Falls back to id 0 when no camera faces the wanted way.
        cameraId = 0
        for (id in 0 until Camera.getNumberOfCameras()) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) {
                cameraId = id
                break
            }
        }
        // If opening throws, the view stays without a camera and the camera-dependent calls return
        // early.
        camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            logger.logException(e)
            null
        }
        if (camera == null) {
            return
        }
        // startPreview still needs the surface; if it isn't ready, surfaceCreated starts the
        // preview.
        cameraOpenCallback.onCameraOpened()
        startPreview()
    }

    fun stopPreview() {
        val cam = camera ?: return
        try {
            previewBuffer.detach(cam)
            cam.stopPreview()
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
        // Cleared even when stopping throws, so takePicture and autoFocus stop accepting requests.
        previewRunning = false
    }

    private fun releaseCamera() {
        val cam = camera ?: return
        stopPreview()
        cam.release()
        camera = null
        // Reset so that a capture still pending on the released camera doesn't block takePicture
        // on the next one.
        takingPicture = false
    }

    private fun shoot(cam: Camera) {
        try {
            // The raw callback is null and only the JPEG callback is used; the camera stops its
            // preview to take the picture, so startPreview must be called to resume it.
            cam.takePicture(cameraHost.shutterCallback, null, Camera.PictureCallback { data, _ ->
                previewRunning = false
                takingPicture = false
                // With lockPicture the rotation follows the locked preview, otherwise the real
                // device rotation. E.g. back sensor at 90, locked to portrait and the device
                // turned to 90: locked gives 90, unlocked gives 0.
                val orientation = imageOrientation(cameraInfo(), if (lockPicture) previewDegrees() else deviceDegrees())
                // Saving runs on the picture executor, off the callback's thread.
                pictureExecutor.execute {
                    cameraHost.saveImage(PictureTransaction(cameraHost), data, orientation)
                }
            })
        } catch (e: RuntimeException) {
            // Frees the guard so the next takePicture can try again; previewRunning keeps its
            // value.
            takingPicture = false
            logger.logException(e)
        }
    }

    private fun applyFlashMode(parameters: Camera.Parameters) {
        // Cameras without flash report null modes, and then nothing changes.
        val modes = parameters.supportedFlashModes ?: return
        // Torch is preferred because it stays lit during the preview, while FLASH_MODE_ON only
        // fires at capture.
        val mode = when {
            !flashEnabled -> Camera.Parameters.FLASH_MODE_OFF
            modes.contains(Camera.Parameters.FLASH_MODE_TORCH) -> Camera.Parameters.FLASH_MODE_TORCH
            else -> Camera.Parameters.FLASH_MODE_ON
        }
        // A chosen mode the camera doesn't list is left unset, e.g. ON on a camera that only lists
        // off.
        if (modes.contains(mode)) {
            parameters.flashMode = mode
        }
    }

    /**
     * Picks the camera's zoom step nearest to [zoomLevel] (the camera lists its steps as ratios
     * times 100).
     */
    private fun applyZoom(parameters: Camera.Parameters) {
        if (!parameters.isZoomSupported) {
            return
        }
        val ratios = parameters.zoomRatios ?: return
        // E.g. level 2.5 wants 250; with ratios [100, 150, 200, 300] the distances are 150, 100,
        // 50 and 50, and minByOrNull keeps the first smallest, index 2 (ratio 200).
        val wanted = zoomLevel * 100
        val index = ratios.indices.minByOrNull { kotlin.math.abs(ratios[it] - wanted) } ?: return
        // The index into zoomRatios is the zoom step, capped at maxZoom.
        parameters.zoom = index.coerceAtMost(parameters.maxZoom)
    }

    private fun cameraInfo(): Camera.CameraInfo {
        val info = Camera.CameraInfo()
        try {
            // On failure the default CameraInfo is returned, and the orientation arithmetic runs
            // on its default fields.
            Camera.getCameraInfo(cameraId, info)
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
        return info
    }

    /**
     * Rotation (degrees) that makes an image of this camera upright for the given device rotation.
     */
    private fun imageOrientation(info: Camera.CameraInfo, degrees: Int): Int =
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (info.orientation + degrees) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }

    /**
     * A lock replaces the real rotation: portrait counts as 0 and landscape as 90; unlocked, the
     * device rotation is used.
     */
    private fun previewDegrees(): Int = if (lockedToPortrait) 0 else if (lockedToLandscape) 90 else deviceDegrees()

    @Suppress("DEPRECATION")
    private fun deviceDegrees(): Int {
        // Without a WindowManager the device is treated as unrotated.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0
        return when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }
}
