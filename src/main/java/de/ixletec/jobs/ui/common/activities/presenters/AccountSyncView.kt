/*
 * Sync indicator and decision-dialog callbacks, inherited by AccountPresenter.View.
 */
package de.ixletec.jobs.ui.common.activities.presenters

interface AccountSyncView {
    fun showSyncIndicator()
    fun hideSyncIndicator()
    fun showSyncDecideDialog()
}
