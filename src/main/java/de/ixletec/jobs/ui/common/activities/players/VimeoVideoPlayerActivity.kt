/*
 * Plays one video from a URL passed as an intent extra in a full-screen player, with an optional
 * title, company name and logo shown inside the player view. newInstance builds the intent.
 * onCreate reads the extras through getter properties and finishes with a toast when the URL is
 * null or empty. Otherwise it sets up the window and overlay and hands the parsed URI to
 * initializePlayer. The lazily built player is shared by the lifecycle callbacks: pause and stop
 * clear playWhenReady, resume sets it again, and destroy stops and releases it. System bars are
 * hidden whenever playback starts or the window regains focus.
 */
package de.ixletec.jobs.ui.common.activities.players

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.zalritia.databinding.dataBinding
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ActivityVimeoVideoPlayerBinding
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.loadImage

class VimeoVideoPlayerActivity : BaseActivity() {

    /**
     * Built on first access; every lifecycle callback below uses this same instance.
     */
    private val exoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    /**
     * Each of these getters reads the intent on every access rather than caching, and yields null
     * when the extra is absent.
     */
    private val url: String?
        get() = intent.getStringExtra(BUNDLE_VIDEO_URL)

    private val videoTitle: String?
        get() = intent.getStringExtra(BUNDLE_VIDEO_TITLE)

    private val companyName: String?
        get() = intent.getStringExtra(BUNDLE_VIDEO_COMPANY)

    private val companyLogo: String?
        get() = intent.getStringExtra(BUNDLE_VIDEO_COMPANY_LOGO)

    private val binding: ActivityVimeoVideoPlayerBinding by dataBinding()

    /**
     * Lets content draw behind the system bars and hides them; a swipe brings them back only
     * transiently.
     */
    private fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Attaches the player to the view first, then builds a progressive source for a single media
     * file over a bandwidth-metered data source factory.
     */
    private fun initializePlayer(videoUrl: Uri) {
        binding.playerView.player = exoPlayer
        val bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "exampleapp/jobboerse"),
            bandwidthMeter
        )

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))

        // With playWhenReady set after prepare, playback starts once enough is buffered; the
        // listener re-hides the bars each time playback starts, e.g. after returning from the
        // background.
        exoPlayer.apply {
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
            addListener(object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        hideSystemUi()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before any window or view setup, so both a null and an empty URL end the
        // activity early.
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, "Das Video kann derzeit nicht abgespielt werden.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val uri = Uri.parse(url)

        // requestWindowFeature must run before setContentView; the flag keeps the screen on while
        // this window is shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(R.layout.activity_vimeo_video_player)

        val title = binding.playerView.findViewById<TextView>(R.id.titleTextView)
        val subTitle = binding.playerView.findViewById<TextView>(R.id.companyTextView)
        val companyLogo = binding.playerView.findViewById<ImageView>(R.id.companyLogoView)

        // A missing title or company name is hidden with GONE so it leaves no empty space.
        if (videoTitle.isNotNullOrEmpty()) {
            title.text = videoTitle
        } else {
            title.visibility = View.GONE
        }

        if (companyName.isNotNullOrEmpty()) {
            subTitle.text = companyName
        } else {
            subTitle.visibility = View.GONE
        }

        // The local companyLogo view shadows the property, so the qualified receiver is needed to
        // reach the logo string extra.
        companyLogo.loadImage(url = this@VimeoVideoPlayerActivity.companyLogo)

        initializePlayer(uri)
    }

    /**
     * Stops and releases the player before super; after release the instance cannot be reused.
     */
    override fun onDestroy() {
        exoPlayer.apply {
            stop()
            release()
        }
        super.onDestroy()
    }

    /**
     * Pausing here and in onStop, and resuming in onResume, resumes playback automatically when
     * the user returns.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.playWhenReady = false
    }

    /**
     * Re-hides the bars whenever focus comes back, e.g. after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            hideSystemUi()
        }
    }

    companion object {

        const val BUNDLE_VIDEO_URL = "BUNDLE_VIDEO_URL"
        const val BUNDLE_VIDEO_TITLE = "BUNDLE_VIDEO_TITLE"
        const val BUNDLE_VIDEO_COMPANY = "BUNDLE_VIDEO_COMPANY"
        const val BUNDLE_VIDEO_COMPANY_LOGO = "BUNDLE_VIDEO_COMPANY_LOGO"

        /**
         * Any argument may be null; a null or empty uri makes the started activity show a toast
         * and finish.
         */
        fun newInstance(
            context: Context,
            uri: String?,
            title: String?,
            company: String?,
            logo: String?
        ): Intent {
            // Uses the same keys the getters read.
            val data = bundleOf(BUNDLE_VIDEO_URL to uri, BUNDLE_VIDEO_TITLE to title, VimeoVideoPlayerActivity.BUNDLE_VIDEO_COMPANY to company, VimeoVideoPlayerActivity.BUNDLE_VIDEO_COMPANY_LOGO to logo)

            return Intent(context, VimeoVideoPlayerActivity::class.java).apply {
                putExtras(data)
            }
        }
    }
}
