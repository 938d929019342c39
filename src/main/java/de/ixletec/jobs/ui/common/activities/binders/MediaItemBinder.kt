/*
 * Binds a MediaItem into a media list row. It stores the item as the row's tag, shows a play
 * button for videos and forwards debounced row clicks to onMediaItemClick. It also loads a picture
 * into imageView through Glide, picking the source by media type. Vimeo thumbnails arrive later
 * through vimeoAPI, so the callback checks the tag set at bind time before writing the image.
 */
package de.ixletec.jobs.ui.common.activities.binders

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import de.ixletec.jobs.R
import de.ixletec.jobs.api.VimeoAPI
import de.ixletec.jobs.api.models.MediaItem
import de.ixletec.jobs.api.models.MediaItem.MediaType
import de.ixletec.jobs.api.vimeo.VimeoVideoInfo
import de.ixletec.jobs.databinding.ListItemMediaItemBinding
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.extensions.toYouTubeId
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class MediaItemBinder(private val vimeoAPI: VimeoAPI, private val onMediaItemClick: (mediaItem: MediaItem) -> Unit) :
        DataBindingItemBinder<MediaItem, ListItemMediaItemBinding>(R.layout.list_item_media_item) {

    /**
     * Vimeo lookup failures are only printed, and nothing is loaded into the row.
     */
    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    @SuppressLint("CheckResult")
    private fun loadVimeoThumbnail(mediaItem: MediaItem, onLoaded: (vimeoVideoInfo: VimeoVideoInfo) -> Unit) {
        vimeoAPI.getVideoInfo(mediaItem.vimeoId, onLoaded, ::handleError)
    }

    /**
     * Only builds the medium-quality thumbnail URL from the id that toYouTubeId extracts from the
     * media URL; no request is made here.
     */
    private fun loadYouTubeThumbnail(mediaUrl: String): String {
        return "https://img.youtube.com/vi/${mediaUrl.toYouTubeId()}/mqdefault.jpg"
    }

    override fun canBindData(item: Any): Boolean {
        return item is MediaItem
    }

    override fun bindModel(item: MediaItem, holder: ViewHolder<MediaItem, ListItemMediaItemBinding>) {
        with(holder.binding) {
            // The tag marks which item currently owns this row. The Vimeo callback uses it to tell
            // whether the row was rebound to another item while the lookup ran.
            root.tag = item
            // Set play button visibility
            if (item.isVideo) {
                playButton.visibility = View.VISIBLE
                playButton.setColorFilter(R.drawable.play_button)
            } else {
                playButton.visibility = View.GONE
            }

            root.setOnClickListenerDebounced {
                onMediaItemClick(item)
            }
            // Load images
            when (item.mediaType) {
                MediaType.IMAGE ->
                    imageView.apply {
                        Glide.with(context).load(item.getMediaUrl()).into(this)
                    }
                MediaType.VIMEO ->
                    loadVimeoThumbnail(item) {
                        // The headline is copied onto the item even if the row has moved on; only
                        // the image update depends on the tag check. The last entry of the picture
                        // list is the one loaded.
                        item.headline = it.name
                        if (root.tag === item) imageView.apply {
                            Glide.with(context)
                                    .load(it.vimeoPictures.pictures.last()).into(this)
                        }
                    }
                MediaType.NONE ->
                    imageView.apply {
                        Glide.with(context)
                                .load(R.drawable.vimeo_placeholder).into(this)
                    }
                MediaType.YOUTUBE ->
                    imageView.apply {
                        // A null media URL stays null and is not turned into a thumbnail URL.
                        Glide.with(context).load(item.getMediaUrl()?.let { loadYouTubeThumbnail(it) }).into(this)
                    }
                MediaType.RAW ->
                    imageView.apply {
                        // Prefers the explicit thumbnail and falls back to the media URL itself.
                        Glide.with(context).load(item.thumbnailUrl ?: item.getMediaUrl()).into(this)
                    }
                else -> {
                }
            }

        }
    }

}
