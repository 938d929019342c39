/*
 * Dialog button callbacks: onConfirm is required, while onNeutral and onCancel do nothing by
 * default.
 */
package de.ixletec.jobs.utils.dialogs.listeners

interface OnDialogConfirmListener {
    fun onConfirm()
    fun onNeutral() {}
    fun onCancel() {}
}
