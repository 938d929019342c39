/*
 * Collects barcodes for a batch scan screen. While the view is resumed, results from the scanning
 * session are filtered against the barcodes list held in the view state, appended to it and
 * optionally decoded into formatted data on a background scheduler. Every write locks that list's
 * holder and emits a new list built from its current value. Scan input is dropped while details
 * are open, and pause disposes both the session subscription and pending decoding work.
 */
package io.gallero.sdk.ui.view.barcode.batch

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.barcode.entity.BarcodeFormattedData
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession
import io.gallero.sdk.util.log.LoggerProvider
import java.util.Arrays
import javax.inject.Inject

class BatchBarcodeListPresenter @Inject constructor(private val navigator: Navigator,
                                                    private val dataMapper: FormattedBarcodeDataMapper?,
                                                    private val barcodeScanningSession: BarcodeScanningSession,
                                                    @BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler) :
        CrossViewStatePresenter<IBatchBarcodeListView.State, IBatchBarcodeListView>(),
        IBatchBarcodeListView.Listener {
    /**
     * While this is true, incoming scan results are dropped entirely rather than queued.
     */
    private var detailsOpened = false
    private val subscribtions = CompositeDisposable()

    private fun processBarcodes(recognizedItems: List<BarcodeItem>) {
        if (!detailsOpened) {
            val state = state ?: return
            // Ignore already existing barcodes (with equal format and equal raw bytes)
            val newItems = recognizedItems.filterNot { barcode ->
                state.barcodes.value!!.any { it.barcodeFormat == barcode.barcodeFormat && Arrays.equals(it.rawBytes, barcode.rawBytes) }
            }

            // Items that are equal to each other within one incoming batch are not compared with
            // one another, so both copies are added. Navigation fires only when at least one item
            // was new.
            if (newItems.isNotEmpty()) {
                if (dataMapper == null) {
                    processBarcodesWithDefaultMapper(newItems)
                } else {
                    processBarcodesWithMapper(newItems, dataMapper)
                }
                navigator.navigate(NewBarcodesProcessed())
            }
        }
    }

    private fun processBarcodesWithDefaultMapper(newItems: List<BarcodeItem>) {
        newItems.forEach {
            state?.barcodes?.run {
                // Each item is appended on its own, with its format name and raw text as formatted
                // data, so two new items cause two emissions.
                synchronized(this) { onNext(state!!.barcodes.value!! + BarcodeItem(it, BarcodeFormattedData(it.barcodeFormat.name, it.text))) }
            }
        }
    }

    private fun processBarcodesWithMapper(newItems: List<BarcodeItem>, mapper: FormattedBarcodeDataMapper) {
        state?.run {
            // Raw items are shown at once. Decoding follows on the background scheduler and swaps
            // each item in place.
            synchronized(barcodes) { barcodes.onNext(barcodes.value!! + newItems) }
            subscribtions.add(Completable.fromAction {
                newItems.forEach { item ->
                    val updatedItem = BarcodeItem(item, mapper.decodeFormattedData(item))
                    synchronized(barcodes) { barcodes.run {
                        val list = value!!
                        // Items that were deleted or cleared before their decoding finished are
                        // skipped rather than added back.
                        if (list.contains(item)) {
                            onNext(list.replace(item, updatedItem))
                        }
                    } }
                }
            }
                    .subscribeOn(backgroundTaskScheduler)
                    .subscribe({ }, LoggerProvider.logger::logException))
        }
    }

    /**
     * Replaces every element equal to old. For example, [a, b, a].replace(a, c) gives [c, b, c].
     */
    internal fun <E> Iterable<E>.replace(old: E, replacement: E): List<E> {
        return this.map {
            if (it == old) replacement else it
        }
    }

    override fun clearClick() {
        state?.barcodes?.let { synchronized(it) { it.onNext(listOf()) } }
    }

    override fun deleteScannedBarcode(barcodeItem: BarcodeItem) {
        val state = state ?: return
        // Subtracting an element from a list removes only its first equal occurrence.
        synchronized(state.barcodes) { state.barcodes.onNext(state.barcodes.value!! - barcodeItem) }
    }

    override fun detailsClosed() {
        detailsOpened = false
    }

    override fun detailsOpened() {
        detailsOpened = true
    }

    override fun pause() {
        super.pause()
        // This also disposes decoding that is still pending, so those items may keep their
        // undecoded data.
        subscribtions.clear()
    }

    override fun submitButtonClick() {
        val state = state ?: return
        navigator.navigate(BarcodesScanFinished(state.barcodes.value!!))
    }

    override fun resume(view: IBatchBarcodeListView) {
        super.resume(view)
        view.setListener(this)
        // The default state is applied only when no state exists yet.
        if (state == null) {
            updateState(IBatchBarcodeListView.State.DEFAULT)
        }
        // A new subscription is made on every resume. Pause clears it, so resume and pause must
        // alternate, or each result would be handled twice.
        subscribtions.add(barcodeScanningSession.observeBarcodeScanningResults()
                .filter { !it.barcodeItems.isEmpty() }
                .map { it.barcodeItems }
                .subscribe(this::processBarcodes, LoggerProvider.logger::logException))
    }

    class NewBarcodesProcessed

    data class BarcodesScanFinished(val barcodes: List<BarcodeItem>)
}
