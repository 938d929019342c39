/*
 * Binds the video view's button, progress bar and thumbnail, wires the button's click to
 * openFullScreen, and nulls the three fields in unbind.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class MVideoView$$ViewBinder<T extends MVideoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_mvideo_button, "field 'mImageButton' and method 'openFullScreen'");
    target.mImageButton = finder.castView(view, R.id.view_mvideo_button, "field 'mImageButton'");
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // re-enable posted by the previous click, so a fast double tap calls openFullScreen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.openFullScreen();
        }
      });
    view = finder.findRequiredView(source, R.id.view_mvideo_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.view_mvideo_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.view_mvideo_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.view_mvideo_thumb, "field 'mThumb'");
  }

  @Override public void unbind(T target) {
    target.mImageButton = null;
    target.mProgressBar = null;
    target.mThumb = null;
  }
}
