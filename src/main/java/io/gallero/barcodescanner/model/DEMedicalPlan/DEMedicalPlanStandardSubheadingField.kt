/*
 * Pairs a text value with the type that says what kind of subheading field it is.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The type has no default and must always be passed, while the value may be omitted.
 */
@Parcelize
data class DEMedicalPlanStandardSubheadingField(
    @JvmField var value: String = "",
    @JvmField var type: DEMedicalPlanStandardSubheadingFieldType
) : Parcelable {
}
