/*
 * Matches only events that are EditPolygonPresenter.FinishEdit instances and rejects every other
 * event.
 */
package io.gallero.sdk.ui.view.edit

internal object FinishEditEventFilter : (Any) -> Boolean {

    override fun invoke(event: Any) = event is EditPolygonPresenter.FinishEdit
}
