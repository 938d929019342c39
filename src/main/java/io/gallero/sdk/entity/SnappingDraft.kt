/*
 * Holds an ordered, mutable list of pages together with the name, combine flag and page size for
 * the PDF built from them. The class is Parcelable through @Parcelize. Index-based methods check
 * bounds first and throw NoPageByIndexException, while object-based methods rely on Page equality.
 */
package io.gallero.sdk.entity

import android.os.Parcelable
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.PDFPageSize
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

/**
 * The snapping draft.
 *
 * Draft holds a list of pages and some properties of PDF document, which will be generated from
 * them.
 */
@Parcelize
class SnappingDraft(
    val pages: MutableList<Page> = mutableListOf(),
    @JvmField var documentName: String? = null,
    @JvmField var isCombined: Boolean = true,
    @JvmField var pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE
) : Parcelable {

    fun addPage(page: Page) {
        pages.add(page)
    }

    fun addPage(position: Int, page: Page) {
        pages.add(position, page)
    }

    fun deletePage(page: Page) {
        // Removes only the first equal page and does nothing if the page is absent.
        pages.remove(page)
    }

    @Throws(NoPageByIndexException::class)
    fun deletePage(position: Int) {
        // Valid positions run from 0 to size - 1, so any position on an empty draft is rejected.
        if (pages.isEmpty() || position < 0 || position >= pages.size) throw NoPageByIndexException()
        pages.removeAt(position)
    }

    @Throws(NoPageByIndexException::class)
    fun getPage(position: Int): Page {
        if (pages.isEmpty() || position < 0 || position >= pages.size) throw NoPageByIndexException()
        return pages[position]
    }

    fun getPosition(page: Page): Int {
        // Returns -1 when the page is not in the draft.
        return pages.indexOf(page)
    }

    val isEmpty: Boolean
        get() = pages.isEmpty()

    /**
     * Replaces the [Page] at the specified position with a new object.
     */
    @Throws(NoPageByIndexException::class)
    fun replacePage(position: Int, page: Page) {
        if (pages.isEmpty() || position < 0 || position >= pages.size) throw NoPageByIndexException()
        pages.removeAt(position)
        // After removal, position equals size only when the last page was replaced. In both
        // branches the size is restored and the new page sits at position.
        if (position == pages.size) {
            pages.add(page)
        } else {
            pages.add(position, page)
        }
    }

    fun size(): Int = pages.size

    /**
     * Extends IndexOutOfBoundsException, so callers catching that type also catch this one.
     */
    class NoPageByIndexException : IndexOutOfBoundsException()
}
