/*
 * Looks up the fragment's four views by id in the inflated layout and assigns them to the target's
 * fields, then clears them on unbind. findRequiredView fails when an id is missing, and the quoted
 * field description names the field in that error. castView converts each view to its field's
 * declared type.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.NavigationFooterView;

public class MultiQuestionFragment$$ViewBinder<T extends MultiQuestionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_multi_question_broken, "field 'mBrokenView'");
    target.mBrokenView = finder.castView(view, R.id.fragment_multi_question_broken, "field 'mBrokenView'");
    view = finder.findRequiredView(source, R.id.fragment_multi_question_main_content, "field 'mMainContent'");
    target.mMainContent = finder.castView(view, R.id.fragment_multi_question_main_content, "field 'mMainContent'");
    view = finder.findRequiredView(source, R.id.fragment_multi_question_navigation_footer, "field 'mNavigationFooter'");
    target.mNavigationFooter = finder.castView(view, R.id.fragment_multi_question_navigation_footer, "field 'mNavigationFooter'");
    view = finder.findRequiredView(source, R.id.fragment_multi_question_progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.fragment_multi_question_progressbar, "field 'mProgressBar'");
  }

  /**
   * Nulls every bound field, so the fragment keeps no references to views once its view hierarchy
   * is gone.
   */
  @Override public void unbind(T target) {
    target.mBrokenView = null;
    target.mMainContent = null;
    target.mNavigationFooter = null;
    target.mProgressBar = null;
  }
}
