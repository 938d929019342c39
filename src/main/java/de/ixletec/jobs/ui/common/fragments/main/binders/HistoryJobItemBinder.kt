/*
 * Binds a HistoryJobItem into the short-job row layout, showing the logo, title, company name and
 * region of the Job it wraps. The status, bookmark and highlight parts of that layout are always
 * hidden and the background is made transparent. A debounced tap passes the wrapped Job, not the
 * item, to the optional callback.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders

import android.graphics.Color
import android.view.View
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.databinding.ListItemShortjobBinding
import de.ixletec.jobs.ui.common.fragments.main.models.HistoryJobItem
import de.ixletec.jobs.ui.views.extensions.loadImageOrCase
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class HistoryJobItemBinder(
  private val onClick: ((Job) -> Unit)? = null
) : DataBindingItemBinder<HistoryJobItem, ListItemShortjobBinding>(R.layout.list_item_shortjob) {
  override fun canBindData(item: Any?) = item is HistoryJobItem

  override fun bindModel(
    item: HistoryJobItem,
    holder: ViewHolder<HistoryJobItem, ListItemShortjobBinding>
  ) {
    val binding = holder.binding
    val job = item.job

    binding.companyLogo.loadImageOrCase(job.logoUrl)
    binding.jobTitle.text = job.title
    binding.companyName.text = job.companyName
    binding.cityName.text = job.region

    // These are reset on every bind, so a recycled view shows none of them.
    binding.jobStatus.visibility = View.GONE
    binding.bookmarkIndicator.visibility = View.GONE
    binding.highlightLabelLayout.visibility = View.GONE
    binding.containerLayout.setBackgroundColor(Color.TRANSPARENT)

    binding.root.setOnClickListenerDebounced {
      onClick?.invoke(job)
    }
  }
}
