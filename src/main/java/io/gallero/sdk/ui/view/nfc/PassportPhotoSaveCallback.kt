package io.gallero.sdk.ui.view.nfc

import android.graphics.Bitmap

/**
 * Given by a host app (as a class with a no-argument constructor) to receive the passport's face
 * image once the chip was read; the image is null when the chip had none.
 */
interface PassportPhotoSaveCallback {
    fun onImageRetrieved(image: Bitmap?)
}
