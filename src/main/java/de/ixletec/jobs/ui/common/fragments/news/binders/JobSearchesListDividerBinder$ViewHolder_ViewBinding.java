/*
 * ButterKnife view binding for the divider row's ViewHolder. The constructor looks up the info
 * message text and the divider container by id and stores them in the holder's fields. unbind
 * clears those fields and detaches the holder, and it can succeed only once.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.ixletec.jobs.R;

public class JobSearchesListDividerBinder$ViewHolder_ViewBinding implements Unbinder {
  private JobSearchesListDividerBinder.ViewHolder target;

  @UiThread
  public JobSearchesListDividerBinder$ViewHolder_ViewBinding(
      JobSearchesListDividerBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has a different type, so the layout must contain both views.
    target.mInfoMessage = Utils.findRequiredViewAsType(source, R.id.info_message_text, "field 'mInfoMessage'", TextView.class);
    target.mDividerContainer = Utils.findRequiredViewAsType(source, R.id.divider_container, "field 'mDividerContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchesListDividerBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so the binding is marked as released even
    // though the local copy is still used below.
    this.target = null;

    target.mInfoMessage = null;
    target.mDividerContainer = null;
  }
}
