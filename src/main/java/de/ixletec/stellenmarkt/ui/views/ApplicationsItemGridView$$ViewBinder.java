/*
 * Fills the six view fields of an ApplicationsItemGridView from the source by resource id, casting
 * each one to its declared widget type. On unbind it sets them all back to null. Every lookup is
 * required, so a missing id or a view of the wrong type makes bind fail with the field name given
 * in the description string. fillData uses each of these fields, so it can only run between bind
 * and unbind.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ApplicationsItemGridView$$ViewBinder<T extends ApplicationsItemGridView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_job_application, "field 'mImage'");
    target.mImage = (ImageView) finder.castView(view, R.id.img_job_application, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.rl_status, "field 'mStatusContainer'");
    target.mStatusContainer = (RelativeLayout) finder.castView(view, R.id.rl_status, "field 'mStatusContainer'");
    view = finder.findRequiredView(source, R.id.txt_status, "field 'mStatusText'");
    target.mStatusText = (TextView) finder.castView(view, R.id.txt_status, "field 'mStatusText'");
    view = finder.findRequiredView(source, R.id.txt_title_of_job, "field 'mJobTitle'");
    target.mJobTitle = (TextView) finder.castView(view, R.id.txt_title_of_job, "field 'mJobTitle'");
    view = finder.findRequiredView(source, R.id.txt_company_name, "field 'mCompanyName'");
    target.mCompanyName = (TextView) finder.castView(view, R.id.txt_company_name, "field 'mCompanyName'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'mDateText'");
    target.mDateText = (TextView) finder.castView(view, R.id.txt_date, "field 'mDateText'");
  }

  /**
   * Clearing the fields drops the target's references to the views.
   */
  @Override public void unbind(T target) {
    target.mImage = null;
    target.mStatusContainer = null;
    target.mStatusText = null;
    target.mJobTitle = null;
    target.mCompanyName = null;
    target.mDateText = null;
  }
}
