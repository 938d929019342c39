/*
 * Decodes captured image bytes and rotates them when needed. It then writes the result as a
 * quality-100 JPEG under a random UUID name in the barcode images directory and emits that path.
 */
package io.gallero.sdk.ui.view.interactor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.gallero.sdk.persistence.BarcodeFileStorage
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.util.log.LoggerProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class SaveBarcodeTakenPictureUseCase @Inject internal constructor(private val barcodeFileStorage: BarcodeFileStorage, private val imageFileIOProcessor: ImageFileIOProcessor) {

    /**
     * imageOrientation is a clockwise rotation in degrees passed to postRotate, and 0 skips
     * rotation. For example, 90 turns a 640x480 image into 480x640.
     */
    fun saveTakenPicture(image: ByteArray, imageOrientation: Int = 0): Flowable<String> {
        return Flowable.create<String>({
            try {
                val file = File(barcodeFileStorage.getBarcodeImagesDirectory().path + "/" + UUID.randomUUID().toString() + ".jpg")
                try {
                    val options = BitmapFactory.Options()
                    var bmp = BitmapFactory.decodeByteArray(image, 0, image.size, options)
                            ?: throw IOException("Image could not be decoded")
                    if (imageOrientation != 0) { // rotate
                        val matrix = Matrix()
                        matrix.postRotate(imageOrientation.toFloat())
                        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, false)
                    }

                    imageFileIOProcessor.writeImage(bmp, Bitmap.CompressFormat.JPEG, 100, file)

                } catch (e: Exception) {
                    LoggerProvider.logger.logException(e)
                    it.onError(e)
                    return@create
                }

                it.onNext(file.path)
            } catch (e: IOException) {
                LoggerProvider.logger.logException(e)
            }

            it.onComplete()
        }, BackpressureStrategy.DROP)
    }
}
