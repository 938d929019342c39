/*
 * Hands a FinishEdit event to the activity's closeEdit; data of any other type throws.
 */
package io.gallero.sdk.ui.view.edit

internal object CloseEditingAction : (CroppingActivity, Any) -> Unit {

    override fun invoke(activity: CroppingActivity, data: Any) {
        activity.closeEdit(data as EditPolygonPresenter.FinishEdit)
    }
}
