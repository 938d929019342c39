/*
 * Connects the scanning session's streams to the field list's State and sends the list's clicks
 * back to the session. Each resume registers this presenter as the view's listener, makes sure a
 * State exists and subscribes to readiness and recognition results, which are pushed into the
 * State's processors. Each pause drops those subscriptions, so updates flow only while the view is
 * resumed.
 */
package io.gallero.sdk.ui.view.genericdocument.list

import io.reactivex.disposables.CompositeDisposable
import io.gallero.genericdocument.entity.CommonFieldType
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.ui.result.ResultRepository
import io.gallero.sdk.ui.result.ResultWrapper
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionStep
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionState
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentScanningSession
import io.gallero.sdk.util.log.LoggerProvider
import javax.inject.Inject

/**
 * Shows the scanning session's documents in the field list, pauses scanning while the details are
 * open, clears the session, and on submit stores the documents in the result repository and hands
 * their result handles to the navigator.
 */
class GenericDocumentFieldListPresenter @Inject constructor(
    internal val navigator: Navigator,
    private val scanningSession: GenericDocumentScanningSession,
    private val resultRepository: ResultRepository<Any>
) : CrossViewStatePresenter<IGenericDocumentFieldListView.State, IGenericDocumentFieldListView>(),
    IGenericDocumentFieldListView.Listener {

    /**
     * Both flags start as false, so photo and signature images are stripped on submit unless these
     * are set first.
     */
    var savePhotoImageAllowed = false
    var saveSignatureImageAllowed = false

    private val subscriptions = CompositeDisposable()

    data class DocumentScanningFinished(val resultDocumentIds: List<ResultWrapper<GenericDocument>>)

    private fun processRecognitionState(recognitionState: DocumentRecognitionState) {
        val currentState = state ?: return
        // Null values of the documents map are left out of the list.
        currentState.documents.onNext(recognitionState.documents.values.filterNotNull())
        currentState.averageConfidence.onNext(recognitionState.averageConfidence)
        // The session starts at NOT_READY; the step stays there until the camera is ready.
        if (recognitionState.step != DocumentRecognitionStep.NOT_READY) {
            // Skipping NOT_READY stops a later result from undoing the INITIAL step that
            // processScanningState set.
            currentState.scanningStep.onNext(recognitionState.step)
        }
    }

    private fun processScanningState(isReadyForCapture: Boolean) {
        val currentState = state ?: return
        // This moves the step only from NOT_READY to INITIAL. A false readiness never moves it
        // back.
        if (currentState.scanningStep.value == DocumentRecognitionStep.NOT_READY && isReadyForCapture) {
            currentState.scanningStep.onNext(DocumentRecognitionStep.INITIAL)
        }
    }

    // Photo and signature images are kept only where their saving is allowed.
    private fun withAllowedImages(document: GenericDocument): GenericDocument = document.copy(
        fields = document.fields.map { field ->
            val commonType = field.type.commonType
            // Only Photo and Signature fields can lose their image, and the same rule reaches
            // every child document through the recursive call.
            if ((commonType == CommonFieldType.Photo && !savePhotoImageAllowed) ||
                (commonType == CommonFieldType.Signature && !saveSignatureImageAllowed)) {
                field.copy(image = null)
            } else {
                field
            }
        },
        children = document.children.map { withAllowedImages(it) }
    )

    override fun clearClick() {
        scanningSession.clear()
    }

    override fun detailsOpened() {
        // This pause is lifted here only by detailsClosed.
        scanningSession.pushScanningPausedState(true)
    }

    override fun detailsClosed() {
        scanningSession.pushScanningPausedState(false)
    }

    override fun submitButtonClick() {
        // Each document is stored after image filtering. The cast is unchecked because the
        // repository is typed for Any. An empty session still navigates, with an empty list.
        @Suppress("UNCHECKED_CAST")
        val results = scanningSession.getAllDocuments().map { document ->
            resultRepository.addResult(withAllowedImages(document)) as ResultWrapper<GenericDocument>
        }
        navigator.navigate(DocumentScanningFinished(results))
    }

    override fun pause() {
        super.pause()
        // clear, unlike dispose, leaves the container usable for the next resume.
        subscriptions.clear()
    }

    override fun resume(view: IGenericDocumentFieldListView) {
        super.resume(view)
        view.setListener(this)
        // A new DEFAULT State is set only when none is held, so an existing State keeps its
        // processors' last values.
        if (this.state === null) {
            this.updateState(IGenericDocumentFieldListView.State.DEFAULT)
        }
        // An error from either stream is logged and ends that subscription. Nothing resubscribes
        // until the next resume.
        subscriptions.add(
            scanningSession.observeScanReadyState()
                .subscribe(this::processScanningState, LoggerProvider.logger::logException)
        )
        subscriptions.add(
            scanningSession.observeDocumentRecognitionResults()
                .subscribe(this::processRecognitionState, LoggerProvider.logger::logException)
        )
    }
}
