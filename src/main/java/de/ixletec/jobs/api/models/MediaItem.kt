/*
 * Parcelable media entry, read by Gson with its link under the "file" key, that classifies the
 * link and derives display URLs from it. mediaType decides whether getImageUrl builds a YouTube
 * thumbnail link. Otherwise both URL getters upgrade plain http links to https, and vimeoId parses
 * a numeric id from the link.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.utils.extensions.toYouTubeId
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class MediaItem(
        var headline: String? = null,
        @SerializedName("file") private val url: String? = null,
        var text: String? = null,
        var position: Int = 0,
        var thumbnailUrl: String? = null,
        var isVideo: Boolean = false
) : Parcelable {

    enum class MediaType {
        YOUTUBE, VIMEO, VIMEO_RAW, RAW, NONE, IMAGE
    }

    constructor(videoLink: String?) : this(url = videoLink, isVideo = true)

    /**
     * Both secondary constructors set isVideo to true. This one also sets thumbnailUrl, so
     * mediaType reports IMAGE whenever that value is non-empty.
     */
    constructor(hdStream: String?, thumbnailUrl: String?) : this(url = hdStream, thumbnailUrl = thumbnailUrl, isVideo = true)

    fun getImageUrl(): String? =
            if (mediaType == MediaType.YOUTUBE)
                "https://img.youtube.com/vi/${this.url?.toYouTubeId()}/mqdefault.jpg"
            else {
                when {
                    this.url?.contains("https") == true -> this.url
                    this.url == null -> null
                    else -> this.url!!.replace("http://", "https://")
                }
            }

    val mediaType: MediaType
        get() {
            return when {
                // A non-empty thumbnail overrides the link, so the item counts as IMAGE even when
                // url points to a video.
                thumbnailUrl.isNullOrEmpty() -> {
                    getMediaType(url)
                }
                else -> MediaType.IMAGE
            }
        }

    fun getMediaUrl(): String? {
        return when {
            this.url?.contains("https") == true -> this.url
            else -> {
                this.url?.replace("http://", "https://")
            }
        }

    }

    val vimeoId: Long
        get() {
            // Takes the first run of digits followed by a dot, so ".../external/123456.hd.mp4"
            // yields 123456. A result of -1 means no match.
            val pattern = Pattern.compile("(\\d+[.])")
            val matcher = pattern.matcher(url)
            Timber.d("matcher %s", matcher)
            var videoId: Long = -1
            if (matcher.find()) {
                videoId = matcher.group(1).replace(".", "").toLong()
            }
            return videoId
        }


    companion object {
        fun getMediaType(url: String?): MediaType {
            return when {
                url.isNullOrEmpty() -> MediaType.NONE
                url.contains("youtube.com") || url.contains("youtu.be") -> MediaType.YOUTUBE
                // Order matters here: a vimeo.com link containing .mp4 is RAW, not VIMEO. A
                // non-empty link matching no rule falls through to IMAGE.
                url.contains("vimeo.com") && url.contains(".mp4") -> MediaType.RAW
                url.contains("vimeo.com") -> MediaType.VIMEO
                url.contains(".mp4") -> MediaType.RAW
                else -> MediaType.IMAGE
            }
        }
    }
}
