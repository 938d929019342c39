/*
 * Defines the contract for a view that shows scanned ID-card fields. A listener receives the
 * clear, submit, details-opened and details-closed events. The State holds each value in a
 * BehaviorProcessor, so a new subscriber gets the latest value right away. A fresh State starts
 * with an empty field map, the NOT_READY step, 0.0 average confidence and Junk as the previous
 * document type.
 */
package io.gallero.sdk.ui.view.idcard.list

import io.reactivex.processors.BehaviorProcessor
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.utils.StatelessView

interface IIdCardFieldListView : StatelessView<IIdCardFieldListView.State> {

    interface Listener {

        /**
         * Clear button click
         */
        fun clearClick()

        /**
         * Submit button click
         */
        fun submitButtonClick()

        /**
         * On details opened
         */
        fun detailsOpened()

        /**
         * On details closed
         */
        fun detailsClosed()

        companion object {
            // Every method does nothing, so this object can stand in wherever no real listener has
            // been set.
            val NULL = object: Listener {
                override fun clearClick() = Unit
                override fun submitButtonClick() = Unit
                override fun detailsOpened() = Unit
                override fun detailsClosed() = Unit
            }
        }
    }

    fun setListener(listener: Listener)

    /**
     * @property [idCardFields] - map of scanned fields
     */
    data class State(
        val idCardFields: BehaviorProcessor<Map<IdScanResult.Field.Type, IdScanResult.Field>> = BehaviorProcessor.createDefault(
            mapOf(
            )
        ),
        val scanningStep: BehaviorProcessor<ScanningStep> = BehaviorProcessor.createDefault(ScanningStep.NOT_READY),
        val averageConfidence: BehaviorProcessor<Double> = BehaviorProcessor.createDefault(0.0),
        val previousScannedType: BehaviorProcessor<IdScanResult.DocumentType> = BehaviorProcessor.createDefault(IdScanResult.DocumentType.Junk)
    ) {
        companion object {
            /**
             * A getter rather than a stored value, so each access builds a new State with its own
             * processors instead of sharing one instance.
             */
            val DEFAULT: State
                get() = State()
        }
    }

    enum class ScanningStep {
        NOT_READY,
        INITIAL,
        SCANNING_FRONT,
        FRONT_DONE,
        SCANNING_BACK,
        BACK_DONE,
        ALL_DONE
    }

    companion object {
        const val HIGH_CONFIDENCE_VALUE: Double = 0.9
        const val MODERATE_CONFIDENCE_VALUE: Double = 0.5
        const val ZERO_CONFIDENCE_VALUE: Double = .0
    }
}
