package io.gallero.barcodescanner.model.boardingPass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains boarding leg related information.
 */
@Parcelize
data class BoardingPassLeg(
    /** Boarding leg fields.  */
    @JvmField var fields: List<BoardingPassLegField> = emptyList()

) : Parcelable
