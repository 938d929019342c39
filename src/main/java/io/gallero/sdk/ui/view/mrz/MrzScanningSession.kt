package io.gallero.sdk.ui.view.mrz

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.gallero.mrzscanner.model.MRZRecognitionResult

/**
 * The MRZ results of one scanning screen, handed from the MRZ camera to what reads them next
 * (the NFC passport reader's key).
 */
class MrzScanningSession {

    private val results = PublishSubject.create<MRZRecognitionResult>()

    fun pushNewMrzScanningResult(result: MRZRecognitionResult) {
        results.onNext(result)
    }

    fun observeMrzScanningResults(): Observable<MRZRecognitionResult> = results
}
