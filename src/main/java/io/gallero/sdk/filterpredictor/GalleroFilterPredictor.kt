/*
 * Runs a native filter-prediction model on bitmaps. The model file path is resolved once, at
 * construction, from the blob manager and used to build the native predictor. Each predict call
 * then passes the bitmap to that predictor and maps the returned code to an ImageFilterType.
 */
package io.gallero.sdk.filterpredictor

import android.graphics.Bitmap
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.imageprocessing.FilterPredictorBlobRuntimeException
import io.gallero.sdk.process.ImageFilterType
import java.io.IOException

/**
 * Implementation of [FilterPredictor] based on a TensorFlow model.
 */
class GalleroFilterPredictor(blobManager: BlobManager) : FilterPredictor {

    private val nativePredictor: io.gallero.filterpredictor.FilterPredictor =
        io.gallero.filterpredictor.FilterPredictor(
            try {
                blobManager.filterPredictionModelFile.path
            } catch (e: IOException) {
                // A missing model file fails construction with an unchecked exception, so the
                // predictor can never be built without a model.
                throw FilterPredictorBlobRuntimeException("Filter prediction TensorFlow model file is not available.")
            }
        )

    override fun predict(bitmap: Bitmap): ImageFilterType = ImageFilterType.getByCode(nativePredictor.predict(bitmap))
}
