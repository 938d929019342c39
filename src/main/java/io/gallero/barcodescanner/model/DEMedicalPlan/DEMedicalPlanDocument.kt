/*
 * Holds a parsed medical plan as a patient and a list of subheadings; it is parcelable and tagged
 * with the format name "DEMedicalPlan".
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class DEMedicalPlanDocument(
    @JvmField var patient: DEMedicalPlanPatientInformation = DEMedicalPlanPatientInformation(),
    @JvmField var subheadings: List<DEMedicalPlanStandardSubheading> = listOf()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "DEMedicalPlan"
    }
}
