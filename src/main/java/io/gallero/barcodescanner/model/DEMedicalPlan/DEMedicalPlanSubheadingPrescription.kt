/*
 * Holds a prescription's fields as a Parcelable list that defaults to empty; @JvmField exposes it
 * to Java without a getter.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DEMedicalPlanSubheadingPrescription(
    @JvmField var fields: List<DEMedicalPlanSubheadingPrescriptionField> = listOf()
) : Parcelable {
}
