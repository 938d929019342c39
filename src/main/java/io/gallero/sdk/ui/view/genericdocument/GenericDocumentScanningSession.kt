/*
 * Tracks the documents recognized during one scan session and turns them into a published
 * recognition state, which holds a weighted average confidence, a snapshot of the documents and a
 * scanning step. Each pushed result locks the session to the first pack that contains the result's
 * document type. It then stores the document by type and recomputes the step from which sides are
 * present and whether the average confidence is high. clear() resets the recognizer, the stored
 * documents and the locked pack. Scan-ready and paused flags are relayed through separate
 * subjects.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.GenericDocumentLibrary
import io.gallero.sdk.genericdocument.GenericDocumentRecognitionResult
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionStep.*

class GenericDocumentScanningSession(private val genericDocumentRecognizer: GenericDocumentRecognizer) {

    // The pack locked in by the first accepted document; null until then and again after clear().
    private var currentPack: DocumentRecognitionPack? = null
    // Holds at most one document per type; a later result of the same type replaces the earlier
    // one.
    private val documentsState: MutableMap<GenericDocument.Type, GenericDocument> = mutableMapOf()

    // Replays the latest state to new subscribers. NOT_READY appears only as this initial value,
    // because calculateStep never returns it.
    private val stateSubject =
        BehaviorSubject.createDefault(
            DocumentRecognitionState(
                averageConfidence = 0.0,
                documents = mapOf(),
                step = NOT_READY
            )
        )

    private val scanReadyStateSubject = BehaviorSubject.createDefault(false)
    private val scanPausedSubject = BehaviorSubject.createDefault(false)

    private fun allSidesScanned(pack: DocumentRecognitionPack): Boolean =
        documentsState.keys.containsAll(pack.allTypes.map { it.type })

    private fun averageConfidence(): Double {
        if (documentsState.isEmpty()) {
            return 0.0
        }

        // Weighted mean, for example weights 1 and 3 with confidences 0.8 and 1.0 give (0.8 + 3.0)
        // / 4 = 0.95.
        val sumOfWeights = documentsState.entries.map { it.value.confidenceWeight * it.value.confidence }.sum()
        val divisor = documentsState.entries.map { it.value.confidenceWeight }.sum().toDouble()
        // With no weight at all, the stored documents are treated as fully confident, so the step
        // can still reach a done state.
        if (divisor == 0.0) {
            // all weights are zero
            return 1.0
        }
        return sumOfWeights / divisor
    }

    private fun calculateStep(): DocumentRecognitionStep {
        // No pack is locked yet, so nothing has been accepted.
        val pack = currentPack ?: return INITIAL
        return if (allSidesScanned(pack)) {
            if (isHighAverageConfidence()) {
                ALL_DONE
            } else {
                // All sides are present but the confidence is too low, so scanning goes back to
                // the front, even for a two-sided pack.
                SCANNING_FRONT
            }
        } else {
            when (pack) {
                is DocumentRecognitionPack.OneSidedPack -> SCANNING_FRONT
                is DocumentRecognitionPack.TwoSidedPack -> processTwoSided(pack)
            }
        }
    }

    // The check is strictly greater, so an average of exactly 0.9 does not count as high.
    private fun isHighAverageConfidence() = averageConfidence() > HIGH_CONFIDENCE_VALUE

    private fun processTwoSided(pack: DocumentRecognitionPack.TwoSidedPack): DocumentRecognitionStep =
        if (documentsState.containsKey(pack.frontType.type)) {
            if (isHighAverageConfidence()) {
                FRONT_DONE
            } else {
                SCANNING_FRONT
            }
        } else if (documentsState.containsKey(pack.backType.type)) {
            if (isHighAverageConfidence()) {
                BACK_DONE
            } else {
                SCANNING_BACK
            }
        } else {
            INITIAL
        }

    // Every call emits a fresh state, and the documents are copied so that later changes to the
    // map do not alter states already emitted.
    private fun updateState() {
        stateSubject.onNext(
            DocumentRecognitionState(
                averageConfidence = averageConfidence(),
                step = calculateStep(),
                documents = documentsState.toMap()
            )
        )
    }

    fun clear() {
        genericDocumentRecognizer.clear()
        documentsState.clear()
        currentPack = null
        updateState()
    }

    fun getAllDocuments(): Set<GenericDocument> = documentsState.values.toSet()

    fun observeDocumentRecognitionResults(): Observable<DocumentRecognitionState> = stateSubject

    fun observeScanReadyState(): Observable<Boolean> = scanReadyStateSubject

    fun observeScanningPausedState(): Observable<Boolean> = scanPausedSubject

    fun pushNewDocumentRecognitionResult(result: GenericDocumentRecognitionResult) {
        val document = result.document
        // A frame with no document still re-emits the current state.
        if (document == null) {
            updateState()
            return
        }

        val type = document.type
        // Types that belong to no known pack are dropped without emitting a state.
        val pack = DocumentRecognitionPacks.packs.firstOrNull { it.contains(type) } ?: return

        // Documents from another pack stay ignored until clear() unlocks the pack.
        if ((currentPack != null) && (pack != currentPack)) {
            // we scan documents of different pack - skip them and wait a specific doc
            return
        }
        currentPack = pack

        GenericDocumentLibrary.wrapperFromGenericDocument(document)

        documentsState[type] = document

        updateState()
    }

    fun pushScanReadyState(ready: Boolean) {
        scanReadyStateSubject.onNext(ready)
    }

    fun pushScanningPausedState(opened: Boolean) {
        scanPausedSubject.onNext(opened)
    }

    companion object {
        const val HIGH_CONFIDENCE_VALUE = 0.9
        const val MODERATE_CONFIDENCE_VALUE = 0.5
        const val ZERO_CONFIDENCE_VALUE = 0.0
    }

}
