/*
 * Renders InboxCampaign items through a data-bound layout and supplies two static binding adapters
 * for layout attributes named newsIcon and receivedDate. bindModel hands the campaign and the full
 * flag to the binding and wires a debounced click to the caller's callback. The binding then calls
 * the companion adapters to fill the icon and the date. The icon comes from the thumbnail URI via
 * Glide when one exists, otherwise from a bundled drawable, and read campaigns look muted in both
 * cases.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders

import android.graphics.Color
import android.graphics.LightingColorFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.localytics.androidx.InboxCampaign
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemNotifcationBinding
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.extensions.formatDate
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder
import timber.log.Timber
import java.util.Date

/**
 * The binder for InboxCampaign RecyclerView items
 */
class InboxCampaignBinder(
    private val full: Boolean = true,
    private val onClickInboxCampaign: (InboxCampaign) -> Unit
) :
    DataBindingItemBinder<InboxCampaign, ListItemNotifcationBinding>(R.layout.list_item_notifcation) {

    override fun canBindData(item: Any) = item is InboxCampaign

    override fun bindModel(
        item: InboxCampaign,
        holder: ViewHolder<InboxCampaign, ListItemNotifcationBinding>
    ) {
        holder.binding.inboxCampaign = item
        holder.binding.showDescription = full
        // The listener is replaced on each bind, so it captures the current item rather than one
        // from an earlier use of the recycled view.
        holder.binding.root.setOnClickListenerDebounced {
            onClickInboxCampaign(item)
        }
    }

    companion object {

        /**
         * JvmStatic makes this a real static method, which data binding needs in order to call an
         * adapter declared in a companion object.
         */
        @JvmStatic
        @BindingAdapter("newsIcon")
        fun setNewsIcon(view: ImageView, inboxCampaign: InboxCampaign) {
            Timber.d("setNewsIcon %s", inboxCampaign)

            // The let block ends with setColorFilter, which returns Unit, so the elvis fallback
            // below runs only when thumbnailUri is null.
            inboxCampaign.thumbnailUri?.let {
                Timber.d("thumbnailUrl %s", inboxCampaign.thumbnailUri)

                Glide.with(view.context)
                    .load(it)
                    .into(view)

                // WHITE as multiplier leaves colors unchanged, then 0x99 is added to each channel
                // and clamped at 0xFF, so a channel of 0x20 becomes 0xB9. Passing null for unread
                // campaigns clears a filter left by a recycled view.
                view.setColorFilter(
                    if (inboxCampaign.isRead) LightingColorFilter(
                        Color.WHITE,
                        0x999999
                    ) else null
                )
            }

                ?: view.setImageResource(if (inboxCampaign.isRead) R.drawable.ic_news_grey else R.drawable.ic_news)
        }

        @JvmStatic
        @BindingAdapter("receivedDate")
        fun setReceivedDate(view: TextView, receivedDate: Date?) {
            // A null date sets null text, leaving the view empty.
            view.text = receivedDate?.formatDate()
        }
    }
}
