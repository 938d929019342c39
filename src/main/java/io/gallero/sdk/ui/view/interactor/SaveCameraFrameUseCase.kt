/*
 * Converts a raw NV21 camera frame to JPEG and stores it as a draft page through the repository,
 * emitting the created Page. The optional parameters default to fields of
 * PageStorageProcessor.Configuration.DEFAULT(), which is called once per defaulted argument. They
 * are then passed unchanged to addTakenPicture together with the CAMERA_FRAME source tag.
 */
package io.gallero.sdk.ui.view.interactor

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.persistence.DraftPagesRepository
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageImageSource
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.util.log.LoggerProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject

class SaveCameraFrameUseCase @Inject internal constructor(private val draftSnapRepository: DraftPagesRepository) {

    /**
     * Compresses the whole frame at quality 100. Null strides make YuvImage assume a tightly
     * packed buffer, so the width and height must match the data. An NV21 buffer holds
     * width*height*3/2 bytes, so a 1280x720 frame is 1,382,400 bytes.
     */
    private fun convertNV21ToJPEG(nv21Image: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        // use closes the output stream after its bytes are copied out.
        return ByteArrayOutputStream().use {
            val yuv = YuvImage(nv21Image, ImageFormat.NV21, imageWidth, imageHeight, null)
            yuv.compressToJpeg(Rect(0, 0, imageWidth, imageHeight), 100, it)
            it.toByteArray()
        }
    }

    fun saveCameraFrame(nv21Image: ByteArray,
                        imageWidth: Int, imageHeight: Int, imageOrientation: Int,
                        imageScale: Float = PageStorageProcessor.Configuration.DEFAULT().imageScale,
                        requiredAspectRatios: List<PageAspectRatio> = PageStorageProcessor.Configuration.DEFAULT().requiredAspectRatios,
                        rectOfInterest: RectF? = PageStorageProcessor.Configuration.DEFAULT().rectOfInterest,
                        documentImageSizeLimit: PageStorageProcessor.Configuration.Size = PageStorageProcessor.Configuration.DEFAULT().documentImageSizeLimit
    ): Flowable<Page> {
        return Flowable.create<Page>({
            try {
                it.onNext(draftSnapRepository.addTakenPicture(
                        convertNV21ToJPEG(nv21Image, imageWidth, imageHeight),
                        imageOrientation, imageScale, requiredAspectRatios, rectOfInterest, documentImageSizeLimit, PageImageSource.CAMERA_FRAME
                ))
            } catch (e: IOException) {
                // An IOException from the conversion or the repository is logged, and the stream
                // completes without emitting a Page.
                LoggerProvider.logger.logException(e)
            }

            it.onComplete()
        }, BackpressureStrategy.DROP)
    }
}
