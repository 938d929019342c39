/*
 * Lets the user choose the city for which jobs are shown, either by typing a name or by using the
 * device location, and then switches to MainActivity. Typing restarts loader 500 after a 600 ms
 * pause, and the city list it returns fills the adapter. A failed load swaps the content for a
 * broken view, whose retry button posts a ReloadEvent that runs the query again. Locating stores a
 * GeoPoint and runs loader 900 through CityLoaderCallback. A CityLoadedEvent on the bus, which the
 * get-started button also posts, saves the city and opens MainActivity. The bus subscription is
 * held only between onResume and onPause.
 */
package de.ixletec.stellenmarkt.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.LocalizationLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;
import de.ixletec.stellenmarkt.ui.adapters.LocationOnboardingAdapter;
import de.ixletec.stellenmarkt.ui.events.CityLoadedEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.fragments.callbacks.CityLoaderCallback;
import de.ixletec.stellenmarkt.ui.views.LocationOnboardingHeaderView;
import de.ixletec.stellenmarkt.utils.DaggerInjectionHelper;
import de.ixletec.stellenmarkt.utils.LocalizationHelper;
import de.ixletec.stellenmarkt.utils.PermissionChecker;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

/**
 * Here the User can pick the location he wants to see jobs for.
 */
public class LocationOnboardingActivity extends AppCompatActivity implements
        android.support.v4.app.LoaderManager.LoaderCallbacks, LocalizationHelper.LocalizationListener {

    private static final String TAG = LocationOnboardingActivity.class.getName();
    @Bind(R.id.fragment_location_onboarding_content)
    protected ViewGroup mContent;
    @Bind(R.id.fragment_location_onboarding_broken)
    protected ViewGroup mBrokenView;
    @Inject
    protected LocalizationHelper mLocalizationHelper;
    @Inject
    protected SettingsDAO mSettingsDAO;
    @Inject
    protected CitySettingsDAO mCitySettingsDAO;
    @Inject
    protected Bus mEventBus;
    @Bind(R.id.location_onboarding_input_text)
    protected EditText mInputText;
    @Bind(R.id.location_onboarding_header)
    protected LocationOnboardingHeaderView mHeader;
    @Bind(R.id.location_onboarding_list)
    protected ListView mList;
    @Bind(R.id.location_onboarding_error_text)
    protected TextView mErrorText;
    @Bind(R.id.location_onboarding_get_started_button)
    protected Button mGetStartedButton;
    /**
     * Tracks whether the activity is registered on the bus, so onResume and onPause register and
     * unregister it only once each.
     */
    private boolean mIsRegisteredToEventBus;
    /**
     * Created together with the activity on the main thread; the delayed query runnable is posted
     * to it.
     */
    private Handler mHandler = new Handler();
    private SomethingIsBrokenViewHelper mSomethingIsBrokenViewHelper;
    /**
     * Built once in onCreate and reused, so repeated failed locate attempts show the same toast.
     */
    private Toast mLocalizationToast;
    private CityLoaderCallback mCityLoaderCallback;
    private LocationOnboardingAdapter mAdapter;

    /**
     * Runnable that performs the filtering and is added to the handler on input.
     */
    private Runnable mRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            // Runs on the main thread through mHandler once typing has paused.
            queryForUpdates();
        }
    };

    @Override
    public void onCreate(final Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        setContentView(R.layout.fragment_location_onboarding);
        // Must follow setContentView so the ids can be found, and must precede any use of mList,
        // mInputText or mBrokenView below.
        ButterKnife.bind(this);
        // Fills the @Inject fields; every later step in onCreate uses them, so this call must stay
        // before those steps.
        DaggerInjectionHelper.inject(this, this);
        mLocalizationHelper.initLocalizationHelper(this);

        // Callbacks for loader 900, the location-based lookup; they receive the shared event bus.
        mCityLoaderCallback = new CityLoaderCallback(getApplicationContext(),
                mEventBus
        );

        mAdapter = new LocationOnboardingAdapter();
        mList.setAdapter(mAdapter);

        mLocalizationToast = Toast.makeText(this,
                getResources().getString(R.string.toast_no_localization_possible),
                Toast.LENGTH_SHORT);

        // Depends on the views bound above, because the helper binds the children of mBrokenView.
        initBrokenView(mBrokenView, mContent);
        // Starts loader 500 at once with whatever the input holds, so the list is filled before
        // the user types anything.
        queryForUpdates();

        // If onboarding has already been completed, the activity goes straight on to MainActivity,
        // which also finishes this activity.
        if (!mSettingsDAO.getShowLocationOnboarding()) {
            startMainActivity();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Drops a query that is still pending, so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Override protected void onPause() {
        super.onPause();
        if (mIsRegisteredToEventBus) {
            mEventBus.unregister(this);
            mIsRegisteredToEventBus = false;
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if (!mIsRegisteredToEventBus) {
            mEventBus.register(this);
            mIsRegisteredToEventBus = true;
        }
    }

    @Override public void onRequestPermissionsResult(int inRequestCode,
            @NonNull String[] inPermissions, @NonNull int[] inGrantResults) {
        // An empty result array, as with a cancelled request, is ignored, and only the first
        // permission's result is checked. Code 2 is the same request code that onLocateClicked
        // passes to PermissionChecker.checkGps.
        if (inGrantResults.length > 0 && inGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (inRequestCode) {
                case 2:
                    onGpsPermissionGranted();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For id 500, the typed text is URL-encoded and handed to a LocalizationLoader; "Frankfurt am
     * Main" becomes "Frankfurt+am+Main". Any other id logs an error and returns null.
     */
    @Override public Loader onCreateLoader(final int inId, final Bundle inArgs) {
        Loader result;

        switch (inId) {
            case 500:
                String cityName;
                // Falls back to an empty name when the input field is not bound.
                if (mInputText != null) {
                    cityName = mInputText.getText().toString();
                } else {
                    cityName = "";
                }
                String cityNameToServer;
                try {
                    cityNameToServer = URLEncoder.encode(cityName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    cityNameToServer = cityName;
                }
                result = new LocalizationLoader(getApplicationContext(), cityNameToServer);
                break;
            default:
                Log.e(TAG, "Unknown loader id: " + inId);
                result = null;
        }

        return result;
    }

    @Override public void onLoadFinished(Loader inLoader, Object inData) {
        switch (inLoader.getId()) {
            case 500:
                // The cast relies on id 500 always being the LocalizationLoader created in
                // onCreateLoader.
                LoaderResult<List<City>> data = (LoaderResult<List<City>>) inData;
                // Any result, even an empty list, replaces the adapter's cities; only a missing
                // result shows the broken view.
                if (data.hasResult()) {
                    mAdapter.setCities(data.getResult());
                    // Only a non-empty list re-enables get started, which onInputTextChanged
                    // disabled. With no cities the button stays disabled and an italic message is
                    // shown.
                    if (!data.getResult().isEmpty()) {
                        mErrorText.setVisibility(View.GONE);
                        mGetStartedButton.setEnabled(true);
                    } else {
                        SpannableStringBuilder error = new SpannableStringBuilder(
                                this.getString(R.string.location_onboarding_no_city_found));
                        // The span covers the whole message, from 0 to its length.
                        error.setSpan(new StyleSpan(Typeface.ITALIC), 0, error.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mErrorText.setText(error);
                        mErrorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The loader's result enum decides which message, image and retry button the
                    // broken view shows.
                    showBrokenView(data.getExecutorResultEnum());
                }
                break;
            default:
                Log.e(TAG, "Unknown loader id: " + inLoader.getId());
        }
    }

    @Override public void onLoaderReset(Loader inLoader) {

    }

    /**
     * Converts the fix to a GeoPoint, stores it, and starts the location-based city loader, just
     * as onGpsPermissionGranted does with the last known location.
     */
    @Override public void onLocationChanged(Location inLocation) {
        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        geoPointBuilder.latitude(inLocation.getLatitude());
        geoPointBuilder.longitude(inLocation.getLongitude());

        mCitySettingsDAO.setGeoPoint(geoPointBuilder.build());
        initOrRestartLoader(900, null,
                mCityLoaderCallback
        );
    }

    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        // Posted by the broken view's retry button after it hides itself, so the query runs again
        // with the current input.
        queryForUpdates();
    }

    @Subscribe
    public void onCityLoadedEvent(CityLoadedEvent inEvent) {
        // Clears the localize-on-start setting whether or not a city came back.
        mSettingsDAO.setLocalizationOnStart(false);
        // A null city leaves the user on this screen with a toast. Otherwise the city is stored,
        // onboarding is marked done, and MainActivity opens.
        if (inEvent.getCity() != null) {
            mCitySettingsDAO.setCity(inEvent.getCity());
            mSettingsDAO.setShowLocationOnboardingToFalse();
            startMainActivity();
        } else {
            Toast.makeText(this,
                    this.getString(R.string.toast_no_localization_possible),
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    @OnFocusChange(R.id.location_onboarding_input_text)
    public void onFocusChanged(boolean inHasFocus) {
        // Losing focus does nothing; the header is only collapsed, never expanded, here.
        if (inHasFocus) {
            mHeader.collapse();
        }
    }

    @OnTextChanged(
            value = R.id.location_onboarding_input_text,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    public void onInputTextChanged() {
        // Each edit cancels the pending query and schedules a new one 600 ms later. Typing four
        // letters quickly therefore sends a single query for the final text. The button stays
        // disabled until non-empty results arrive.
        mHandler.removeCallbacks(mRefreshRunnable);
        mHandler.postDelayed(mRefreshRunnable, 600);
        mGetStartedButton.setEnabled(false);
    }

    @OnClick(R.id.location_onboarding_locate_button)
    public void onLocateClicked() {
        // When checkGps returns true, the location is read at once. Otherwise,
        // onRequestPermissionsResult calls onGpsPermissionGranted once request code 2 is granted.
        if (PermissionChecker.checkGps(this, mSettingsDAO,
                2)) {
            onGpsPermissionGranted();
        }
    }

    @OnClick(R.id.location_onboarding_get_started_button)
    public void onGetStartedClicked() {
        // Does nothing when no entry is selected. The posted event is handled by onCityLoadedEvent
        // while the activity is registered, which stores the city and opens MainActivity.
        City city = mAdapter.getSelectedPosition();
        if (city != null) {
            mEventBus.post(new CityLoadedEvent(city, LoaderResultEnum.OK));
            mSettingsDAO.setShowLocationOnboardingToFalse();
        }
    }

    public void onGpsPermissionGranted() {
        GeoPoint geoPoint = mLocalizationHelper.getLastLocation(false, this);

        // A null GeoPoint means no location was available, so the prebuilt toast is shown instead
        // of starting a lookup.
        if (geoPoint != null) {
            mCitySettingsDAO.setGeoPoint(geoPoint);
            initOrRestartLoader(900, null,
                    mCityLoaderCallback
            );
        } else {
            mLocalizationToast.show();
        }
    }

    /**
     * initLoader would hand back an existing loader with its old data. So the first call creates
     * the loader, and later calls restart it so it loads again.
     */
    protected <D> void initOrRestartLoader(final int inLoaderId, final Bundle inBundle,
            LoaderManager.LoaderCallbacks<D> inCallbacks) {
        android.support.v4.app.LoaderManager loaderManager = getSupportLoaderManager();
        Loader<D> loader = loaderManager.getLoader(inLoaderId);
        if (loader == null) {
            loaderManager.initLoader(inLoaderId, inBundle, inCallbacks);
        } else {
            loaderManager.restartLoader(inLoaderId, inBundle, inCallbacks);
        }
    }

    protected void initBrokenView(ViewGroup inBrokenView, ViewGroup inContainerView) {
        mSomethingIsBrokenViewHelper = null;
        mSomethingIsBrokenViewHelper = new SomethingIsBrokenViewHelper(inBrokenView, inContainerView,
                mEventBus
        );
    }

    protected void showBrokenView(LoaderResultEnum inLoaderResultEnum) {
        // Ignores calls made before initBrokenView has created the helper in onCreate.
        if (mSomethingIsBrokenViewHelper != null) {
            mSomethingIsBrokenViewHelper.showBrokenView(inLoaderResultEnum);
        }
    }

    /**
     * Initializes or restarts the {@link de.ixletec.stellenmarkt.business.loader.LocalizationLoader}.
     */
    private void queryForUpdates() {
        // Passes this activity as callbacks, so the results come back through onCreateLoader and
        // onLoadFinished under id 500.
        initOrRestartLoader(500, null, this);
    }

    /**
     * Starts the {@link MainActivity}.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Copies the launching intent's data and action so they reach MainActivity; finish then
        // takes onboarding out of the back stack.
        intent.setData(getIntent().getData());
        intent.setAction(getIntent().getAction());
        startActivity(intent);
        finish();
    }

    /**
     * Helper Class that shows the broken view in place of the content and hides it again.
     */
    protected class SomethingIsBrokenViewHelper implements View.OnClickListener {

        @Bind(R.id.view_broken_label)
        protected TextView mBrokenText;
        @Bind(R.id.view_broken_button)
        protected Button mBrokenButton;
        @Bind(R.id.view_broken_image)
        protected ImageView mBrokenImage;
        /**
         * Weak references let the helper refer to the views and the bus without keeping them
         * alive, so each use checks for null.
         */
        private final WeakReference<ViewGroup> mBrokenView;
        private final WeakReference<ViewGroup> mContainerView;
        private final WeakReference<Bus> mEventBus;

        public SomethingIsBrokenViewHelper(ViewGroup inBrokenView, ViewGroup inContainerView,
                Bus inEventBus) {
            mBrokenView = new WeakReference<>(inBrokenView);
            mContainerView = new WeakReference<>(inContainerView);
            mEventBus = new WeakReference<>(inEventBus);
            // Must happen before the listener is set, because binding is what fills mBrokenButton.
            ButterKnife.bind(this, inBrokenView);
            mBrokenButton.setOnClickListener(this);
        }

        /**
         * Hides the error first, so the content is visible again while the reload runs.
         */
        @Override public void onClick(View inV) {
            hideBrokenView();
            Bus bus = mEventBus.get();
            if (bus != null) {
                bus.post(new ReloadEvent());
            }
        }

        /**
         * Shows the broken view and hides the container view instead.
         *
         * @param inLoaderResultEnum The LoaderResultEnum which should be displayed in the
         *                           broken view.
         */
        public void showBrokenView(LoaderResultEnum inLoaderResultEnum) {
            // Offline and the fallback case show the retry button; NO_CONTENT hides it but keeps
            // its space. Any other enum value falls through to the no-API message.
            if (inLoaderResultEnum == LoaderResultEnum.NO_INTERNET_CONNECTION) {
                mBrokenText.setText(LocationOnboardingActivity.this
                        .getString(R.string.you_are_offline));
                mBrokenButton.setVisibility(View.VISIBLE);
                setBrokenViewImage(R.drawable.img_broken_no_internet);
            } else if (inLoaderResultEnum == LoaderResultEnum.NO_CONTENT) {
                mBrokenText.setText(LocationOnboardingActivity.this
                        .getString(R.string.no_content_found));
                mBrokenButton.setVisibility(View.INVISIBLE);
                setBrokenViewImage(R.drawable.img_broken_no_content);
            } else {
                mBrokenText.setText(LocationOnboardingActivity.this
                        .getString(R.string.no_api_available));
                mBrokenButton.setVisibility(View.VISIBLE);
                setBrokenViewImage(R.drawable.img_broken_no_server);
            }

            ViewGroup brokenGroup = mBrokenView.get();
            if (brokenGroup != null) {
                brokenGroup.setVisibility(View.VISIBLE);
            }

            ViewGroup containerGroup = mContainerView.get();
            if (containerGroup != null) {
                containerGroup.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the broken view and shows the container view.
         */
        public void hideBrokenView() {
            ViewGroup brokenGroup = mBrokenView.get();
            if (brokenGroup != null) {
                brokenGroup.setVisibility(View.GONE);
            }

            ViewGroup containerGroup = mContainerView.get();
            if (containerGroup != null) {
                containerGroup.setVisibility(View.VISIBLE);
            }
        }

        private void setBrokenViewImage(int inImageId) {
            // Resolves the drawable with the context of the outer activity's mContent view.
            mBrokenImage.setImageDrawable(
                    ContextCompat.getDrawable(mContent.getContext(), inImageId));
        }
    }
}
