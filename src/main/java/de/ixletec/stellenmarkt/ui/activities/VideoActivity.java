package de.ixletec.stellenmarkt.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.utils.SystemUiHider;

/**
 * Activity that shows native video player.
 */
public class VideoActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {
  @Bind(R.id.fragment_video_progressbar)
  protected ProgressBar mProgressBar;

  @Bind(R.id.fragment_video_contentview)
  protected ViewGroup mContentView;

  @Bind(R.id.fragment_video_videoview)
  protected VideoView mVideoView;

  private MediaController mMediaControls;
  private int mPosition = 0;
  private String mVideoUrl;
  private SystemUiHider mSystemUiHider;
  private boolean mCloseFullScreen = false;

  @Override
  public void onCreate(Bundle inSavedInstanceState) {
    super.onCreate(inSavedInstanceState);
    setContentView(R.layout.fragment_video);
    // Binding must run before hideSystemUI(), which hands mContentView to SystemUiHider; before
    // this call the field is still null.
    ButterKnife.bind(this);

    hideSystemUI();

    //Get video url.
    Intent i = getIntent();
    if (i != null) {
      mVideoUrl = i.getExtras().getString("VideoActivity#BUNDLE_VIDEO_URL");
    }

    // Saved state wins over the intent. A restored position makes onPrepared seek and pause
    // instead of starting from the beginning.
    if (inSavedInstanceState != null) {
      // Get the previous state of the video
      if (inSavedInstanceState.containsKey("VideoActivity#BUNDLE_VIDEO_URL")) {
        mVideoUrl = inSavedInstanceState.getString("VideoActivity#BUNDLE_VIDEO_URL");
      }

      if (inSavedInstanceState.containsKey("VideoActivity#BUNDLE_VIDEO_POSITION")) {
        mPosition = inSavedInstanceState.getInt("VideoActivity#BUNDLE_VIDEO_POSITION");
      }
    }

    if (mMediaControls == null) {
      mMediaControls = new MediaController(this);
    }

    // Listeners are registered before setVideoURI so that the prepare, error and completion
    // callbacks for this URI reach this activity.
    mVideoView.setOnPreparedListener(this);
    mVideoView.setOnErrorListener(this);
    mVideoView.setOnCompletionListener(this);
    try {
      // Set video link
      mVideoView.setMediaController(mMediaControls);
      mVideoView.setVideoURI(Uri.parse(mVideoUrl));
    } catch (Exception e) {
      // If setting the URI throws, the activity shows a message and closes rather than leaving an
      // empty player open.
      Toast.makeText(this, "Leider kann das Video nicht abgespielt werden.", Toast.LENGTH_LONG).show();
      mVideoView.stopPlayback();
      mVideoView.suspend();
      finish();
    }
  }

  private void hideSystemUI() {
    // Set up an instance of SystemUiHider to control the system UI for
    // this activity.
    mSystemUiHider = SystemUiHider.getInstance(this, mContentView,
        SystemUiHider.FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES | SystemUiHider.FLAG_HIDE_NAVIGATION);
    mSystemUiHider.setup();
    mSystemUiHider
        .setOnVisibilityChangeListener(new SystemUiHider.OnVisibilityChangeListener() {
          @Override
          public void onVisibilityChange(boolean inVisible) {
            if (inVisible && !mCloseFullScreen) {
              // Each time the system UI becomes visible it is hidden again after 2000 ms, unless
              // playback has completed and mCloseFullScreen is set.
              delayedHide(2000);
            }
          }
        });

    // Set up the user interaction to manually show or hide the system UI.
    mContentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View inView) {
        //Hide or show if user clicks on the VideoView
        mSystemUiHider.toggle();
      }
    });
    mSystemUiHider.hide();
  }

  @Override
  protected void onSaveInstanceState(Bundle inOutState) {
    // Store the current playing position of the video
    if (mVideoView != null) {
      // Only the position is stored here. The URL key read in onCreate is never written, so after
      // recreation the URL comes from the intent.
      inOutState.putInt("VideoActivity#BUNDLE_VIDEO_POSITION", mVideoView.getCurrentPosition());
    }

    super.onSaveInstanceState(inOutState);
  }

  @Override
  public boolean onError(MediaPlayer inMp, int inWhat, int inExtra) {
    //Show toast if the video cannot be played.
    Toast.makeText(this, "Leider kann das Video auf ihrem Ger\u00e4t nicht abgespielt werden.", Toast.LENGTH_LONG).show();
    mVideoView.stopPlayback();
    mVideoView.suspend();
    finish();
    // Returning false makes MediaPlayer also call onCompletion, which shows the system UI and
    // calls finish() again.
    return false;
  }

  @Override
  public void onPrepared(MediaPlayer inMp) {
    // Hide system UI when activity started.
    mSystemUiHider.hide();
    // Close video loading indicator
    mProgressBar.setVisibility(View.INVISIBLE);

    // A position of 0 means a fresh start, so playback begins at once. A restored position seeks
    // there and stays paused until the user resumes from the media controls.
    if (mPosition == 0) {
      // Video starts from beginning
      mVideoView.start();
      if (mSystemUiHider.isVisible()) {
        //Hide system UI if still visible
        mSystemUiHider.hide();
      }
    } else {
      // Play video from last position
      mVideoView.seekTo(mPosition);
      mVideoView.pause();
    }
  }

  @Override
  protected void onPostCreate(Bundle inSavedInstanceState) {
    super.onPostCreate(inSavedInstanceState);

    // Trigger the initial hide() shortly after the activity has been
    // created, to briefly hint to the user that UI controls
    // are available.
    delayedHide(1000);
  }

  /**
   * Schedules a call to hide() in [delay] milliseconds, canceling any
   * previously scheduled calls.
   */
  private void delayedHide(int inDelayMillis) {
    // Any pending hide is removed first, so repeated calls restart the delay instead of stacking
    // several hides.
    mHideHandler.removeCallbacks(mHideRunnable);
    mHideHandler.postDelayed(mHideRunnable, inDelayMillis);
  }

  /**
   * A Handler created without arguments uses the looper of the thread constructing the activity,
   * so the hide runs on that thread.
   */
  private Handler mHideHandler = new Handler();
  private Runnable mHideRunnable = new Runnable() {
    @Override
    public void run() {
      // Guards against the runnable firing before onCreate has assigned mSystemUiHider.
      if (mSystemUiHider != null) {
        mSystemUiHider.hide();
      }
    }
  };

  @Override
  public void onCompletion(MediaPlayer inMp) {
    // Set before show() so the visibility listener does not schedule another hide while the
    // activity is finishing.
    mCloseFullScreen = true;
    mSystemUiHider.show();
    //When video is played completely finish the activity.
    finish();
  }
}
