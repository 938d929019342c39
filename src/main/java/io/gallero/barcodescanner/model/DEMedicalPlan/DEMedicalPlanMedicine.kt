/*
 * Parcelable holder for a medicine's fields, which default to an empty list.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DEMedicalPlanMedicine(
    @JvmField var fields: List<DEMedicalPlanStandardSubheadingField> = listOf()
) : Parcelable
