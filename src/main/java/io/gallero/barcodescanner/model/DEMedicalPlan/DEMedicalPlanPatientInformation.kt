/*
 * Wraps a list of patient fields in a Parcelable data class, so the whole set can travel between
 * Android components; the list defaults to empty.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DEMedicalPlanPatientInformation(
    @JvmField var fields: List<DEMedicalPlanPatientField> = listOf()
): Parcelable {

}
