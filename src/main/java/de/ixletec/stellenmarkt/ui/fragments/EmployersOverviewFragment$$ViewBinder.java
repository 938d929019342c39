/*
 * Connects three views of an inflated layout to the fragment's fields and clears them again. bind
 * looks each view up by id, fails with the quoted field name when it is missing, and casts it to
 * the field's type. unbind nulls the same three fields so the fragment keeps no view references
 * after its view is gone.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class EmployersOverviewFragment$$ViewBinder<T extends EmployersOverviewFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.fragment_my_employers_container, "field 'mMyEmployersContainer'");
		target.mMyEmployersContainer = finder.castView(view, R.id.fragment_my_employers_container, "field 'mMyEmployersContainer'");
		view = finder.findRequiredView(source, R.id.fragment_my_applications_broken, "field 'mBrokenView'");
		target.mBrokenView = finder.castView(view, R.id.fragment_my_applications_broken, "field 'mBrokenView'");
		view = finder.findRequiredView(source, R.id.employers_list_view, "field 'mEmployersListView'");
		target.mEmployersListView = finder.castView(view, R.id.employers_list_view, "field 'mEmployersListView'");
	}

	@Override
	public void unbind(T target) {
		target.mMyEmployersContainer = null;
		target.mBrokenView = null;
		target.mEmployersListView = null;
	}
}
