package io.gallero.sdk.genericdocument

import android.graphics.Bitmap
import io.gallero.genericdocument.entity.GenericDocument
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code. The cropped image and the document may be null.
 */
@Parcelize
data class GenericDocumentRecognitionResult(
    val status: RecognitionStatus,
    val croppedImage: Bitmap?,
    val document: GenericDocument?,
) : Parcelable {

    /**
     * The status of the document recognition.
     */
    enum class RecognitionStatus {
        /**
         * Document detection and recognition was successful.
         */
        Success,

        /**
         * Auto-snapping treats this as good, just like Success.
         */
        SuccessFound,

        /**
         * The detection yielded no result.
         */
        ErrorNothingFound,

        ErrorBadCrop,

        /**
         * The found document was too blurry and no result could be returned.
         */
        ErrorTooBlurry,
    }
}
