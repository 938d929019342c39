/*
 * Turns raw captured image bytes into draft pages by building a processor configuration and
 * delegating to PageStorageProcessor.createDraftPage.
 */
package io.gallero.sdk.persistence

import android.graphics.RectF
import io.gallero.sdk.core.contourdetector.PageAspectRatio

class DraftPagesRepository(private val pageStorageProcessor: PageStorageProcessor) {
    private fun createDraftPage(image: ByteArray, config: PageStorageProcessor.Configuration): Page {
        return pageStorageProcessor.createDraftPage(image, config)
    }

    fun addTakenPicture(image: ByteArray,
                        imageOrientation: Int,
                        imageScale: Float,
                        requiredAspectRatios: List<PageAspectRatio>,
                        rectOfInterest: RectF?,
                        documentImageSizeLimit: PageStorageProcessor.Configuration.Size,
                        pageImageSource: PageImageSource
    ): Page {

        // The two leading flags are fixed for every taken picture; the remaining fields come
        // straight from the caller's arguments, in constructor order.
        val configuration = PageStorageProcessor.Configuration(false,
                                                               true,
                                                               documentImageSizeLimit,
                                                               imageScale,
                                                               imageOrientation,
                                                               requiredAspectRatios,
                                                               rectOfInterest,
                                                               pageImageSource)
        // On OutOfMemoryError the identical call is made once more with the same bytes and
        // configuration; an error from that second attempt propagates to the caller, and other
        // exceptions are not caught at all.
        return try {
            createDraftPage(image, configuration)
        } catch (e: OutOfMemoryError) {
            createDraftPage(image, configuration)
        }
    }
}
