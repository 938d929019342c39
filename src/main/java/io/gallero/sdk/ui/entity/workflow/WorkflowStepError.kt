package io.gallero.sdk.ui.entity.workflow

/**
 * The error a step's validation finds in its result; the screen shows [localizedDescription] as
 * [showMode] says, and the step starts over.
 */
class WorkflowStepError(
    val localizedDescription: String,
    val showMode: ShowMode = ShowMode.DIALOG
) {

    enum class ShowMode {
        DIALOG,
        TOAST
    }
}
