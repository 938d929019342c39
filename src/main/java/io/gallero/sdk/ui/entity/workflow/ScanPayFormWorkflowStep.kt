/*
 * Holds the same five fields as the machine-readable-zone step, typed for
 * PayFormWorkflowStepResult, and parcels them the same way. The one difference is that it passes a
 * constant false to WorkflowStep instead of deriving that argument. writeToParcel and
 * Creator.createFromParcel must stay in step, field for field, because the parcel carries no
 * names.
 */
package io.gallero.sdk.ui.entity.workflow

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import java.util.ArrayList

/**
 * The fifth WorkflowStep argument is always false, whatever the aspect ratios or the captured-page
 * flag. The default validation handler returns null for every input.
 */
data class ScanPayFormWorkflowStep(
    override val title: String = "",
    override val message: String = "",
    override val requiredAspectRatios: List<PageAspectRatio> = emptyList(),
    override val wantsCapturedPage: Boolean = false,
    override val workflowStepValidation: WorkflowStep.WorkflowStepValidationHandler<PayFormWorkflowStepResult> =
        WorkflowStep.WorkflowStepValidationHandler { null }
) : WorkflowStep(
    title,
    message,
    requiredAspectRatios,
    wantsCapturedPage,
    false,
    workflowStepValidation
),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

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
    class Creator : Parcelable.Creator<ScanPayFormWorkflowStep> {
        override fun createFromParcel(parcel: Parcel): ScanPayFormWorkflowStep {
            val title = parcel.readString() as String
            val message = parcel.readString() as String
            val count = parcel.readInt()
            // The count written first sizes the list and bounds the loop, so a count of zero
            // yields an empty list.
            val requiredAspectRatios = ArrayList<PageAspectRatio>(count)
            for (i in 0 until count) {
                requiredAspectRatios.add(parcel.readParcelable<Parcelable>(ScanPayFormWorkflowStep::class.java.classLoader) as PageAspectRatio)
            }
            // Any non-zero int maps to true, which matches the 1 that writeToParcel writes for
            // true.
            val wantsCapturedPage = (parcel.readInt() != 0)
            val workflowStepValidation = parcel.readSerializable() as WorkflowStep.WorkflowStepValidationHandler<PayFormWorkflowStepResult>

            // The step is rebuilt through the primary constructor, so the constant false argument
            // is re-applied rather than read from the parcel.
            return ScanPayFormWorkflowStep(
                title,
                message,
                requiredAspectRatios,
                wantsCapturedPage,
                workflowStepValidation
            )
        }

        override fun newArray(size: Int): Array<ScanPayFormWorkflowStep?> {
            return arrayOfNulls(size)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPayFormWorkflowStep> = Creator()
    }
}
