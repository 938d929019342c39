/*
 * Decodes a captured image from bytes, turns it upright by the given angle and hands the bitmap to
 * the view as a new page.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import timber.log.Timber

class ApplicationActivityPresenter(private val view: View) {

    fun processImage(image: ByteArray, imageOrientation: Int) {
        var imageBitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        Timber.d("processImage()")

        // Zero or negative angles leave the bitmap as decoded.
        if (imageOrientation > 0) {
            val matrix = Matrix()
            // Rotates about the centre; for 90 degrees a 4000 by 3000 bitmap comes out 3000 by
            // 4000, because createBitmap sizes the result to fit the matrix.
            matrix.setRotate(
                imageOrientation.toFloat(),
                imageBitmap.width / 2f,
                imageBitmap.height / 2f
            )

            imageBitmap = Bitmap.createBitmap(
                imageBitmap,
                0,
                0,
                imageBitmap.width,
                imageBitmap.height,
                matrix,
                false
            )
        }

        view.addPage(imageBitmap)
    }

    interface View {
        fun addPage(bitmap: Bitmap?)
    }
}
