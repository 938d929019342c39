/*
 * Binds one Job into a short job list row and wires the row's click, long-click and bookmark taps
 * back to the caller's callbacks. Each bind first fills the text fields and the native-ad styling.
 * It then picks one of two layouts: selection mode from the holder, or the normal layout with a
 * logo for premium ads. After that it sets the text colours from the read or expired state, and a
 * job's own label, if present, overrides the status text last. Listeners are set again on every
 * bind, so they capture the item and holder of this bind.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders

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
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.ui.views.extensions.setSelectableItemBackground
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

/**
 * All callbacks are optional and are skipped when null; fromBookmarks changes which state greys
 * the text out.
 */
class JobBinder(
    private val fromBookmarks: Boolean = false,
    private val onJobClick: ((Job, Int) -> Unit)? = null,
    private val onBookmarkClick: ((Job, Int) -> Unit)? = null,
    private val onLongClick: (() -> Unit)? = null
) : DataBindingItemBinder<Job, ListItemShortjobBinding>(R.layout.list_item_shortjob) {

    override fun canBindData(item: Any?): Boolean = item is Job

    override fun bindModel(
        item: Job,
        holder: DataBindingItemBinder.ViewHolder<Job, ListItemShortjobBinding>
    ) {
        with(holder.binding) {
            // In selection mode a tap toggles the row first, but onJobClick still fires afterwards
            // with the holder's current layout position.
            root.setOnClickListenerDebounced {
                if (holder.isInActionMode()) {
                    holder.toggleItemSelection()
                }
                onJobClick?.invoke(item, holder.layoutPosition)
            }
            // A long press toggles selection and returns true, so the press is consumed and no
            // normal click follows.
            root.setOnLongClickListener {
                holder.toggleItemSelection()
                onLongClick?.invoke()
                true
            }

            jobTitle.text = item.title
            companyName.text = item.companyName
            cityName.text = item.region
            jobStatus.text = item.modifiedDate?.formatDate()
            // Native ads get a blue border and the highlight label; all other items get a
            // transparent border and a hidden label.
            containerLayout.setBackgroundResource(
                if (item.isNativeAd) R.drawable.border_blue else R.drawable.border_transparent
            )
            highlightLabelLayout.setVisibilityByBoolean(item.isNativeAd)

            if (holder.isInActionMode()) {
                logoContainer.visibility = View.VISIBLE
                // The logo becomes INVISIBLE, not GONE, so its container keeps its space for the
                // select box while the bookmark icon is removed.
                companyLogo.visibility = View.INVISIBLE
                selectBox.visibility = View.VISIBLE
                bookmarkIndicator.visibility = View.GONE
                if (holder.isItemSelected()) {
                    containerJob.setBackgroundResource(R.color.color_selected)
                    selectBox.setImageResource(R.drawable.ic_selected_on)
                } else {
                    containerJob.setSelectableItemBackground()
                    selectBox.setImageResource(R.drawable.ic_selected_off)
                }
            } else {
                bookmarkIndicator.visibility = View.VISIBLE
                containerJob.setSelectableItemBackground()
                // Only PREMIUM ads show a logo, and other ads collapse the logo container; the URL
                // gets size query parameters appended, and ic_case is shown when the URL is null
                // or empty or the load fails.
                if (item.adType == AdType.PREMIUM) {
                    when (item.logoUrl.isNotNullOrEmpty()) {
                        true -> Glide.with(companyLogo.context)
                            .load(item.logoUrl + "?max_width=96&max_height=96")
                            .apply(
                                RequestOptions().fitCenter()
                            )
                            .error(R.drawable.ic_case)
                            .into(companyLogo)
                        false -> {
                            companyLogo.setImageResource(R.drawable.ic_case)
                        }
                    }
                    companyLogo.visibility = View.VISIBLE
                    logoContainer.visibility = View.VISIBLE
                    selectBox.visibility = View.GONE
                } else {
                    logoContainer.visibility = View.GONE
                }
            }
            // Text turns the read colour when a bookmarked job is deactivated or a non-bookmark
            // job was viewed. For example, fromBookmarks=false and viewed gives read;
            // fromBookmarks=true and viewed but active gives dark.
            if (!(fromBookmarks && item.isDeactivated) && !(!fromBookmarks && item.isViewed())) {
                setTextColor(ContextCompat.getColor(cityName.context, R.color.colorDark))
                jobStatus.text = item.modifiedDate?.formatDate()
            } else {
                setTextColor(ContextCompat.getColor(cityName.context, R.color.colorRead))
                if (item.isDeactivated) {
                    // The primary background is skipped in selection mode so it doesn't overwrite
                    // the selected highlight set above.
                    if (!holder.isInActionMode()) {
                        containerJob.setBackgroundColor(ContextCompat.getColor(containerJob.context, R.color.primary))
                    }
                    jobStatus.setText(R.string.job_expired)
                    jobStatus.setTextColor(ContextCompat.getColor(jobStatus.context, R.color.colorRed))
                }
            }
            // This runs after the colour logic, so a label replaces the date or status text and
            // its colour, but never for deactivated jobs.
            if (item.labelText.isNotNullOrEmpty() && !item.isDeactivated) {
                jobStatus.text = item.labelText
                jobStatus.setTextColor(Color.parseColor(item.labelColor))
            }
            bookmarkIndicator.setImageResource(if (item.isBookmarked) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark)
            // Bookmark taps are ignored while selection mode is active.
            bookmarkIndicator.setOnClickListenerDebounced {
                if (!holder.isInActionMode()) {
                    onBookmarkClick?.invoke(item, holder.layoutPosition)
                }
            }
        }
    }

    /**
     * Applies one colour to all four text views of the row.
     */
    private fun ListItemShortjobBinding.setTextColor(colorInt: Int) {
        cityName.setTextColor(colorInt)
        jobTitle.setTextColor(colorInt)
        jobStatus.setTextColor(colorInt)
        companyName.setTextColor(colorInt)
    }
}
