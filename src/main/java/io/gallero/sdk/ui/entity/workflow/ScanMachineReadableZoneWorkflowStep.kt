/*
 * Holds the title, message, required page aspect ratios, captured-page flag and validation handler
 * of one WorkflowStep typed for MachineReadableZoneWorkflowStepResult, and makes it an Android
 * Parcelable. The constructor forwards these fields to WorkflowStep. It also derives one extra
 * argument from them. writeToParcel flattens the fields in a fixed order. The nested Creator reads
 * them back in that same order and rebuilds the step through the primary constructor.
 */
package io.gallero.sdk.ui.entity.workflow

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import java.util.ArrayList

/**
 * The fifth WorkflowStep argument is derived here: it is true only when no aspect ratios are
 * required and no captured page is wanted. The defaults therefore give true, while a single ratio
 * or wantsCapturedPage = true gives false.
 */
data class ScanMachineReadableZoneWorkflowStep(
    override val title: String = "",
    override val message: String = "",
    override val requiredAspectRatios: List<PageAspectRatio> = emptyList(),
    override val wantsCapturedPage: Boolean = false,
    override val workflowStepValidation: WorkflowStep.WorkflowStepValidationHandler<MachineReadableZoneWorkflowStepResult> =
        WorkflowStep.WorkflowStepValidationHandler { null }
) : WorkflowStep(
    title,
    message,
    requiredAspectRatios,
    wantsCapturedPage,
    requiredAspectRatios.isEmpty() && !wantsCapturedPage,
    workflowStepValidation
),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Fields are written positionally: the list goes in after its size, and the Boolean goes in as
    // 1 or 0. createFromParcel must read them in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(requiredAspectRatios.size)
        for (ratio in requiredAspectRatios) {
            parcel.writeParcelable(ratio, flags)
        }
        parcel.writeInt(if (wantsCapturedPage) 1 else 0)
        parcel.writeSerializable(workflowStepValidation)
    }

    /**
     * Parcelable creator implementation
     */
    @Suppress("UNCHECKED_CAST")
    class Creator : Parcelable.Creator<ScanMachineReadableZoneWorkflowStep> {
        override fun createFromParcel(parcel: Parcel): ScanMachineReadableZoneWorkflowStep {
            val title = parcel.readString() as String
            val message = parcel.readString() as String
            val count = parcel.readInt()
            val requiredAspectRatios = ArrayList<PageAspectRatio>(count)
            for (i in 0 until count) {
                // Each entry is read with this class's class loader and cast back to
                // PageAspectRatio.
                requiredAspectRatios.add(parcel.readParcelable<Parcelable>(ScanMachineReadableZoneWorkflowStep::class.java.classLoader) as PageAspectRatio)
            }
            val wantsCapturedPage = (parcel.readInt() != 0)
            val workflowStepValidation = parcel.readSerializable() as WorkflowStep.WorkflowStepValidationHandler<MachineReadableZoneWorkflowStepResult>

            return ScanMachineReadableZoneWorkflowStep(
                title,
                message,
                requiredAspectRatios,
                wantsCapturedPage,
                workflowStepValidation
            )
        }

        override fun newArray(size: Int): Array<ScanMachineReadableZoneWorkflowStep?> {
            return arrayOfNulls(size)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanMachineReadableZoneWorkflowStep> = Creator()
    }
}
