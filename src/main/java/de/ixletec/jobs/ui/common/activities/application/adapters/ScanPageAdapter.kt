/*
 * Shows each scanned page's DOCUMENT image in a RecyclerView and passes taps to the hosting
 * ApplicationScanPreviewActivity. The page list lives here: setItems replaces it and updateItem
 * patches it. updateItem and the click handler both reach the activity by casting the context, so
 * the adapter works only when it is built with that activity.
 */
package de.ixletec.jobs.ui.common.activities.application.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemApplicationPageBinding
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import java.io.File

/**
 * Adapter to display results.
 */
class ScanPageAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ScanPageAdapter.PageViewHolder>() {
    /**
     * Backing list in display order; positions from RecyclerView index straight into it.
     */
    private val items: MutableList<Page> = ArrayList()

    fun getItem(mCurrentPage: Int): Page {
        return items[mCurrentPage]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Uses the page's hash code widened to Long, so pages with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    /**
     * Removes the page without notifying the adapter, so the caller has to send a notify call
     * afterwards for RecyclerView to see the change.
     */
    fun removeItem(mCurrentPage: Int) {
        items.removeAt(mCurrentPage)
    }

    /**
     * With no argument the list is emptied; either way the whole list is redrawn.
     */
    fun setItems(pages: List<Page> = emptyList()) {
        items.clear()
        items.addAll(pages)
        notifyDataSetChanged()
    }

    /**
     * Every entry whose pageId matches is replaced; an unknown page changes nothing but still
     * triggers the redraw and hides the progress bar.
     */
    fun updateItem(page: Page) {
        val size = itemCount
        if (size > 0) {
            for (i in 0 until size) {
                if (items[i].pageId == page.pageId) {
                    items[i] = page
                }
            }
        }
        (mContext as ApplicationScanPreviewActivity).scanPageAdapter.notifyDataSetChanged()
        (mContext as ApplicationScanPreviewActivity).binding.progressbar.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Reads the page's DOCUMENT file from a fresh page storage, that is, the cropped, filtered
        // or rotated result rather than the original.
        val item = items[position]
        val file =
            File(
                GalleroSDK(mContext.applicationContext).createPageFileStorage().getImageURI(
                    item.pageId, PageFileStorage.PageFileType.DOCUMENT
                ).path
            )
        // Filter and rotation rewrite the image under the same path, so the memory and disk caches
        // are skipped; otherwise Glide could show the old picture for that path.
        Glide
            .with(mContext)
            .load(file)
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .into(holder.editPolygonView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ListItemApplicationPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val root = binding.root
        // Turns the row off for one second so repeated taps can't open the crop screen twice, then
        // turns it back on from a delayed post.
        root.setOnClickListenerDebounced { itemView ->
            itemView.isEnabled = false
            itemView.isClickable = false
            itemView.isFocusable = false

            // The position is taken from the activity's pagesPreview list at tap time, because the
            // holder does not keep its own position.
            val position =
                (mContext as ApplicationScanPreviewActivity).binding.pagesPreview.getChildLayoutPosition(
                    itemView
                )
            val page = mContext.scanPageAdapter.items[position]

            (mContext as ApplicationScanPreviewActivity).openCropActivity(page)

            itemView.postDelayed({
                itemView.isEnabled = true
                itemView.isClickable = true
                itemView.isFocusable = true
            }, 1000)
        }

        return PageViewHolder(binding.root)
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ImageView with id page that each bind fills with the page image.
         */
        val editPolygonView: ImageView = itemView.findViewById(R.id.page)
    }
}
