/*
 * Runs contour detection on an image file and builds the presenter's BitmapLines result from it.
 * Work starts only when the Flowable is subscribed: the callable resolves the file path, then the
 * map step decodes the image, calls detect on the injected detector, and reads horizontalLines,
 * verticalLines and polygonF from that same detector. Those reads depend on the detect call made
 * just before them.
 */
package io.gallero.sdk.ui.view.interactor

import android.graphics.BitmapFactory
import io.reactivex.Flowable
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.ui.view.edit.EditPolygonPresenter
import org.apache.commons.io.FileUtils
import javax.inject.Inject

class GetBitmapWithLinesUseCase @Inject internal constructor(private val contourDetector: ContourDetector) {

    internal fun getBitmapWithLinesUsecase(imagePath: String): Flowable<EditPolygonPresenter.BitmapLines> {
        return Flowable.fromCallable { FileUtils.getFile(imagePath).path }
            .take(1)
            .map {
                // Detection runs on its own decoded copy of the image; the bitmap placed in the
                // result is decoded again from the same path.
                val detectionStatus = contourDetector.detect(BitmapFactory.decodeFile(it))

                return@map when (detectionStatus) {
                    // Every OK status keeps the detected lines; any other status yields null
                    // lines. Both branches fall back to an empty polygon when polygonF is null.
                    DetectionResult.OK,
                    DetectionResult.OK_BUT_BAD_ANGLES,
                    DetectionResult.OK_BUT_BAD_ASPECT_RATIO,
                    DetectionResult.OK_BUT_TOO_SMALL -> EditPolygonPresenter.BitmapLines(
                        contourDetector.horizontalLines,
                        contourDetector.verticalLines,
                        BitmapFactory.decodeFile(it),
                        contourDetector.polygonF ?: listOf()
                    )
                    else -> {
                        return@map EditPolygonPresenter.BitmapLines(
                            null,
                            null,
                            BitmapFactory.decodeFile(it),
                            contourDetector.polygonF ?: listOf()
                        )
                    }
                }
            }
    }
}
