package io.gallero.sdk.ui.view.interactor

import io.reactivex.Single
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.exceptions.imageprocessing.BitmapAccessException
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.RotateOperation
import javax.inject.Inject

/**
 * Finds the objects on a snapped picture and stores each as a page of its own: the upright
 * picture as the page's original, cropped to the object's polygon as its document image.
 */
class DetectSaveMultipleObjectsUseCase @Inject constructor(
    private val pageProcessor: PageProcessor,
    private val pageFileStorage: PageFileStorage,
    private val imageProcessor: ImageProcessor,
    private val multipleObjectsDetector: MultipleObjectsDetector
) {

    /**
     * The work runs on each subscription. A picture on which nothing is found gives no pages.
     */
    fun detectAndSave(image: ByteArray, captureInfo: CaptureInfo): Single<List<Page>> {
        return Single.fromCallable {
            val picture = imageProcessor.processJpeg(image, listOf(RotateOperation(captureInfo.imageOrientation)))
                ?: throw BitmapAccessException("Unable to decode the snapped picture")
            try {
                multipleObjectsDetector.detectOnBitmap(picture, 0).map { detected ->
                    val page = Page(pageFileStorage.add(picture), detected.polygonF, detected.detectionResult)
                    pageProcessor.cropAndRotate(page, 0, detected.polygonF)
                }
            } finally {
                picture.recycle()
            }
        }
    }
}
