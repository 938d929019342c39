/*
 * Shows a static information page for in-app application onboarding. When a ForwardClickedEvent
 * arrives on the event bus, it posts an ApplicationFormAnswerFilledEvent with a null answer,
 * treating the page as answered without any value.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormAnswerFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ForwardClickedEvent;

public class InformationFragment extends StellenmarktFragment {

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer,
			Bundle inSavedInstanceState) {
		return inInflater.inflate(R.layout.fragment_information, inContainer, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
		super.onViewCreated(inView, inSavedInstanceState);
		// This class declares no bound fields, but this bind call is paired with the unbind in
		// onDestroyView.
		ButterKnife.bind(this, inView);
	}

	@Subscribe
	public void onForwardClicked(ForwardClickedEvent inEvent) {
		mEventBus.post(new ApplicationFormAnswerFilledEvent(null));
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see StellenmarktFragment#onDestroyView()
	 */
	@Override
	public void onDestroyView() {
		ButterKnife.unbind(this);
		super.onDestroyView();
	}

	@Override
	public String getName() {
		return "In-App Application Onboarding";
	}
}
