package io.gallero.sdk.ui.view.barcode

import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

/**
 * The barcode results of one scanner screen, from the camera's presenter to those who list them
 * (the batch list): each result pushed reaches the observers subscribed at that time.
 */
class BarcodeScanningSession {

    private val results = PublishSubject.create<BarcodeScanningResult>()

    fun pushNewBarcodeScanningResult(result: BarcodeScanningResult) {
        results.onNext(result)
    }

    fun observeBarcodeScanningResults(): Flowable<BarcodeScanningResult> =
        results.toFlowable(BackpressureStrategy.BUFFER)
}
