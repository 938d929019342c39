/*
 * Binds one Document into a list row that shows its file name, its printable size when the size is
 * positive, and optionally a delete button. The constructor flag decides for the whole binder
 * whether the button is wired. The delete callback is stored separately, and a click passes it the
 * row's document.
 */
package de.ixletec.jobs.ui.common.fragments.application.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.ixletec.jobs.api.models.Document
import de.ixletec.jobs.databinding.ListItemApplicationDocumentBinding

import mva3.extension.DBItemBinder

class DocumentItemBinder(private val showDeleteButton: Boolean) : DBItemBinder<Document, ListItemApplicationDocumentBinding>() {

    private var documentListener: ((Document) -> Unit)? = null

    override fun canBindData(item: Any) = item is Document

    fun setDeleteButtonClickListener(onDocumentDeleted: (doc: Document) -> Unit) {
        documentListener = onDocumentDeleted
    }

    override fun bindModel(item: Document, binding: ListItemApplicationDocumentBinding) {
        binding.fileName.text = item.fileName

        if (item.fileSize > 0) {
            binding.fileSize.text = item.getPrintableFileSize()
            binding.fileSize.visibility = View.VISIBLE
        } else {
            binding.fileSize.visibility = View.GONE
        }

        if (showDeleteButton) {
            // documentListener is read at click time, not at bind time, so a callback set after
            // binding still receives the document; with no callback set, a click does nothing.
            binding.deleteButton.setOnClickListener {
                documentListener?.invoke(item)
            }

            binding.deleteButton.visibility = View.VISIBLE
        }
    }

    override fun createBinding(parent: ViewGroup): ListItemApplicationDocumentBinding {
        val inflater = LayoutInflater.from(parent.context)
        return ListItemApplicationDocumentBinding.inflate(inflater, parent, false)
    }
}
