/*
 * Reports each showing of the confirmation to Localytics, tagged with the source string passed to
 * newInstance. A click on the back button only posts BackToOfferEvent, and some other subscriber
 * handles it.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.events.BackToOfferEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown once an application was sent. Its button leads back to the job offer the application was
 * started from.
 */
public class ConfirmationScreenFragment extends StellenmarktFragment implements View.OnClickListener {

    private static final String BUNDLE_SOURCE_FRAGMENT = "ConfirmationScreenFragment#BUNDLE_SOURCE_FRAGMENT";

    public static ConfirmationScreenFragment newInstance(String inSourceFragment) {
        Bundle bundle = new Bundle(1);
        bundle.putString(BUNDLE_SOURCE_FRAGMENT, inSourceFragment);
        ConfirmationScreenFragment fragment = new ConfirmationScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        View rootView = inInflater.inflate(R.layout.fragment_confirmation_screen, inContainer, false);
        rootView.findViewById(R.id.fragment_confirmation_screen_back_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> attributes = new HashMap<>(1);
        // Without arguments the empty bundle gives null here, so the attribute value is then null.
        attributes.put("Source", getArgsOrEmptyBundle().getString(BUNDLE_SOURCE_FRAGMENT));
        // Runs on every resume, so the event is tagged again each time the screen returns to the
        // front.
        Localytics.tagEvent("Application Confirmation", attributes);
    }

    @Override
    public void onClick(View inView) {
        // Only posts the event, and the navigation itself is left to whichever subscriber handles
        // BackToOfferEvent.
        mEventBus.post(new BackToOfferEvent());
    }

    @Override
    public String getName() {
        return "Application Confirmation";
    }
}
