/*
 * Holds one recognized patient-info field with its type, text and confidence, and makes it
 * parcelable. The secondary constructor accepts the type as an integer code and maps it through
 * patientInfoFieldTypeFromInt.
 */
package io.gallero.dcscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DCPatientInfoField(
        val patientInfoFieldType: DCPatientInfoFieldType,
        val value: String,
        val confidenceValue: Double
): Parcelable {

    companion object {
        @JvmStatic
        private fun patientInfoFieldTypeFromInt(value: Int) = when(value) {
            0 -> DCPatientInfoFieldType.InsuranceProvider
            1 -> DCPatientInfoFieldType.FirstName
            2 -> DCPatientInfoFieldType.LastName
            3 -> DCPatientInfoFieldType.AddressString1
            4 -> DCPatientInfoFieldType.AddressString2
            5 -> DCPatientInfoFieldType.Diagnose
            6 -> DCPatientInfoFieldType.HealthInsuranceNumber
            7 -> DCPatientInfoFieldType.InsuredPersonNumber
            8 -> DCPatientInfoFieldType.Status
            9 -> DCPatientInfoFieldType.PlaceOfOperationNumber
            10 -> DCPatientInfoFieldType.DoctorNumber
            else -> DCPatientInfoFieldType.Undefined
        }
    }

    constructor(patientInfoFieldType: Int,
                value: String,
                confidenceValue: Double)
            :this(patientInfoFieldTypeFromInt(patientInfoFieldType), value, confidenceValue)
}
