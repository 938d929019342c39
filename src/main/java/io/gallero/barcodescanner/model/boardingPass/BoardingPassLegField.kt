package io.gallero.barcodescanner.model.boardingPass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Boarding leg field.
 */
@Parcelize
data class BoardingPassLegField(
    /** Boarding leg field type. */
    @JvmField var type: BoardingPassDocumentFieldType,
    /**
     * Boarding leg field value.
     * The value is presented in string format regardless of field type.
     */
    @JvmField var value: String = ""

) : Parcelable
