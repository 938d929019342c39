package io.gallero.barcodescanner.model.aamva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AAMVADocumentSubfileField(
        /** Document field type. */
        @JvmField var type: AAMVARecordFieldType = AAMVARecordFieldType.Unknown,
        /** Document field name */
        @JvmField var typeString: String = "",
        /** Document field value  */
        @JvmField var value: String = "",
        /** Document field raw value  */
        @JvmField var rawValue: String = ""


) : Parcelable
