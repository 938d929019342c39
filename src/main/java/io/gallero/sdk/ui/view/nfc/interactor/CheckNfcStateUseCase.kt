package io.gallero.sdk.ui.view.nfc.interactor

import android.content.Context
import android.nfc.NfcAdapter
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Tells whether the device can read a passport's chip now.
 */
class CheckNfcStateUseCase @Inject constructor(private val context: Context) {

    /**
     * Reads the NFC adapter anew on each subscription and emits one NfcState; UNKNOWN is never
     * produced here.
     */
    fun checkNfcState(): Observable<NfcState> = Observable.fromCallable {
        // getDefaultAdapter returns null when the device has no NFC hardware.
        val adapter = NfcAdapter.getDefaultAdapter(context)
        when {
            adapter == null -> NfcState.NO_HARDWARE
            !adapter.isEnabled -> NfcState.DISABLED
            else -> NfcState.READY
        }
    }
}
