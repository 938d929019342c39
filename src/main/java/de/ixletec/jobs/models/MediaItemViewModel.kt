/*
 * Wraps a MediaItem for a list_item_media row and forwards taps to the callback.
 */
package de.ixletec.jobs.models

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.MediaItem
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem

class MediaItemViewModel(
    val mediaItem: MediaItem,
    private val onMediaItemClick: (MediaItem) -> Unit
) : IsRecyclerItem {

    fun onItemClick() {
        // Taps on items that are not videos do nothing.
        if (mediaItem.isVideo) onMediaItemClick.invoke(mediaItem)
    }

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        data = this,
        layoutId = R.layout.list_item_media,
        variableId = 22
    )

}
