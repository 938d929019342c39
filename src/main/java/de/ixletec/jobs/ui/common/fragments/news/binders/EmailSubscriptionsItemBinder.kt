/*
 * Binds an EmailSubscriptionsDivider model to the email subscriptions divider layout, accepting
 * only items of that type and showing or hiding one container from the model's flag.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemEmailSubscriptionsDividerBinding
import de.ixletec.jobs.ui.common.fragments.news.models.EmailSubscriptionsDivider
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class EmailSubscriptionsItemBinder :
    DataBindingItemBinder<EmailSubscriptionsDivider, ListItemEmailSubscriptionsDividerBinding>(R.layout.list_item_email_subscriptions_divider) {

    override fun canBindData(item: Any?): Boolean = item is EmailSubscriptionsDivider

    override fun bindModel(
        item: EmailSubscriptionsDivider,
        holder: ViewHolder<EmailSubscriptionsDivider, ListItemEmailSubscriptionsDividerBinding>
    ) {
        // Visibility is set from hasSubscriptions on every bind, so a recycled holder never keeps
        // the state of an earlier item.
        holder.binding.dividerContainer.setVisibilityByBoolean(item.hasSubscriptions)
    }
}
