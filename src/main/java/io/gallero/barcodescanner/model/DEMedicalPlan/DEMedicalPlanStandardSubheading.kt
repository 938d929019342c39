/*
 * Groups a subheading's free-text notes with its typed fields, medicines and prescriptions in one
 * Parcelable value.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every list defaults to empty, so an instance can be built with no arguments and filled in later
 * through the mutable fields.
 */
@Parcelize
data class DEMedicalPlanStandardSubheading(
    @JvmField var generalNotes: List<String> = listOf(),
    @JvmField var fields: List<DEMedicalPlanStandardSubheadingField> = listOf(),
    @JvmField var medicines: List<DEMedicalPlanMedicine> = listOf(),
    @JvmField var prescriptions: List<DEMedicalPlanSubheadingPrescription> = listOf(),
): Parcelable {

}
