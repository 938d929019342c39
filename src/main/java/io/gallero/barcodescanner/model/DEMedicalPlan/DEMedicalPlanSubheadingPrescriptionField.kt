/*
 * Pairs a text value, empty by default, with an optional field type, null until set, as a
 * Parcelable data class.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlin.jvm.JvmField

@Parcelize
data class DEMedicalPlanSubheadingPrescriptionField(
    @JvmField var value: String = "",
    @JvmField var type: DEMedicalPlanSubheadingPrescriptionFieldType? = null,
): Parcelable
