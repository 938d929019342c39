/*
 * Describes one detected box: its type and subtype, whether it has contents, and a confidence
 * value for that content check. The class is parcelable and exposes these as Java fields. The
 * integer constructor converts raw type and subtype codes through the two companion mappers.
 */
package io.gallero.dcscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Parcelize
class DisabilityCertificateInfoBox(
        @JvmField val rectType: DCInfoBoxType,
        @JvmField val subType: DCInfoBoxSubtype,
        @JvmField val hasContents: Boolean,
        @JvmField val contentsValidationConfidenceValue: Double
): Parcelable {

    companion object {
        @JvmStatic
        private fun dcInfoBoxTypeFromInt(value: Int) = when(value) {
            0 -> DCInfoBoxType.DCRectPatientInfoBox
            1 -> DCInfoBoxType.DCRectCheckbox
            else -> DCInfoBoxType.DCRectCheckbox
        }

        @JvmStatic
        private fun dcInfoBoxSubtypeFromInt(value: Int) = when(value) {
            0 -> DCInfoBoxSubtype.DCBoxUnknown
            1 -> DCInfoBoxSubtype.DCBoxPatientInfo
            2 -> DCInfoBoxSubtype.DCBoxWorkAccident
            3 -> DCInfoBoxSubtype.DCBoxAssignedToAccidentInsuranceDoctor
            4 -> DCInfoBoxSubtype.DCBoxInitialCertificate
            5 -> DCInfoBoxSubtype.DCBoxRenewedCertificate
            6 -> DCInfoBoxSubtype.DCBoxInsuredPayCase
            7 -> DCInfoBoxSubtype.DCBoxFinalCertificate
            8 -> DCInfoBoxSubtype.DCBoxRequiresCare
            9 -> DCInfoBoxSubtype.DCBoxAccident
            else -> DCInfoBoxSubtype.DCBoxUnknown
        }
    }

    constructor(rectType: Int,
                subType: Int,
                hasContents: Boolean,
                contentsValidationConfidenceValue: Double)
            :this(dcInfoBoxTypeFromInt(rectType), dcInfoBoxSubtypeFromInt(subType), hasContents, contentsValidationConfidenceValue)
}
