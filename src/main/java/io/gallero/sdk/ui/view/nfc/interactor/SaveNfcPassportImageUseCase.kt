/*
 * Runs on each subscription: it makes sure the images folder exists, writes the bitmap to a new
 * file and emits that file's Uri.
 */
package io.gallero.sdk.ui.view.nfc.interactor

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Single
import io.gallero.sdk.persistance.NfcPassportFileStorage
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import java.util.UUID
import javax.inject.Inject

/**
 * Stores the passport's face image as a JPEG file of its own in the NFC passport images folder.
 */
class SaveNfcPassportImageUseCase @Inject constructor(
    private val nfcPassportFileStorage: NfcPassportFileStorage,
    private val imageFileIOProcessor: ImageFileIOProcessor
) {

    fun saveNfcPassportImage(image: Bitmap): Single<Uri> = Single.fromCallable {
        val directory = nfcPassportFileStorage.getNfcPassportImagesDirectory()
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // A random UUID as the name gives each save its own file instead of overwriting an earlier
        // one.
        val file = directory.resolve(UUID.randomUUID().toString() + ".jpg")
        // 100 is the top of Bitmap's 0 to 100 JPEG quality scale.
        imageFileIOProcessor.writeImage(image, Bitmap.CompressFormat.JPEG, 100, file)
        Uri.fromFile(file)
    }
}
