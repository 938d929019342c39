/*
 * Parcelable pair of a patient field's value and its type name; both default to empty strings.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DEMedicalPlanPatientField(
    @JvmField var value: String = "",
    @JvmField var typeString: String = ""
) : Parcelable
