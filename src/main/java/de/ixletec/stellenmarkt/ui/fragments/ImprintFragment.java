/*
 * Shows the imprint layout and reports the screen to two trackers each time it resumes: the app's
 * tracker, with key "impressum" for one tracker type, and Localytics under "Imprint".
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The imprint, opened from the navigation drawer.
 */
public class ImprintFragment extends StellenmarktFragment {

    public static ImprintFragment newInstance(String inTitle) {
        Bundle bundle = new Bundle(1);
        // The title is stored under the inherited key BUNDLE_ACTION_BAR_TITLE, and this class does
        // not read it itself.
        bundle.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
        ImprintFragment fragment = new ImprintFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        return inInflater.inflate(R.layout.fragment_imprint, inContainer, false);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so both trackers record the screen again whenever it returns to
        // the front.
        super.onResume();
        List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
        trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);
        List<String> trackingKeyList = new ArrayList<>(1);
        trackingKeyList.add("impressum");
        TrackingValues.Builder builder = new TrackingValues.Builder();
        // Each list holds exactly one entry, the tracker type and the key the builder receives.
        builder.trackerTypeList(trackerTypeList).trackingKeyList(trackingKeyList);
        mMyTracker.track(builder.build());
        Localytics.tagScreen("Imprint");
    }

    @Override
    public String getName() {
        return "Imprint";
    }
}
