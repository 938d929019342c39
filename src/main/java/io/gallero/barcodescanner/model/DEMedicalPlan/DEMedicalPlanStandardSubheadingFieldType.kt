/*
 * Field type for standard subheading fields; Unknown is its one constant.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

enum class DEMedicalPlanStandardSubheadingFieldType {
    Unknown
}
