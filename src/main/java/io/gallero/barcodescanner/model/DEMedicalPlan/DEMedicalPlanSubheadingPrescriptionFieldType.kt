/*
 * Prescription field type for subheadings; its one constant is Unknown.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

enum class DEMedicalPlanSubheadingPrescriptionFieldType {
    Unknown
}
