/*
 * Lists the user's job applications in a grid that fits as many columns as the width allows,
 * loading them page by page and offering to delete them all. onViewCreated sets the injected
 * ApplicationsAdapter as the grid's adapter and scroll listener, then starts loader 2300. Each
 * finished load adds its entries to the adapter and switches between the progress bar, the list
 * container, the no-content view and the broken view. ReloadEvent and LoadNextPageEvent, received
 * through the event bus, restart that same loader. The clear button asks for confirmation and then
 * runs loader 2500 to delete. onPause sends counts taken from the adapter to analytics.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.ApplicationsLoader;
import de.ixletec.stellenmarkt.business.loader.DeleteJobApplications;
import de.ixletec.stellenmarkt.services.impl.responses.Applications;
import de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.views.MGridView;
import de.ixletec.stellenmarkt.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment to list applications entries
 */
public class ApplicationOverviewFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {
    @Inject
    protected ApplicationsAdapter mApplicationsAdapter;

    @Bind(R.id.fragment_my_applications_container)
    protected ViewGroup mMyApplicationsContainer;

    @Bind(R.id.fragment_my_applications_broken)
    protected ViewGroup mBrokenView;

    @Bind(R.id.fragment_application_overview_progress)
    protected ProgressBar mProgressBar;

    @Bind(R.id.my_applications_gridview)
    protected MGridView mMyApplicationsGridView;

    @Bind(R.id.my_applications_no_content_container)
    protected RelativeLayout mNoContentContainer;

    /**
     * Holds only the most recently loaded page; null until the first successful load. The delete
     * confirmation checks the adapter's entries before deleting.
     */
    private Applications mApplications;

    /**
     * The title is stored under the inherited BUNDLE_ACTION_BAR_TITLE key, so the fragment can be
     * recreated from its arguments alone.
     */
    public static ApplicationOverviewFragment newInstance(String inTitle) {
        Bundle args = new Bundle(1);
        args.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
        ApplicationOverviewFragment fragment = new ApplicationOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        return inInflater.inflate(R.layout.fragment_application_overview, inContainer, false);
    }

    @Override
    public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
        super.onViewCreated(inView, inSavedInstanceState);
        // The @Bind fields are null until this call, so it must come before any of the view setup
        // below.
        ButterKnife.bind(this, inView);

        // Adjust sizes and apply the adapter to display the table
        initBrokenView(mBrokenView, mMyApplicationsContainer);
        // Starts with the no-content view hidden; only an empty first page makes it visible again.
        mNoContentContainer.setVisibility(View.GONE);
        mMyApplicationsGridView.setOnItemClickListener(this);
        mMyApplicationsGridView.setAdapter(mApplicationsAdapter);
        mMyApplicationsGridView.setOnScrollListener(mApplicationsAdapter);
        // With AUTO_FIT, the GridView fits as many columns of this width as the grid's width
        // allows.
        mMyApplicationsGridView.setColumnWidth(itemColumnWidth());
        mMyApplicationsGridView.setNumColumns(GridView.AUTO_FIT);

        // after that fill the adapter
        mMyApplicationsContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // If loader 2300 already exists, for example when the view is recreated, it is restarted,
        // so a new request runs instead of the earlier result being delivered into the emptied
        // adapter.
        initOrRestartLoader(2300, null, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is emptied together with the views, so the next onViewCreated starts from an
        // empty list.
        mApplicationsAdapter.clear();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu inMenu) {
        // findItem returns null when the menu has no search item, hence the check.
        MenuItem searchItem = inMenu.findItem(R.id.action_menu_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(inMenu);
    }

    @Override
    public void onPause() {
        super.onPause();

        Map<String, String> attributes = new HashMap<>(2);
        // "Removed applications" is the adapter's first-seen total minus its current total; for
        // example, a first total of 10 and a current total of 7 report 3.
        attributes.put("Count of jobs", String.valueOf(mApplicationsAdapter.getCount()));
        attributes.put("Removed applications",
                String.valueOf(mApplicationsAdapter.getFirstTotalApplicationNum() - mApplicationsAdapter.getTotalApplicationNum()));
        System.out.println("Attributes " + attributes.toString());
        Localytics.tagEvent("Application Overview", attributes);
    }

    @Override
    public String getName() {
        return "Applications Overview Page";
    }

    @Override
    public void onItemClick(AdapterView<?> inParent, final View inView, final int inPosition, long inId) {
        // go to detail page
        mNavigationStack.switchFragment(DetailApplicationOverviewFragment.newInstance(mApplicationsAdapter.getItem(inPosition).getId()),
                111, NavigationStack.From.OTHER);
    }

    @Override
    public Loader onCreateLoader(int inId, Bundle inArgs) {
        Loader loader;
        switch (inId) {
            case 2300:
                // The loader gets the adapter's page index times 25, so page 2 gives 50.
                // setLoading(true) marks the adapter busy until onLoadFinished clears the flag.
                loader = new ApplicationsLoader(getContext(), mApplicationsAdapter.getPageToLoad() * 25);
                mApplicationsAdapter.setLoading(true);
                break;

            case 2500:
                loader = new DeleteJobApplications(getContext());
                break;

            default:
                // Only 2300 (list) and 2500 (delete) are supported here; any other id fails
                // immediately.
                throw new IllegalArgumentException("No such loader id supported: " + inId);
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader inLoader, Object inData) {
        // Results from loaders with other ids are ignored.
        switch (inLoader.getId()) {

            // After a successful delete, the list is emptied and the no-content view is shown.
            case 2500:
                // The progress bar shown by clearApplications is hidden whether the delete
                // succeeded or failed.
                mProgressBar.setVisibility(View.GONE);
                // A successful delete carries no data, only the OK result.
                if (((LoaderResult) inData).getExecutorResultEnum() != LoaderResultEnum.OK) {
                    showBrokenView(((LoaderResult) inData).getExecutorResultEnum());
                    break;
                }

                mNoContentContainer.setVisibility(View.VISIBLE);
                mMyApplicationsContainer.setVisibility(View.GONE);
                // The adapter is emptied to match the server, so a later confirm finds a count of
                // 0 and does nothing.
                mApplicationsAdapter.clear();

                break;

            case 2300:
                // update the views accordingly
                LoaderResult<Applications> appFormData = (LoaderResult<Applications>) inData;

                mProgressBar.setVisibility(View.GONE);
                // The loading flag is cleared on success and on failure alike, so a failed page
                // does not leave the adapter marked busy.
                mApplicationsAdapter.setLoading(false);

                if (appFormData.hasResult()) {
                    mApplications = appFormData.getResult();

                    // the no content view must be visible when the first page has no applications
                    if (mApplications.getEntries().size() == 0 && mApplicationsAdapter.getPageToLoad() == 0) {
                        mNoContentContainer.setVisibility(View.VISIBLE);
                        mMyApplicationsContainer.setVisibility(View.GONE);
                    } else {
                        mNoContentContainer.setVisibility(View.GONE);
                        mMyApplicationsContainer.setVisibility(View.VISIBLE);


                    }

                    // The total is set before the entries are added, so the adapter has the new
                    // total by the time it holds the new entries.
                    mApplicationsAdapter.setTotalApplicationNum(mApplications.getTotalCount());
                    mApplicationsAdapter.addEntries(mApplications.getEntries());

                } else {
                    // The executor result decides what the inherited broken view shows.
                    showBrokenView(appFormData.getExecutorResultEnum());
                }

                break;
        }

    }

    @Override
    public void onLoaderReset(Loader inLoader) {
        // nothing to do here
    }

    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        // Shows the progress bar over the hidden list, as on first display, while the list loads
        // again.
        mMyApplicationsContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        initOrRestartLoader(2300, null, this);
    }

    @Subscribe
    public void onLoadNextPageEvent(LoadNextPageEvent inEvent) {
        // Loads the next page without the progress bar, so the list stays visible while the
        // adapter's loading flag is set.
        initOrRestartLoader(2300, null, this);
    }

    /**
     * The column width is half the screen width after padding, limited to the range given by the
     * minimum and maximum width dimensions.
     */
    private int itemColumnWidth() {
        int frames_padding = (int) getResources().getDimension(R.dimen.space_16) * 2;
        int holds_padding = (int) getResources().getDimension(R.dimen.space_8);
        // The padding is two space_16 steps plus one space_8 step; with space_16 = 48 px and
        // space_8 = 24 px that is 96 + 24 = 120 px.
        int full_padding = frames_padding + holds_padding;
        int min_width = (int) this.getResources().getDimension(R.dimen.overview_grid_item_min_width);
        int max_width = (int) this.getResources().getDimension(R.dimen.overview_grid_item_max_width);
        int playfield = DisplayUtils.getScreenWidth(getActivity()) - full_padding;
        // Continuing the example on a 1080 px wide screen: 1080 - 120 = 960, so half_playfield is
        // 480.
        int half_playfield = playfield / 2;

        // With a minimum of 300 and a maximum of 400, the result is min(max(300, 480), 400) = 400.
        // If min_width were larger than max_width, max_width would win.
        return Math.min(Math.max(min_width, half_playfield), max_width);
    }

    /**
     * Asks for confirmation and then removes all applications.
     */
    @OnClick(R.id.rl_clear_applications)
    public void clearApplications() {
        // Nothing is deleted until the user confirms; a negative answer or dismissing the dialog
        // leaves the list as it is.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setPositiveButton(R.string.application_detail_delete_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface inDialogInterface, int inI) {
                // delete only when applications are listed
                if (mApplicationsAdapter.getCount() > 0) {
                    // The count is checked when the user confirms, not when the dialog opens.
                    // Restarting loader 2500 makes a repeated delete run again instead of
                    // delivering the earlier result.
                    mMyApplicationsContainer.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    // ApplicationOverviewFragment.this is needed because a plain this here would
                    // be the dialog listener.
                    initOrRestartLoader(2500, null, ApplicationOverviewFragment.this);
                }
            }
        })

                .setNegativeButton(R.string.application_detail_delete_dialog_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface inDialogInterface, int inI) {
                        // nothing to do here
                    }
                })

                .setTitle(R.string.application_detail_delete_warning_title)
                .setMessage(R.string.application_overview_delete_warning_message)
                .show();
    }

}
