/*
 * Writes the bitmaps of a scanned photo field and signature field as JPEG files into a new
 * subdirectory of the ID-card images directory and reports their file URIs through a Single. The
 * work runs when the Single is subscribed: saveIdCardFields creates the directory, then calls
 * compressImage once per field that carries a bitmap. A null field or null bitmap leaves that URI
 * null. A directory that can't be created, or any IOException, ends the Single with an error, and
 * IOExceptions are also logged.
 */
package io.gallero.sdk.ui.view.idcard.interactor

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Single
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.persistance.IdCardFileStorage
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.ui.view.idcard.entity.IdCardImagesResult
import io.gallero.sdk.util.log.LoggerProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class SaveIdCardImagesUseCase @Inject constructor(
    private val idCardFileStorage: IdCardFileStorage,
    private val imageFileIOProcessor: ImageFileIOProcessor,
) {

    companion object {
        const val PHOTO_FILE_NAME = "photo.jpg"
        const val SIGNATURE_FILE_NAME = "signature.jpg"
    }

    private fun compressImage(idCardDir: File, bitmap: Bitmap, fileName: String): Uri {
        val compressedFile = idCardDir.resolve(fileName)
        // Quality 100 is the highest JPEG quality setting, but JPEG stays lossy, so the saved file
        // can differ slightly from the bitmap.
        imageFileIOProcessor.writeImage(bitmap, Bitmap.CompressFormat.JPEG, 100, compressedFile)
        return Uri.fromFile(compressedFile)
    }

    fun saveIdCardFields(photoField: IdScanResult.Field?, signatureField: IdScanResult.Field?): Single<IdCardImagesResult> =
        Single.create<IdCardImagesResult> {
            try {
                val idCardTempDir = idCardFileStorage.getIdCardImagesDirectory()
                val idCardImagesDir = File(idCardTempDir.path)
                // A random UUID name per call keeps each scan's files apart, so a second save
                // never overwrites the fixed photo.jpg or signature.jpg names of an earlier one.
                val idCardPicturesDir = idCardImagesDir.resolve(UUID.randomUUID().toString())
                // An existing directory counts as success; mkdirs is only tried when the directory
                // is missing.
                if (!idCardPicturesDir.exists() && !idCardPicturesDir.mkdirs()) {
                    it.onError(IOException("Can't create dir ${idCardPicturesDir.absolutePath}"))
                } else {
                    val photoUri = photoField?.visualSource?.let { bitmap -> compressImage(idCardPicturesDir, bitmap, PHOTO_FILE_NAME) }
                    val signatureUri = signatureField?.visualSource?.let { bitmap -> compressImage(idCardPicturesDir, bitmap, SIGNATURE_FILE_NAME) }
                    it.onSuccess(IdCardImagesResult(photoUri = photoUri, signatureUri = signatureUri))
                }
            } catch (e: IOException) {
                LoggerProvider.logger.logException(e)
                it.onError(e)
            }
        }
}
