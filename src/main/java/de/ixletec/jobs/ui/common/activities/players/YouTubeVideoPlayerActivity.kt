/*
 * Plays one YouTube video full screen, taking the video id, title, company name and logo URL from
 * intent extras that newInstance packs. onCreate checks the id, fills the meta views and sends
 * touches from five views to onTouch; initializePlayer then hides the library's own UI and adds a
 * listener. When the player is ready, that listener starts playback and wires the custom
 * play/pause buttons and the seek bar. ytbPlayer stays null until then and is paused on stop and
 * destroy. ignoreTouch is set while paused; it keeps the control and meta bars up despite the
 * delayed hide.
 */
package de.ixletec.jobs.ui.common.activities.players

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.zalritia.databinding.dataBinding
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ActivityYoutubeVideoPlayerBinding
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.views.extensions.loadImage
import de.ixletec.jobs.utils.UrlHelper
import timber.log.Timber
import javax.inject.Inject

class YouTubeVideoPlayerActivity : BaseActivity(), View.OnTouchListener {

    private val binding: ActivityYoutubeVideoPlayerBinding by dataBinding()
    private var ytbPlayer: YouTubePlayer? = null

    /**
     * These getters read the launching intent on every access, and each returns null when
     * newInstance was given null for that value.
     */
    private val youtubeId: String? get() = intent.getStringExtra(BUNDLE_VIDEO_ID)
    private val videoTitle: String? get() = intent.getStringExtra(BUNDLE_VIDEO_TITLE)
    private val companyName: String? get() = intent.getStringExtra(BUNDLE_VIDEO_COMPANY)
    private val companyLogo: String? get() = intent.getStringExtra(BUNDLE_VIDEO_COMPANY_LOGO)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_youtube_video_player)

        // A null or empty id ends the activity with a toast before any listener or player is set
        // up, which is what lets onReady use youtubeId!! later.
        if (youtubeId.isNullOrEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.activity_player_video_can_not_played),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // A missing or empty title or company hides its view rather than leaving a blank line.
        if (videoTitle.isNullOrEmpty()) {
            binding.videoMetaInfo.titleTextView.visibility = View.GONE
        } else {
            binding.videoMetaInfo.titleTextView.text = videoTitle
        }

        if (companyName.isNullOrEmpty()) {
            binding.videoMetaInfo.companyTextView.visibility = View.GONE
        } else {
            binding.videoMetaInfo.companyTextView.text = companyName
        }

        binding.videoMetaInfo.companyLogoView.apply {
            loadImage(companyLogo)
        }

        // All five views share this activity as touch listener, so a touch on any of them goes
        // through onTouch.
        binding.containerViewInner.setOnTouchListener(this)
        binding.youtubeView.setOnTouchListener(this)
        binding.metaBar.setOnTouchListener(this)
        binding.controlBar.setOnTouchListener(this)
        binding.containerView.setOnTouchListener(this)

        initializePlayer()
    }

    /**
     * True only between a pause click and the next play click; the delayed hide and onTouch both
     * read it.
     */
    private var ignoreTouch: Boolean = false

    @Inject
    lateinit var urlHelper: UrlHelper

    private fun initializePlayer() {
        lifecycle.addObserver(binding.youtubeView)
        binding.youtubeView.playerUiController.apply {
            showPlayPauseButton(false)
            showCurrentTime(false)
            showFullscreenButton(false)
            showDuration(false)
            showSeekBar(false)
            showUi(false)
            showVideoTitle(false)
            showYouTubeButton(false)
        }

        binding.youtubeLogo.setOnClickListener {
            // Builds the watch link from the same id the player loads.
            urlHelper.openUrl("https://www.youtube.com/watch?v=$youtubeId")
        }

        binding.youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // This is the only place ytbPlayer is set, so pause and seek calls made earlier
                // through ytbPlayer?. do nothing.
                ytbPlayer = youTubePlayer
                youTubePlayer.loadVideo(youtubeId!!, 0f)
                youTubePlayer.play()
                hideControls()
                hideSystemUi()
                binding.playButton.visibility = View.GONE
                // Pausing sets ignoreTouch so the bars stay visible; playing clears it and
                // schedules the bars to hide again.
                binding.pauseButton.setOnClickListener {
                    binding.playButton.visibility = View.VISIBLE
                    it.visibility = View.GONE
                    ytbPlayer?.pause()
                    ignoreTouch = true
                }
                binding.playButton.setOnClickListener {
                    binding.pauseButton.visibility = View.VISIBLE
                    it.visibility = View.GONE
                    ytbPlayer?.play()
                    ignoreTouch = false
                    hideControls()
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // Progress is in seconds, the same unit as the max set in onVideoDuration.
                binding.indicatorSeekBar.progress = second
                Timber.d("onCurrentSecond %s", second)
                binding.position.text = formatTime(second.toInt())
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, durationSec: Float) {
                Timber.d("onVideoDuration %s", durationSec)
                binding.duration.text = formatTime(durationSec.toInt())
                binding.indicatorSeekBar.max = durationSec
                // The seek listener is attached only once the duration is known. It seeks only
                // when the thumb is released, not while dragging.
                binding.indicatorSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams) {}

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                        ytbPlayer?.seekTo(seekBar.progressFloat)
                    }
                })
            }
        })
    }

    /**
     * Hours appear only when nonzero and are not padded; minutes and seconds always have two
     * digits. For example, 3725 gives t=62, h=1, then t=2, so "1:02:05", while 65 gives "01:05".
     */
    private fun formatTime(seconds: Int): String {
        var s = ""
        var t = seconds / 60
        val h = t / 60
        if (h > 0) {
            s += "$h:"
        }
        t = t % 60
        s += String.format("%02d:%02d", t, seconds % 60)
        return s
    }

    override fun onStop() {
        super.onStop()
        ytbPlayer?.pause()
    }

    override fun onDestroy() {
        ytbPlayer?.pause()
        super.onDestroy()
    }

    private fun hideControls() {
        // The check runs three seconds later against ignoreTouch as it is then, not as it was when
        // scheduled. Earlier posts are not removed, so several hides can be pending at once.
        binding.containerView.postDelayed(
            {
                if (!ignoreTouch) {
                    binding.controlBar.visibility = View.GONE
                    binding.metaBar.visibility = View.GONE
                }
            }, 3000
        )
    }

    /**
     * This runs for every MotionEvent, not only taps, and returning true consumes the event. On a
     * tap, the down event shows hidden bars and the up event then sees them visible and schedules
     * a hide.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        v.performClick()
        if (binding.metaBar.visibility == View.GONE || ignoreTouch) {
            showControls()
        } else {
            hideControls()
        }

        return true
    }

    private fun showControls() {
        binding.metaBar.visibility = View.VISIBLE
        binding.controlBar.visibility = View.VISIBLE
    }

    private fun hideSystemUi() {
        // Not fitting system windows lets the content draw where the bars were; the bars reappear
        // only briefly after a swipe.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hiding again whenever focus returns restores full screen after the system bars have come
        // back.
        if (hasFocus) hideSystemUi()
    }

    companion object {
        const val BUNDLE_VIDEO_ID = "BUNDLE_VIDEO_ID"
        const val BUNDLE_VIDEO_TITLE = "BUNDLE_VIDEO_TITLE"
        const val BUNDLE_VIDEO_COMPANY = "BUNDLE_VIDEO_COMPANY"
        const val BUNDLE_VIDEO_COMPANY_LOGO = "BUNDLE_VIDEO_COMPANY_LOGO"

        /**
         * This returns an Intent that the caller must start. Null arguments are stored as null
         * extras, and a null or empty id makes onCreate finish at once.
         */
        fun newInstance(
            context: Context,
            youtubeId: String?,
            title: String?,
            company: String?,
            logo: String?
        ): Intent {
            return Intent(
                context,
                YouTubeVideoPlayerActivity::class.java
            ).apply {
                putExtras(
                    bundleOf(
                        BUNDLE_VIDEO_ID to youtubeId,
                        BUNDLE_VIDEO_TITLE to title,
                        BUNDLE_VIDEO_COMPANY to company,
                        BUNDLE_VIDEO_COMPANY_LOGO to logo
                    )
                )
            }
        }
    }
}
