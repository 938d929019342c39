/*
 * Defines the contract for the NFC passport view. Its State holds three BehaviorProcessors, each
 * replaying its latest value to new subscribers. A Listener reports back and retry actions, and
 * NfcScanStep lists the stages a scan can be in.
 */
package io.gallero.sdk.ui.view.nfc

import io.reactivex.processors.BehaviorProcessor
import io.gallero.sdk.nfcscanner.passport.PassportNfcKey
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.view.nfc.interactor.NfcState

import java.util.Date

interface INfcPassportView : StatelessView<INfcPassportView.State> {

    /**
     * Each processor starts with a value, so subscribers immediately receive step MRZ, a
     * placeholder key and NfcState.UNKNOWN.
     */
    data class State(
        val step: BehaviorProcessor<NfcScanStep> = BehaviorProcessor.createDefault(NfcScanStep.MRZ),
        val nfcKey: BehaviorProcessor<PassportNfcKey> = BehaviorProcessor.createDefault(
            PassportNfcKey(
                "",
                Date(),
                Date()
            )
        ),
        val nfcState: BehaviorProcessor<NfcState> = BehaviorProcessor.createDefault(NfcState.UNKNOWN)
    ) {
        companion object {
            // A fresh state with its own processors on every access
            val DEFAULT: State
                get() = State()
        }
    }

    interface Listener {

        fun backPressed()

        fun retryClicked()

        companion object {
            // A no-op listener whose callbacks ignore every event.
            val NULL = object : Listener {
                override fun backPressed() { }

                override fun retryClicked() {}
            }
        }
    }

    fun setListener(listener: Listener)

    enum class NfcScanStep {
        MRZ,
        NFC_READY,
        LOADING_DATA,
        AUTH_ERROR,
        ERROR
    }
}
