package de.ixletec.jobs.ui.common.activities.players

import android.graphics.drawable.Drawable
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.YouTubePlayerMenu

/**
 * The player UI controller of this view. Since android-youtube-player 11 a [YouTubePlayerView]
 * carries no UI of its own (a DefaultPlayerUiController has to be added by hand once the player is
 * ready), so there is nothing to show or hide: the controller takes the settings and does nothing.
 */
val YouTubePlayerView.playerUiController: PlayerUiController
    get() = NoPlayerUiController

private object NoPlayerUiController : PlayerUiController {
    override fun showUi(show: Boolean) = this
    override fun showPlayPauseButton(show: Boolean) = this
    override fun showVideoTitle(show: Boolean) = this
    override fun setVideoTitle(videoTitle: String) = this
    override fun enableLiveVideoUi(enable: Boolean) = this
    override fun setCustomAction1(icon: Drawable, clickListener: View.OnClickListener?) = this
    override fun setCustomAction2(icon: Drawable, clickListener: View.OnClickListener?) = this
    override fun showCustomAction1(show: Boolean) = this
    override fun showCustomAction2(show: Boolean) = this
    override fun showFullscreenButton(show: Boolean) = this
    override fun setFullScreenButtonClickListener(customFullScreenButtonClickListener: View.OnClickListener) = this
    override fun showMenuButton(show: Boolean) = this
    override fun setMenuButtonClickListener(customMenuButtonClickListener: View.OnClickListener) = this
    override fun showCurrentTime(show: Boolean) = this
    override fun showDuration(show: Boolean) = this
    override fun showSeekBar(show: Boolean) = this
    override fun showBufferingProgress(show: Boolean) = this
    override fun showYouTubeButton(show: Boolean) = this
    override fun addView(view: View) = this
    override fun removeView(view: View) = this
    override fun getMenu(): YouTubePlayerMenu? = null
}
