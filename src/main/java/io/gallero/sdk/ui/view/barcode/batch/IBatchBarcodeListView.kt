/*
 * Defines the contract between the batch barcode list view and the code handling its user actions.
 * The view is driven by a State whose processor carries the current barcode list. It reports
 * details opening and closing, clear, submit and per-item delete through a Listener.
 */
package io.gallero.sdk.ui.view.barcode.batch

import io.reactivex.processors.BehaviorProcessor
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.ui.utils.StatelessView

interface IBatchBarcodeListView : StatelessView<IBatchBarcodeListView.State> {

    interface Listener {

        fun detailsOpened()

        fun detailsClosed()

        fun clearClick()

        fun submitButtonClick()

        fun deleteScannedBarcode(barcodeItem: BarcodeItem)

        companion object {
            // A no-op listener to hold until a real one is passed to setListener.
            val NULL = object : Listener {
                override fun detailsClosed() { // empty
                }

                override fun detailsOpened() { // empty
                }

                override fun clearClick() { // empty
                }

                override fun submitButtonClick() { // empty
                }

                override fun deleteScannedBarcode(barcodeItem: BarcodeItem) { // empty
                }
            }
        }
    }

    fun setListener(listener: Listener)

    data class State(
        val barcodes: BehaviorProcessor<List<BarcodeItem>> = BehaviorProcessor.createDefault(emptyList())
    ) {
        companion object {
            /**
             * Because this is a getter, each read builds a new State whose processor starts at an
             * empty list, so instances never share a processor.
             */
            val DEFAULT: State
                get() = State()
        }
    }
}
