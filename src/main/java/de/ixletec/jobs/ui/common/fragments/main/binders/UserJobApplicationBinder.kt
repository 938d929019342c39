/*
 * Binds one UserJobApplication into an applications list row and reports taps and long presses to
 * the two callbacks given at construction. The row has two layouts, chosen from the holder:
 * selection mode shows a select box in place of the company logo and highlights selected rows, and
 * normal mode shows the logo. The status badge's colour and text come from the user's status when
 * set, otherwise from the application status. Listeners are reassigned on every bind so they refer
 * to the current item.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders

import android.view.View

import androidx.core.content.ContextCompat

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.JobApplicationStatus
import de.ixletec.jobs.api.models.UserJobApplication
import de.ixletec.jobs.databinding.ListItemApplicationsBinding
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.getString
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.ui.views.extensions.setSelectableItemBackground
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

/**
 * Both callbacks are required; the click callback also fires during selection mode.
 */
class UserJobApplicationBinder(
    private val onApplicationClick: (UserJobApplication) -> Unit,
    private val onApplicationLongClick: (UserJobApplication) -> Unit
) : DataBindingItemBinder<UserJobApplication, ListItemApplicationsBinding>(R.layout.list_item_applications) {

    override fun canBindData(item: Any): Boolean = item is UserJobApplication

    override fun bindModel(
        item: UserJobApplication,
        holder: DataBindingItemBinder.ViewHolder<UserJobApplication, ListItemApplicationsBinding>
    ) {
        with(holder.binding) {
            // The job may be null, in which case the title and company fields are set to null.
            jobTitle.text = item.job?.title
            companyName.text = item.job?.companyName
            date.text = item.createdAt?.formatDate()

            if (holder.isInActionMode()) {
                // hideCompanyLogo hides the select box, so the line below must follow it to show
                // the box again.
                hideCompanyLogo()
                selectBox.visibility = View.VISIBLE

                // Selected rows get a flat selected colour; unselected rows get the selectable
                // background back, because the view may have shown a selected item before.
                if (holder.isItemSelected()) {
                    containerApplication.setBackgroundResource(R.color.color_selected)
                    selectBox.setImageResource(R.drawable.ic_selected_on)
                } else {
                    containerApplication.setSelectableItemBackground()
                    selectBox.setImageResource(R.drawable.ic_selected_off)
                }
            } else {
                containerApplication.setSelectableItemBackground()
                showCompanyLogo()
            }

            // userStatus wins over status; if both are null the else branch shows the sent badge.
            // For example, userStatus null with status REJECTED gives a red rejected badge.
            when (item.userStatus ?: item.status) {
                JobApplicationStatus.ACCEPTED -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorGreen))
                    jobStatus.text =
                        R.string.fragment_applications_status.getString(
                            R.string.fragment_applications_status_accepted
                        )
                }
                JobApplicationStatus.REJECTED -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorRed))
                    jobStatus.text =
                        R.string.fragment_applications_status.getString(
                            R.string.fragment_applications_status_rejected
                        )
                }
                // CONFIRMED and UNCONFIRMED use their own string directly, while the other
                // statuses pass their status string to the shared fragment_applications_status
                // resource.
                JobApplicationStatus.CONFIRMED -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorBlue))
                    jobStatus.text =
                        R.string.fragment_applications_status_confirmed.getString()
                }
                JobApplicationStatus.INVITED -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorBlue))
                    jobStatus.text =
                        R.string.fragment_applications_status.getString(
                            R.string.fragment_applications_status_invited
                        )
                }
                JobApplicationStatus.RECRUITED -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorGreen))
                    jobStatus.text =
                        R.string.fragment_applications_status.getString(
                            R.string.fragment_applications_status_recruited
                        )
                }
                JobApplicationStatus.UNCONFIRMED -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorRed))
                    jobStatus.text =
                        R.string.fragment_applications_status_unconfirmed.getString()
                }
                else -> {
                    jobStatus.setBackgroundColor(ContextCompat.getColor(jobStatus.context, R.color.colorBlue))
                    jobStatus.text =
                        R.string.fragment_applications_status.getString(
                            R.string.fragment_applications_status_sent
                        )
                }
            }

            // In selection mode a tap toggles the row, then onApplicationClick runs either way.
            root.setOnClickListenerDebounced {
                if (holder.isInActionMode()) {
                    holder.toggleItemSelection()
                }
                onApplicationClick(item)
            }
            // Returning true consumes the long press so no click follows; the callback runs after
            // the toggle, so it sees the new selection state.
            root.setOnLongClickListener {
                holder.toggleItemSelection()
                onApplicationLongClick(item)
                true
            }
        }
    }

    /**
     * INVISIBLE keeps the logo's space so the row layout doesn't shift when selection mode starts.
     */
    private fun ListItemApplicationsBinding.hideCompanyLogo() {
        selectBox.visibility = View.GONE
        companyLogo.visibility = View.INVISIBLE
    }

    /**
     * The select box is hidden here too, so a recycled row that was in selection mode loses it.
     */
    private fun ListItemApplicationsBinding.showCompanyLogo() {
        selectBox.visibility = View.GONE
        companyLogo.visibility = View.VISIBLE
    }
}
