/*
 * Wraps a Job for a list row. It derives the premium flag, a blue or transparent border for native
 * ads and a formatted modified date. It forwards taps to the supplied callbacks and turns itself
 * into a RecyclerItem bound to list_item_job.
 */
package de.ixletec.jobs.models

import androidx.lifecycle.MutableLiveData
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.formatDate

data class JobViewModel(
    val job: Job,
    val isBookmarked: MutableLiveData<Boolean>,
    val onJobClick: (Job) -> Unit,
    val onBookmarkClick: (Job, Boolean) -> Unit
) : IsRecyclerItem {

    fun isPremium() = job.adType == AdType.PREMIUM

    fun getContainerBackground() =
        if (job.isNativeAd) R.drawable.border_blue else R.drawable.border_transparent

    fun getModifiedDate() = job.modifiedDate?.formatDate()

    /**
     * While the bookmark LiveData holds no value yet, the callback receives false.
     */
    fun onBookmarkClick() = onBookmarkClick.invoke(job, isBookmarked.value ?: false)

    fun onJobClick() = onJobClick.invoke(job)

    override fun toRecyclerItem() = RecyclerItem(
        data = this,
        layoutId = R.layout.list_item_job,
        variableId = 22
    )

}
