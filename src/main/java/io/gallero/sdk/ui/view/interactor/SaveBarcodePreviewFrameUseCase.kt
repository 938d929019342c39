/*
 * Saves a barcode preview bitmap as a quality-100 JPEG in the barcode images directory and emits
 * the saved file's path.
 */
package io.gallero.sdk.ui.view.interactor

import android.graphics.Bitmap
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.gallero.sdk.persistence.BarcodeFileStorage
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.util.log.LoggerProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class SaveBarcodePreviewFrameUseCase @Inject internal constructor(private val barcodeFileStorage: BarcodeFileStorage, private val imageFileIOProcessor: ImageFileIOProcessor) {

    fun savePreviewFrame(previewFrame: Bitmap): Flowable<String> {
        return Flowable.create<String>({
            try {
                // A random UUID name gives each call a new file, so earlier frames are not
                // overwritten.
                val file = File(barcodeFileStorage.getBarcodeImagesDirectory().path + "/" + UUID.randomUUID().toString() + ".jpg")
                imageFileIOProcessor.writeImage(previewFrame, Bitmap.CompressFormat.JPEG, 100, file)

                it.onNext(file.path)
            } catch (e: IOException) {
                // On an IOException the stream completes without emitting a path. Callers must
                // treat an empty completion as a failed save.
                LoggerProvider.logger.logException(e)
            }

            it.onComplete()
        }, BackpressureStrategy.DROP)
    }

}
