/*
 * Looks up the four child views of an employer list row by id in the given source and assigns each
 * to the matching field of EmployersItemListView; unbind clears the same four fields.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class EmployersItemListView$$ViewBinder<T extends EmployersItemListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so all four
    // ids must exist in the inflated row layout.
    view = finder.findRequiredView(source, R.id.employers_logo, "field 'mEmployersLogo'");
    target.mEmployersLogo = finder.castView(view, R.id.employers_logo, "field 'mEmployersLogo'");
    view = finder.findRequiredView(source, R.id.employers_name, "field 'mEmployersName'");
    target.mEmployersName = finder.castView(view, R.id.employers_name, "field 'mEmployersName'");
    view = finder.findRequiredView(source, R.id.employers_nr_of_job, "field 'mEmployersNrOfJob'");
    target.mEmployersNrOfJob = finder.castView(view, R.id.employers_nr_of_job, "field 'mEmployersNrOfJob'");
    view = finder.findRequiredView(source, R.id.employers_distance_from_user, "field 'mEmployersDistanceFromUser'");
    target.mEmployersDistanceFromUser = finder.castView(view, R.id.employers_distance_from_user, "field 'mEmployersDistanceFromUser'");
  }

  @Override public void unbind(T target) {
    target.mEmployersLogo = null;
    target.mEmployersName = null;
    target.mEmployersNrOfJob = null;
    target.mEmployersDistanceFromUser = null;
  }
}
