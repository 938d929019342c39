/*
 * Fills one job row of a list from a Job and wires its click, long-click and bookmark callbacks,
 * including row selection while the list is in action mode. Binding runs in a fixed order, and
 * later steps overwrite earlier ones. The status text starts as the formatted modified date, may
 * then become the expired text, and a label text replaces both. Every branch sets the visibility,
 * colour and listener it touches in both states, so a reused row keeps nothing from the job bound
 * to it before.
 */
package de.ixletec.jobs.search.result.binders

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.databinding.ListItemShortjobBinding
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.ui.views.extensions.setSelectableItemBackground
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

import timber.log.Timber

/**
 * This flag changes which jobs are greyed out. In bookmarks it is deactivated jobs, and elsewhere
 * it is jobs already viewed.
 */
class JobBinder @JvmOverloads constructor(private val fromBookmarksFragment: Boolean = false) : DataBindingItemBinder<Job, ListItemShortjobBinding>(R.layout.list_item_shortjob) {

    /**
     * Each callback gets the row view, its adapter position and the bound job. While it is null,
     * taps do nothing beyond selection.
     */
    var clickListener: ((view: View, adapterPosition: Int, item: Job) -> Unit)? = null
    var longClickListener: ((view: View, adapterPosition: Int, item: Job) -> Unit)? = null
    /**
     * It is only attached while not in action mode.
     */
    var bookmarkClickListener: ((adapterPosition: Int, item: Job) -> Unit)? = null

    override fun canBindData(item: Any?): Boolean {
        Timber.d("canBindData: %s", item)
        return item is Job
    }

    override fun bindModel(item: Job, holder: ViewHolder<Job, ListItemShortjobBinding>) {
        val binding = holder.binding
        // In action mode a tap toggles selection and still reaches clickListener, so the caller
        // sees both.
        holder.itemView.setOnClickListenerDebounced {
            if (holder.isInActionMode) {
                holder.toggleItemSelection()
            }
            clickListener?.invoke(holder.itemView, holder.adapterPosition, item)
        }
        // A long click always toggles selection. Returning true consumes the event, so no normal
        // click follows.
        holder.itemView.setOnLongClickListener {
            holder.toggleItemSelection()
            // fall back to the click listener when no long click listener is set
            longClickListener?.invoke(holder.itemView, holder.adapterPosition, item)
                    ?: clickListener?.invoke(holder.itemView, holder.adapterPosition, item)
            true
        }

        Timber.d("bind job: %s", item)
        binding.jobTitle.text = item.title
        binding.companyName.text = item.companyName
        binding.cityName.text = item.region
        binding.jobStatus.text = item.modifiedDate?.formatDate()

        if (item.isNativeAd) {
            binding.containerLayout.setBackgroundResource(R.drawable.border_blue)
            binding.highlightLabelLayout.visibility = View.VISIBLE
        } else {
            binding.containerLayout.setBackgroundResource(R.drawable.border_transparent)
            binding.highlightLabelLayout.visibility = View.GONE
        }

        // In action mode the logo container stays visible but the logo turns invisible, so the
        // select box takes its place. Selected rows get the selected colour background.
        if (holder.isInActionMode) {
            binding.logoContainer.visibility = View.VISIBLE
            binding.companyLogo.visibility = View.INVISIBLE
            binding.selectBox.visibility = View.VISIBLE
            if (holder.isItemSelected) {
                binding.containerJob.setBackgroundResource(R.color.color_selected)
                binding.selectBox.setImageResource(R.drawable.ic_selected_on)
            } else {
                binding.containerJob.setSelectableItemBackground()
                binding.selectBox.setImageResource(R.drawable.ic_selected_off)
            }
        } else {
            binding.containerJob.setSelectableItemBackground()

            // Only premium ads show a logo. The query asks for at most 96 by 96 pixels, and a
            // failed load falls back to the case icon.
            if (item.adType == AdType.PREMIUM) {
                if (!item.logoUrl.isNullOrEmpty()) {
                    Glide.with(binding.companyLogo.context)
                        .load(item.logoUrl + "?max_width=96&max_height=96")
                            .apply(RequestOptions().fitCenter())
                            .error(R.drawable.ic_case)
                            .into(binding.companyLogo)
                } else {
                    binding.companyLogo.setImageResource(R.drawable.ic_case)
                }

                binding.companyLogo.visibility = View.VISIBLE
                binding.logoContainer.visibility = View.VISIBLE
                binding.selectBox.visibility = View.GONE
            } else {
                binding.logoContainer.visibility = View.GONE
            }
        }

        // && binds tighter than ||. A bookmarked job that was viewed but is still active therefore
        // stays dark in the bookmarks list.
        if (fromBookmarksFragment && item.isDeactivated || !fromBookmarksFragment && item.isViewed()) {
            val color = ContextCompat.getColor(binding.cityName.context, R.color.colorRead)
            binding.cityName.setTextColor(color)
            binding.jobTitle.setTextColor(color)
            binding.jobStatus.setTextColor(color)
            // In the search list, a viewed job that is also deactivated shows the expired text
            // too.
            if (item.isDeactivated) {
                binding.jobStatus.text = "Abgelaufen"
                binding.jobStatus.setTextColor(ContextCompat.getColor(binding.jobStatus.context, R.color.colorRed))
            }
            binding.companyName.setTextColor(color)
        } else {
            // Every colour is reset here, so a reused row does not stay greyed from an earlier
            // job.
            val color = ContextCompat.getColor(binding.cityName.context, R.color.colorDark)
            binding.cityName.setTextColor(color)
            binding.jobTitle.setTextColor(color)
            binding.jobStatus.setTextColor(color)
            binding.jobStatus.text = item.modifiedDate?.formatDate()
            binding.companyName.setTextColor(color)
        }

        // This runs after the action-mode background step, so it replaces the selectable
        // background with the primary colour.
        if (fromBookmarksFragment && item.isDeactivated && !holder.isInActionMode) {
            binding.containerJob.setBackgroundColor(ContextCompat.getColor(binding.containerJob.context, R.color.primary))
        }
        // A label replaces the date or read styling but is skipped for deactivated jobs, so the
        // expired text stays. Color.parseColor throws if labelColor cannot be parsed.
        if (Utils.notNull(item.labelText) && !item.isDeactivated) {
            binding.jobStatus.text = item.labelText
            binding.jobStatus.setTextColor(Color.parseColor(item.labelColor))
        }

        binding.bookmarkIndicator.setImageResource(if (item.isBookmarked) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark)
        // The listener is cleared in action mode or when no callback is set, so a reused row
        // cannot trigger the previous item's bookmark.
        if (bookmarkClickListener != null && !holder.isInActionMode) {
            binding.bookmarkIndicator.setOnClickListenerDebounced { bookmarkClickListener?.invoke(holder.adapterPosition, item) }
        } else {
            binding.bookmarkIndicator.setOnClickListener(null)
        }
    }

}
