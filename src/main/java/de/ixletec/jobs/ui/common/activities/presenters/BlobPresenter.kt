/*
 * Uploads documentList one document at a time as blobs through ApiClient and reports each outcome
 * to refView. uploadBlobs picks the document at an index. A document without a blobId gets one
 * from createBlob. uploadBlob then asks the server how much is stored and either skips the
 * document or lets resumeBlob send the rest. Success moves on through the view's
 * uploadNextBlob(currentDocument + 1). Progress goes to the default EventBus, and every request is
 * held in disposeOnDestroy.
 */
package de.ixletec.jobs.ui.common.activities.presenters

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.BlobCompleted
import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

open class BlobPresenter(private val api: ApiClient) {

    /**
     * Set this before uploading, because createBlob's callbacks and the past-the-end branch of
     * uploadBlobs use it with !!. The other callbacks skip a null view.
     */
    var refView: JobApplicationPresenter.View? = null
    private val disposeOnDestroy = CompositeDisposable()

    /**
     * Index of the document in progress; callbacks ask for currentDocument + 1.
     */
    var currentDocument = 0

    data class UploadProgressEvent(val contentLength: Long, val bytesRead: Long, val documentsTotalSize: Long)

    /**
     * Assign this before uploadBlobs, or reading it throws.
     */
    lateinit var documentList: List<Document>

    private fun createBlob(document: Document) {

        api.createBlob(document.getBlobJson(),
             { it, blobId ->
                 if (it) {
                     Timber.d("Blob created, blobId = %s", blobId)
                     // Keeping the id lets a later uploadBlobs call on this document go straight
                     // to uploadBlob.
                     document.blobId = blobId
                     uploadBlob(document)
                 } else {
                     refView!!.showSentInterrupted()
                 }
             }, {
                refView!!.showSentInterrupted()
            }
        ).also {
            disposeOnDestroy.add(it)
        }
    }


    /**
     * Sums fileSize over all documents, so sizes of 100 and 250 give 350. It is recomputed on
     * every progress callback.
     */
    private fun getDocumentsTotalSize():Long{
        var totalSize = 0L
        documentList.forEach {
            totalSize += it.fileSize
        }
        return totalSize
    }

    private fun resumeBlob(document: Document, byteResume: Long) {
        try {
            // Only bytes from byteResume onward are read, so a resumed upload sends just the
            // remainder.
            val body: RequestBody = document
                .getFileContent(byteResume).toRequestBody("application/octet-stream".toMediaTypeOrNull())
            api.uploadBlob(document.blobId, byteResume, body,
                    { bytesRead, contentLength ->
                        EventBus.getDefault().post(
                            UploadProgressEvent(
                                contentLength,
                                bytesRead,
                                getDocumentsTotalSize()
                            )
                        )
                    },
                    { b, blobCompleted ->
                        if (b) {
                            // A successful call whose result is not COMPLETE counts as an
                            // interruption, and b false counts as a send error.
                            if (blobCompleted?.result == BlobCompleted.BlobResult.COMPLETE) {
                                refView?.uploadNextBlob(currentDocument + 1)
                            } else {
                                refView?.showSentInterrupted()
                            }
                        } else {
                            refView?.showSentError()
                        }
                    },
                    {
                        refView?.showSentInterrupted()
                    }
                ).also {
                    disposeOnDestroy.add(it)
                }
        } catch (e: Exception) {
            // A failure while reading the file or building the body also ends as an interruption.
            e.printStackTrace()
            refView?.showSentInterrupted()
        }
    }

    internal fun uploadBlob(document: Document) {
        Timber.d("uploadBlob %s", document)
        // A blob of length 1000 with 400 stored resumes at 400, and with 1000 stored it is
        // skipped. With no blob at all it resumes at 0.
        api.getBlob(document.blobId,
            {
                // Fully stored blobs are skipped, partial ones resume at the stored offset
                if (it.blob != null && (it.blob?.storedLength ?: 0L) == it.blob?.length)
                    refView?.uploadNextBlob(currentDocument + 1)
                else
                    resumeBlob(document, it.blob?.storedLength ?: 0L)
            },
            {
                refView?.showSentInterrupted()
            }
        ).also {
            disposeOnDestroy.add(it)
        }
    }

    fun uploadBlobs(currentDocument: Int) {
        Timber.d("uploadBlobs %s", currentDocument)
        this.currentDocument = currentDocument
        // Past the end, the same index goes back to the view unchanged and no request is made.
        if (documentList.size > currentDocument)
            documentList[currentDocument].let { document ->
                if (document.blobId == null)
                    createBlob(document)
                else
                    uploadBlob(document)
            }
        else
            refView!!.uploadNextBlob(currentDocument)

    }

    /**
     * Called when the view is destroyed. After dispose() anything added later is disposed at
     * once; the presenter goes with its activity.
     */
    open fun onDestroy() {
        disposeOnDestroy.dispose()
    }
}
