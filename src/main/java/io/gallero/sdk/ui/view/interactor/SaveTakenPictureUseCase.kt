/*
 * Wraps saving a captured camera frame as a draft page in a deferred RxJava Single. The frame is
 * tagged as auto-snapped or manually snapped from its capture info. The bytes, orientation, scale,
 * aspect ratios, region of interest, size limit and that tag then go straight to the draft pages
 * repository, and the Single emits the Page it returns.
 */
package io.gallero.sdk.ui.view.interactor

import android.graphics.RectF
import io.reactivex.Single
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.persistence.DraftPagesRepository
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageImageSource
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.util.log.LoggerProvider
import java.io.IOException
import javax.inject.Inject

class SaveTakenPictureUseCase @Inject constructor(
    private val draftSnapRepository: DraftPagesRepository) {

    /**
     * Each omitted aspect-ratio or rect-of-interest argument is read from a freshly built default
     * storage configuration; the size limit has no default and must always be passed.
     */
    fun saveTakenPicture(
            image: ByteArray,
            captureInfo: CaptureInfo,
            imageScale: Float,
            requiredAspectRatios: List<PageAspectRatio> = PageStorageProcessor.Configuration.DEFAULT().requiredAspectRatios,
            rectOfInterest: RectF? = PageStorageProcessor.Configuration.DEFAULT().rectOfInterest,
            documentImageSizeLimit: PageStorageProcessor.Configuration.Size): Single<Page> {
        // Nothing is stored until the Single is subscribed, and the work runs on the subscribing
        // thread unless the caller applies a scheduler.
        return Single.create {
            try {
                val pageImageSource: PageImageSource
                if (captureInfo.isCapturedAutomatically) {
                    pageImageSource = PageImageSource.AUTOSNAPPING
                } else {
                    pageImageSource = PageImageSource.MANUAL_SNAP
                }
                it.onSuccess(draftSnapRepository.addTakenPicture(image, captureInfo.imageOrientation, imageScale, requiredAspectRatios, rectOfInterest, documentImageSizeLimit, pageImageSource))
            } catch (e: IOException) {
                LoggerProvider.logger.logException(e)
                it.onError(e)
            }
        }
    }

}
