/*
 * Connects the seven footer views to NavigationFooterView fields and routes the four button views
 * to their click handlers, using the finder on the given source. unbind clears the same seven
 * fields. bind has to run before any click can reach the target.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class NavigationFooterView$$ViewBinder<T extends NavigationFooterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.navigation_footer_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = view;
    // A DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.navigation_footer_forward, "field 'mForward' and method 'onForwardClicked'");
    target.mForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.navigation_footer_information_check, "field 'mInformationCheck' and method 'onInformationCheckClicked'");
    target.mInformationCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInformationCheckClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.navigation_footer_send_application, "field 'mSendApplication' and method 'onSendApplicationClicked'");
    target.mSendApplication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendApplicationClicked();
      }
    });
    // The three progress views get no listener because they only display state.
    view = finder.findRequiredView(source, R.id.navigation_footer_progress, "field 'mProgress'");
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.navigation_footer_finished_progress, "field 'mFinishedProgress'");
    target.mFinishedProgress = view;
    view = finder.findRequiredView(source, R.id.navigation_footer_unfinished_progress, "field 'mUnfinishedProgress'");
    target.mUnfinishedProgress = view;
  }

  /**
   * Only the field references are cleared here. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mForward = null;
    target.mInformationCheck = null;
    target.mSendApplication = null;
    target.mProgress = null;
    target.mFinishedProgress = null;
    target.mUnfinishedProgress = null;
  }
}
