/*
 * Holds typed references to every view of the activity_youtube_video_player layout, plus static
 * factories that either inflate that layout or attach to an existing view. The non-deprecated
 * factories supply DataBindingUtil's default component. They then delegate to the overloads that
 * take an explicit component. Those overloads pass the layout id to ViewDataBinding's bind or
 * inflateInternal. The concrete subclass finds each view and hands it to the constructor, so every
 * field is final and is set once, before any caller can use it.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.warkiz.widget.IndicatorSeekBar;

import de.ixletec.jobs.R;

public abstract class ActivityYoutubeVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LinearLayout containerViewInner;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout exoBtnsFl;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final LinearLayout metaBar;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView position;

  /**
   * Binding of the included video_player_meta_info layout rather than a plain view, so its own
   * bindings must run whenever this one runs.
   */
  @NonNull
  public final VideoPlayerMetaInfoBinding videoMetaInfo;

  @NonNull
  public final ImageView youtubeLogo;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The subclass
   * passes 1 so that videoMetaInfo can be watched.
   */
  public ActivityYoutubeVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerView, LinearLayout containerViewInner,
      LinearLayout controlBar, TextView duration, FrameLayout exoBtnsFl,
      IndicatorSeekBar indicatorSeekBar, LinearLayout metaBar, ImageButton pauseButton,
      ImageButton playButton, TextView position, VideoPlayerMetaInfoBinding videoMetaInfo,
      ImageView youtubeLogo, YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.containerViewInner = containerViewInner;
    this.controlBar = controlBar;
    this.duration = duration;
    this.exoBtnsFl = exoBtnsFl;
    this.indicatorSeekBar = indicatorSeekBar;
    this.metaBar = metaBar;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.position = position;
    this.videoMetaInfo = videoMetaInfo;
    this.youtubeLogo = youtubeLogo;
    this.youtubeView = youtubeView;
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component.
   */
  public static ActivityYoutubeVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh copy of the layout. With attachToRoot false, root only supplies layout
   * parameters and the returned view is not yet added to it.
   */
  @NonNull
  public static ActivityYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind returning the binding class that data binding maps to this layout
    // id.
    return (ActivityYoutubeVideoPlayerBinding)bind(component, view, R.layout.activity_youtube_video_player);
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared path for the root-aware inflate overloads; only the component differs between
    // callers.
    return (ActivityYoutubeVideoPlayerBinding)inflateInternal(inflater, R.layout.activity_youtube_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits setContentView, where no container exists yet.
   */
  @NonNull
  public static ActivityYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false so the view stays detached; the caller decides where it goes.
    return (ActivityYoutubeVideoPlayerBinding)inflateInternal(inflater, R.layout.activity_youtube_video_player, null, false, component);
  }
}
