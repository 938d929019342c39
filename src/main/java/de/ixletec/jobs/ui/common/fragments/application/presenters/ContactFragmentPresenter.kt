/*
 * Collects documents for an application from a file picker or a scanner, checks them, and shows
 * them through a list adapter handed to the View. requestPermission routes each button tap through
 * a runtime permission check to openFileSelector or openFileScan. Picker results come back through
 * onActivityResult and scans through addScanFile; both check size limits, append to documentList,
 * and rebuild the adapter with updateFileList. documentList is the shared state: every size check
 * reads it, and its size decides whether the upload and scan buttons are enabled.
 */
package de.ixletec.jobs.ui.common.fragments.application.presenters

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Button
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG

import com.jakewharton.rxbinding3.view.clicks
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.tbruyelle.rxpermissions2.RxPermissions

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.api.models.contact.Title
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.storage.GalleroPolygon
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment
import de.ixletec.jobs.ui.common.fragments.application.binders.DocumentItemBinder
import de.ixletec.jobs.ui.common.fragments.application.events.ScanReceivedEvent
import de.ixletec.jobs.utils.FileUtils

import io.gallero.sdk.GalleroSDK

import java.util.LinkedList

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

import timber.log.Timber

/**
 * Built through the assisted Factory, so each caller supplies its own View while the settings and
 * storage objects come from injection.
 */
class ContactFragmentPresenter @AssistedInject constructor(@Assisted private val view: View,
                                                           private val developmentSettings: DevelopmentSettings,
                                                           private val galleroPolygon: GalleroPolygon,
                                                           private val galleroSDK: GalleroSDK) {

    /**
     * Holds documents in the order they were added; within this class only addToDocumentList and
     * the delete listener in updateFileList change it.
     */
    val documentList = mutableListOf<Document>()

    private fun addToDocumentList(document: Document) {
        Timber.d("document %s", document.fileLocation)
        documentList.add(document)
    }

    /**
     * Summed again on each read, starting at 0 for an empty list; documents of 4 MB and 6 MB give
     * 10 MB, which the combined checks add to the size of the new file.
     */
    private val currentTotalFileSize: Long get() = documentList.fold(0L) { total, document -> total + document.fileSize }

    /**
     * The development switch makes every extension pass; otherwise the extension returned by
     * getFileExtension must appear in ALLOWED_EXTENSIONS.
     */
    private fun hasValidExtension(document: Document): Boolean = when {
        developmentSettings.disableDocumentValidation -> true
        document.getFileExtension() in Document.ALLOWED_EXTENSIONS -> true
        else -> false
    }

    /**
     * Clears the polygon store and the SDK's page storage before the scanner starts, so no pages
     * from an earlier scan carry over. The activity is started without a request code, so its
     * output never reaches onActivityResult.
     */
    private fun openFileScan(contactFragment: ContactFragment) {
        galleroPolygon.removeAll()
        galleroSDK.createPageFileStorage().removeAll()
        contactFragment.requireContext().startActivity(Intent(contactFragment.requireContext(), ApplicationScanActivity::class.java))
    }

    /**
     * Any MIME type can be picked; the type check happens afterwards in onActivityResult through
     * hasValidExtension.
     */
    private fun openFileSelector(contactFragment: ContactFragment) {
        val intent = Intent()
            .setType("*/*")
            .setAction(Intent.ACTION_GET_CONTENT)
        contactFragment.startActivityForResult(Intent.createChooser(intent, "Dokument auswählen"), REQUEST_CODE_FILE_PICKER)
    }

    private fun toggleButtons(upload: Button, scan: Button, state: Boolean) {
        upload.isEnabled = state
        scan.isEnabled = state
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. The delete listener
     * removes the item, rebuilds the list by calling this method again, and re-enables upload.
     * With five documents, size is greater than 4, so upload is disabled.
     */
    private fun updateFileList() {
        val adapter = MultiViewAdapter()
        val section = ListSection<Document>()
        adapter.addSection(section)
        val itemBinder = DocumentItemBinder(true)
        itemBinder.setDeleteButtonClickListener {
            documentList.remove(it)
            updateFileList()
            view.enableUploadButton()
        }
        adapter.registerItemBinders(itemBinder)
        section.addAll(documentList)

        if (documentList.size > 4) {
            view.disableUploadButton()
        }

        view.setRecyclerAdapter(adapter)
    }

    /**
     * A null result from getFileDetailFromUri does nothing. A scan name "cv" becomes "cv.pdf",
     * while "cv.pdf" stays as it is. Only the single and combined size limits are checked. The
     * duplicate, extension, empty-file and development-switch checks of the picker path are not
     * applied.
     */
    fun addScanFile(context: Context, scanReceivedEvent: ScanReceivedEvent){
        FileUtils.getFileDetailFromUri(context, Uri.fromFile(scanReceivedEvent.file))?.let {
            it.origin = Document.ORIGIN_GALLERO ;
            it.fileName = if (!scanReceivedEvent.fileName.endsWith(".pdf")) scanReceivedEvent.fileName + ".pdf" else scanReceivedEvent.fileName;
            val toast: Toast
            // 15 MB
            if (it.fileSize > Document.MAX_SIZE) {
                toast = Toast.makeText(context, context.getString(R.string.application_document_over_size), LENGTH_LONG)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            }else{
                // The combined limit checks the documents already listed plus the new file.
                if (currentTotalFileSize + it.fileSize > Document.MAX_SIZE){
                    toast = Toast.makeText(context, context.getString(R.string.application_documents_over_size), LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                    toast.show()
                }else{
                    addToDocumentList(it)
                    updateFileList()
                }
            }
        }
    }

    /**
     * Other request codes and cancelled picks are ignored, and so are a null Intent or a URI that
     * cannot be resolved; in those cases the list is not rebuilt. Only the first matching
     * condition in the when block produces a message, so a file that is both a duplicate and
     * oversized reports only the duplicate.
     */
    @SuppressLint("ShowToast")
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || resultCode != Activity.RESULT_OK) {
            return
        }

        var toast: Toast? = null
        val document = FileUtils.getFileDetailFromUri(context, data?.data) ?: return
        Timber.d("document %s", document)

        // With validation off, the document is added without the duplicate, size, extension or
        // empty-file checks.
        if (developmentSettings.disableDocumentValidation) {
            document.origin = Document.ORIGIN_LOCAL ;
            addToDocumentList(document)
        } else {
            toast = when {
                documentList.any { it.fileLocation == document.fileLocation } -> Toast.makeText(context, context.getString(R.string.application_document_already_added), LENGTH_LONG)
                document.fileSize > Document.MAX_SIZE -> Toast.makeText(context, context.getString(R.string.application_document_over_size), LENGTH_LONG)
                currentTotalFileSize + document.fileSize > Document.MAX_SIZE -> Toast.makeText(context, context.getString(R.string.application_documents_over_size), LENGTH_LONG)
                !hasValidExtension(document) -> Toast.makeText(context, context.getString(R.string.application_document_invalid_extension), LENGTH_LONG)
                // Checked last, so an empty file that also has a disallowed extension shows the
                // extension message.
                document.fileSize < 1L -> Toast.makeText(context, context.getString(R.string.application_document_invalid_file), LENGTH_LONG)
                else -> {
                    document.origin = Document.ORIGIN_LOCAL ;
                    addToDocumentList(document); null }
            }
        }

        toast?.apply {
            setGravity(Gravity.CENTER_VERTICAL, 0, 0)
            show()
        }

        Timber.d("mDocumentList: %s", documentList)
        // Runs even when the file was rejected, so the adapter is rebuilt in either case.
        updateFileList()
    }

    fun prepareSpinnerAdapter() {
        // Every Title constant in declaration order, copied into a LinkedList.
        val items = LinkedList(Title::class.java.enumConstants!!.toList())
        view.setSpinnerAdapter(items)
    }

    /**
     * Each call adds new click subscriptions to both buttons, so it should be called once per pair
     * of buttons. ensure requests the permission when needed and emits whether it was granted.
     */
    fun requestPermission(contactFragment: ContactFragment, rxPermissions: RxPermissions, uploadDocument: Button, scanDocument: Button) {
        uploadDocument.clicks()
            .compose(rxPermissions.ensure(READ_EXTERNAL_STORAGE))
            .subscribe { granted ->
                if (granted) {
                    // Both buttons stay disabled for 500 ms so a repeated tap does not open a
                    // second picker or scanner, and stay so once five documents are listed.
                    toggleButtons(uploadDocument, scanDocument, false)
                    openFileSelector(contactFragment)

                    // The document count is read when the 500 ms delay ends, not when the picker
                    // returns.
                    uploadDocument.postDelayed({
                        toggleButtons(uploadDocument, scanDocument, documentList.size < 5)
                    }, 500)
                } else {
                    view.permissionDenied(READ_EXTERNAL_STORAGE)
                }
            }

        scanDocument.clicks()
            .compose(rxPermissions.ensure(CAMERA))
            .subscribe { granted ->
                if (granted) {
                    // Uses the same lockout as the upload path, with the delayed re-enable posted
                    // on the scan button.
                    toggleButtons(uploadDocument, scanDocument, false)
                    openFileScan(contactFragment)

                    scanDocument.postDelayed({
                        toggleButtons(uploadDocument, scanDocument, documentList.size < 5)
                    }, 500)
                } else {
                    view.permissionDenied(CAMERA)
                }
            }
    }

    /**
     * The upload-button methods affect only the upload button, while toggleButtons sets both
     * buttons.
     */
    interface View {
        fun setSpinnerAdapter(titles: List<Title>)
        fun setRecyclerAdapter(multiViewAdapter: MultiViewAdapter)
        fun permissionDenied(permission: String?)
        fun disableUploadButton()
        fun enableUploadButton()
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): ContactFragmentPresenter
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise results coming back from the file picker.
         */
        private const val REQUEST_CODE_FILE_PICKER = 101
    }
}
