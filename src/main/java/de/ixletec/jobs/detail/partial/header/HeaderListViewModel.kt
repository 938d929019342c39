/*
 * Holds the data for the job detail header row and turns it into a recycler item tied to the
 * header layout. The layout reads the ratio string, the progress-bar flag and the click forwarder
 * from it, and the forwarder does nothing when no callback was passed.
 */
package de.ixletec.jobs.detail.partial.header

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

class HeaderListViewModel(val companyLogo: String? = null,
                          val branding: Branding,
                          val jobTitle: String? = null,
                          val companyName: String? = null,
                          val isPremium: Boolean,
                          private val onCompanyClicked: (() -> Unit)? = null
) : IsRecyclerItem {

    fun calculateHeaderImageRatio(): String {
        // Float division of height by width, capped at 0.5625. For example, 300 by 1000 gives
        // "1:0.3", while 900 by 1200 gives 0.75 and becomes "1:0.5625".
        var ratio: Float = branding.headerImageHeight.toFloat() / branding.headerImageWidth
        ratio = Math.min(ratio, 0.5625F)
        return "1:$ratio"
    }

    fun isProgressBarVisible(): Boolean {
        return isPremium && branding.headerImageUrl.isNotNullOrEmpty()
    }

    fun onCompanyClick() {
        onCompanyClicked?.invoke()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.list_item_detail_header, 22)
    }

}
