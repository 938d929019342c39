/*
 * Copies each scanning-paused value from the session into the view state's scanningPaused subject.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.reactivex.functions.Consumer

internal class ScanningPausedConsumer(
    private val state: IGenericDocumentCameraView.State
) : Consumer<Boolean> {

    override fun accept(t: Boolean?) {
        state.scanningPaused.onNext(t!!)
    }
}
