package io.gallero.barcodescanner.model.boardingPass

import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

/**
 * Contains all airline related information.
 */
@Parcelize
data class BoardingPassDocument(
     /** Number of boarding legs (from airport B to airport C)  */
    @JvmField var numberOfLegs: Int = 0,
     /** Passenger's name  */
    @JvmField var name: String = "",
     /** Is this boarding pass electronic ticket?  */
    @JvmField var electronicTicket: Boolean = false,
     /** Security data. */
    @JvmField var securityData: String = "",
    /** Information for boarding legs.  */
    @JvmField var legs: List<BoardingPassLeg>? = emptyList()
) : BarCodeFormattedResult(documentFormat = DOCUMENT_FORMAT), Parcelable {

    companion object {
        /**
         * Every BoardingPassDocument hands this string to BarCodeFormattedResult as its format.
         * Being const, it is inlined into callers at compile time, so they need recompiling after
         * a change.
         */
        const val DOCUMENT_FORMAT = "BoardingPass"
    }
}
