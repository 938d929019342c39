/*
 * Binds the three views of the video layout to VideoActivity's fields and clears them again. bind
 * finds each view by its id with findRequiredView, which reports a missing view under the quoted
 * field name, and then casts it to the field's type. unbind sets the same three fields back to
 * null.
 */
package de.ixletec.stellenmarkt.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_video_videoview, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.fragment_video_videoview, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.fragment_video_progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.fragment_video_progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.fragment_video_contentview, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.fragment_video_contentview, "field 'mContentView'");
  }

  /**
   * Nulling the fields stops the activity from holding on to views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mVideoView = null;
    target.mProgressBar = null;
    target.mContentView = null;
  }
}
