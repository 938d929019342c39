/*
 * Binds a UserJobApplicationStatus into a list_item_user_status row. The checkbox is set from the
 * holder's selection state, and the label is chosen per status value. A click on the row flips the
 * checkbox and then passes the status to the optional callback.
 */
package de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.UserJobApplicationStatus
import de.ixletec.jobs.databinding.ListItemUserStatusBinding
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class UserStatusItemBinder(private val onUserStatusClick: ((jobApplicationStatus: UserJobApplicationStatus) -> Unit)? = null) :
    DataBindingItemBinder<UserJobApplicationStatus, ListItemUserStatusBinding>(
        R.layout.list_item_user_status
    ) {
    /**
     * The adapter routes an item to this binder only when it is a UserJobApplicationStatus.
     */
    override fun canBindData(item: Any?): Boolean {
        return item is UserJobApplicationStatus
    }

    override fun bindModel(
        item: UserJobApplicationStatus,
        holder: ViewHolder<UserJobApplicationStatus, ListItemUserStatusBinding>
    ) {

        holder.binding.apply {
            itemChecked.isChecked = holder.isItemSelected

            // The when lists all four enum values with no else, so adding a status value makes
            // this stop compiling until a label is given.
            text.text = when (item) {
                UserJobApplicationStatus.ACCEPTED -> "Bewerbung wurde akzeptiert"
                UserJobApplicationStatus.REJECTED -> "Bewerbung wurde abgelehnt"
                UserJobApplicationStatus.INVITED -> "Zum Vorstellungsgespr\u00e4ch eingeladen"
                UserJobApplicationStatus.RECRUITED -> "Ich wurde eingestellt"
            }

            root.setOnClickListener {
                // This flips only the view's checkbox; the holder's selection state is not changed
                // here.
                itemChecked.isChecked = !itemChecked.isChecked

                // With no callback supplied, a click only toggles the checkbox.
                onUserStatusClick?.invoke(item)
            }
        }
    }
}
