/*
 * Hosts a WebView that loads the URL passed to newInstance and sends a tracking event whose key
 * depends on the type argument. newInstance stores the URL, type and action bar title in the
 * fragment arguments. onCreateView reads the URL back and onResume reads the type, both through
 * getArgsOrEmptyBundle.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a web page in the app: the privacy policy (type 1), the terms of use (type 2) or the
 * target of a teaser card (type 3). The type picks the tracking key.
 */
public class WebFragment extends StellenmarktFragment {

    private static final String BUNDLE_URL = "WebFragment#BUNDLE_URL";
    private static final String BUNDLE_TYPE = "WebFragment#BUNDLE_TYPE";

    public static WebFragment newInstance(String inUrl, String inTitle, int inType) {
        // The capacity of 3 matches the three values stored below; the title goes under
        // BUNDLE_ACTION_BAR_TITLE rather than a key of this class.
        Bundle bundle = new Bundle(3);
        bundle.putString(BUNDLE_URL, inUrl);
        bundle.putInt(BUNDLE_TYPE, inType);
        bundle.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        View rootView = inInflater.inflate(R.layout.fragment_web, inContainer, false);
        WebView webView = (WebView) rootView.findViewById(R.id.fragment_web_view);
        // Links open inside the view, not in an external browser.
        webView.setWebViewClient(new WebViewClient());
        // getString yields null when no URL argument was set.
        webView.loadUrl(getArgsOrEmptyBundle().getString(BUNDLE_URL));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event goes to the single tracker type AT_INTERNET_XITI.
        List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
        trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);
        List<String> trackingKeyList = new ArrayList<>(1);
        // Type 1 gives "datenschutz" and type 2 gives "nutzungsbedingungen". Every other value,
        // including the 0 that getInt returns for a missing type, gives "webseite"; for example,
        // type 3 for a teaser card is tracked as "webseite".
        switch (getArgsOrEmptyBundle().getInt(BUNDLE_TYPE)) {
            case 1:
                trackingKeyList.add("datenschutz");
                break;
            case 2:
                trackingKeyList.add("nutzungsbedingungen");
                break;
            default:
                trackingKeyList.add("webseite");
                break;
        }
        TrackingValues.Builder builder = new TrackingValues.Builder();
        builder.trackerTypeList(trackerTypeList).trackingKeyList(trackingKeyList);
        // This runs on every resume, so returning to the fragment sends the event again.
        mMyTracker.track(builder.build());
    }

    @Override
    public String getName() {
        return "Web Page";
    }
}
