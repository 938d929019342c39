/*
 * Relays ID card scan results and a scan-ready flag between producers and observers. Results go
 * through a publish subject, so subscribers only see results pushed after they subscribe. The
 * ready flag uses a behavior subject that starts at false, so each new subscriber gets the latest
 * value at once.
 */
package io.gallero.sdk.ui.view.idcard

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.gallero.sdk.idcardscanner.IdScanResult

class IdCardScanningSession {
    private val scannedIdCardSubject = PublishSubject.create<IdScanResult>()
    private val scanReadyStateSubject = BehaviorSubject.createDefault(false)

    fun observeIdCardScanningResults(): Observable<IdScanResult> {
        return scannedIdCardSubject
    }

    fun observeScanReadyState(): Observable<Boolean> {
        return scanReadyStateSubject
    }

    fun pushNewIdCardScanningResult(idCardScanningResult: IdScanResult) {
        scannedIdCardSubject.onNext(idCardScanningResult)
    }

    fun pushScanReadyState(ready: Boolean) {
        scanReadyStateSubject.onNext(ready)
    }
}
