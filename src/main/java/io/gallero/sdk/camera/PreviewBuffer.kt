package io.gallero.sdk.camera

import android.graphics.ImageFormat
import android.hardware.Camera
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.thread.BackgroundThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes the camera's preview frames and passes each to the attached [FrameHandler]s on a
 * background thread. While a frame is being handled, newer frames are dropped, so handlers always
 * work on a recent frame.
 */
class PreviewBuffer internal constructor() : Camera.PreviewCallback {

    private val logger: Logger = LoggerProvider.logger

    // a set keeps the order of attachment and ignores a handler attached twice
    private val frameHandlers = LinkedHashSet<FrameHandler>()

    private var executor: ExecutorService =
        Executors.newSingleThreadExecutor(BackgroundThreadFactory(threadNamePrefix = "GALLERO_FRAME_"))
    private val busy = AtomicBoolean(false)

    @Volatile
    private var frameWidth = 0
    @Volatile
    private var frameHeight = 0
    @Volatile
    private var frameOrientation = 0

    fun addFrameHandler(frameHandler: FrameHandler) {
        synchronized(frameHandlers) { frameHandlers.add(frameHandler) }
    }

    fun removeFrameHandler(frameHandler: FrameHandler) {
        synchronized(frameHandlers) { frameHandlers.remove(frameHandler) }
    }

    /**
     * The attached handler of exactly this class, or null.
     */
    fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T? =
        synchronized(frameHandlers) {
            frameHandlers.firstOrNull { it.javaClass == clazz }?.let { clazz.cast(it) }
        }

    /**
     * Starts receiving the frames of [camera], whose preview runs at [width] x [height] NV21.
     */
    internal fun attach(camera: Camera, width: Int, height: Int, orientation: Int) {
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor(BackgroundThreadFactory(threadNamePrefix = "GALLERO_FRAME_"))
        }
        frameWidth = width
        frameHeight = height
        frameOrientation = orientation
        val bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
        camera.setPreviewCallbackWithBuffer(this)
        // two buffers: the camera fills one while the other is being handled
        camera.addCallbackBuffer(ByteArray(bufferSize))
        camera.addCallbackBuffer(ByteArray(bufferSize))
    }

    internal fun detach(camera: Camera) {
        camera.setPreviewCallbackWithBuffer(null)
    }

    /**
     * Ends the frame thread once the frame in hand is handled; the next [attach] starts a new one.
     */
    internal fun release() {
        executor.shutdown()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        if (data == null) {
            return
        }
        val handlers = synchronized(frameHandlers) { frameHandlers.toList() }
        if (handlers.isEmpty() || !busy.compareAndSet(false, true)) {
            returnBuffer(camera, data)
            return
        }
        val frame = FrameHandler.Frame(data, frameWidth, frameHeight, frameOrientation)
        executor.execute {
            try {
                for (handler in handlers) {
                    handler.handleFrame(frame)
                }
            } catch (e: Exception) {
                logger.logException(e)
            } finally {
                busy.set(false)
                returnBuffer(camera, data)
            }
        }
    }

    private fun returnBuffer(camera: Camera, data: ByteArray) {
        try {
            camera.addCallbackBuffer(data)
        } catch (e: RuntimeException) {
            // the camera has been released meanwhile
        }
    }
}
