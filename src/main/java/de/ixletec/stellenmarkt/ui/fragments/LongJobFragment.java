/*
 * Shows the detail page of a single job and tracks how the user interacts with it. newInstance
 * builds the fragment, and its arguments carry the list item, category, source and toolbar colour.
 * onViewCreated binds the fragment's own views and six injected view holders to the same layout.
 * It then starts loader 2500 to fetch the full job, or reuses a job restored from saved state.
 * longJobReceived sends a structured job into the job, requirements, employer, contact and footer
 * holders, hiding each empty section with its divider, and an unstructured job into the
 * unstructured holder. Clicks inside the sections arrive as event-bus events for the @Subscribe
 * methods, attributes gathered while visible go to Localytics in onPause, and the toolbar switches
 * between the activity's main toolbar and a collapsing overlay depending on pane mode and job
 * type.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.LongJobLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.AdType;
import de.ixletec.stellenmarkt.services.impl.responses.LongJob;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.newjobdetail.BenefitGroup;
import de.ixletec.stellenmarkt.types.newjobdetail.Branding;
import de.ixletec.stellenmarkt.types.newjobdetail.Conditions;
import de.ixletec.stellenmarkt.types.newjobdetail.Contact;
import de.ixletec.stellenmarkt.types.newjobdetail.EmployerDetail;
import de.ixletec.stellenmarkt.types.newjobdetail.JobApplicationInfo;
import de.ixletec.stellenmarkt.types.newjobdetail.Overview;
import de.ixletec.stellenmarkt.types.newjobdetail.Requirements;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.events.BackPressedEvent;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerSelectEvent;
import de.ixletec.stellenmarkt.ui.events.NewVideoFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NoAppFoundForActionEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.events.VimeoThumbEvent;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder;
import de.ixletec.stellenmarkt.utils.ChangeToolbarHelper;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.HelperFactory;
import de.ixletec.stellenmarkt.utils.ImageHandler;
import de.ixletec.stellenmarkt.utils.IntentUtils;
import de.ixletec.stellenmarkt.utils.LocalyticsHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Long Job Detail
 *
 */
public class LongJobFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks {


    /**
     * Source of the bookmark state: read whenever the bookmark buttons are refreshed and written
     * by handleBookmark.
     */
    @Inject
    protected FavoriteJobsDAO mFavoriteJobsDAO;

    /**
     * Header image used by the single-pane layout for premium branding; it may be absent from the
     * layout, hence nullable.
     */
    @Nullable
    @Bind(R.id.overdrop) protected ImageView mOverdrop;
    /**
     * Overlay toolbar that ChangeToolbarHelper.showNewToolbar puts in place of the main toolbar
     * for structured jobs in single-pane mode.
     */
    @Nullable @Bind(R.id.overdrop_toolbar) protected Toolbar mToolBar;
    /**
     * Header image used instead of mOverdrop in multi-pane mode.
     */
    @Nullable @Bind(R.id.image_of_job) protected ImageView mImageOfJob;

    /**
     * Hint near the apply buttons; handleApplyButtons picks its text by application channel and
     * hides it once the user has applied.
     */
    @Bind(R.id.job_bewerben_teaser) protected TextView mBewerbenTeaser;
    /**
     * Each divider is hidden together with its section when that section ends up empty, so no
     * stray lines remain between sections.
     */
    @Bind(R.id.detail_job_divider) protected View mJobDivider;
    @Bind(R.id.detail_requirements_section) protected View mRequirementsSection;
    @Bind(R.id.detail_requirements_divider) protected View mRequirementsDivider;
    @Bind(R.id.detail_employer_section) protected View mEmployerSection;
    @Bind(R.id.detail_employer_divider) protected View mEmployerDivider;

    @Bind(R.id.detail_contact_section) protected View mContactSection;

    @Bind(R.id.detail_footer_divider) protected View mFooterDivider;
    @Bind(R.id.detail_footer_section) protected View mFooterSection;

    /**
     * Container of the unstructured page; longJobReceived shows it instead of the structured
     * content for jobs that are not structured.
     */
    @Nullable @Bind(R.id.detail_unstructured) protected View mDetailUnstructured;
    /**
     * Loading spinner, declared as View but handed to the unstructured holder as a ProgressBar, so
     * the layout must supply a ProgressBar for this id.
     */
    @Bind(R.id.fragment_detail_page_progressbar) protected View mProgressBar;

    /**
     * The six holders are injected objects. Each is bound to the same root view in onViewCreated
     * and unbound in onDestroyView, and each fills and hides its own part of the page.
     */
    @Inject
    protected ContactViewHolder mContactViewHolder;
    @Inject
    protected EmployerViewHolder mEmployerViewHolder;
    @Inject
    protected FooterViewHolder mFooterViewHolder;
    @Inject
    protected JobViewHolder mJobViewHolder;
    @Inject
    protected RequirementsViewHolder mRequirementsViewHolder;
    @Inject
    protected UnstructuredViewHolder mUnstructuredViewHolder;
    /**
     * Scroll container used to jump to the contact section when a job has no application info.
     */
    @Bind(R.id.fragment_detail_page_scroll)
    protected NestedScrollView mScroll;
    /**
     * Holds the structured sections and, in the single-pane layout, the app bar that styleToolbar
     * may remove.
     */
    @Nullable
    @Bind(R.id.fragment_detail_page_structured_content_container)
    protected ViewGroup mStructuredContent;
    /**
     * Page content, made visible when a job arrives and hidden again on reload.
     */
    @Bind(R.id.fragment_detail_page_content_container)
    protected ViewGroup mMainContent;
    /**
     * Error view that showBrokenView displays when loading fails; every load result hides it
     * first.
     */
    @Bind(R.id.fragment_detail_page_broken)
    protected ViewGroup mBrokenView;

    @Bind(R.id.contact_apply_btn)
    protected Button mContactApplyButton;
    @Bind(R.id.job_apply_btn)
    protected Button mJobApplyButton;
    @Bind(R.id.contact_bookmark_btn)
    protected Button mContactBookmarkButton;
    @Bind(R.id.job_bookmark_btn)
    protected Button mJobBookmarkButton;

    @Inject
    protected CategoryDAO mCategoryDao;

    /**
     * Collapsed before scrolling to the contact section so that the section is not covered.
     */
    @Nullable @Bind(R.id.appbar) protected AppBarLayout mAppBarLayout;

    /**
     * Receives the title for structured jobs in single-pane mode, and the branding colours when a
     * branding header is shown.
     */
    @Nullable
    @Bind(R.id.collapsing_toolbar)
    protected CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * Category id from the arguments, -1 when absent; used only to look up the category name for
     * analytics, which falls back to N/A.
     */
    private int mCategoryId;
    /**
     * Analytics values. fillEmployer sets them to Not applicable or No depending on the available
     * media, and the video and image events change them to Yes. They stay null when fillEmployer
     * never runs, as for unstructured jobs.
     */
    private String mVideoViewed;
    private String mPhotosViewed;
    /**
     * Set on every resume and used in onPause to report the seconds spent on the page.
     */
    private long mStartTime;

    /**
     * List item from the arguments; its job id drives bookmarks and analytics, so it must be
     * present before the view is created.
     */
    private JobListItem mJobListItem;
    /**
     * Full job: null until the loader delivers it or saved state restores it, and saved in
     * onSaveInstanceState so a recreated page skips reloading.
     */
    private LongJob mLongJob;

    /**
     * The activity's main toolbar, looked up in onViewCreated and swapped against the overlay
     * toolbar.
     */
    private Toolbar mMainToolbar;

    /**
     * Constructor
     */
    public LongJobFragment() {
        super();
    }

    /**
     * Create an new instance of the Long Job Fragment
     *
     * @param inJobListItem ListItem
     * @param inCategory category id of the job
     * @param inDoesClose true, if the port mode should leave the fragment
     * @param inSource source from where the call is performed
     * @return the new instance
     */
    public static LongJobFragment newInstance(final JobListItem inJobListItem, final int inCategory, final boolean inDoesClose, String inSource, int inToolbarColor) {
        // Both factories store the same keys except DETAIL_TITLE; the number passed to Bundle is
        // only an initial capacity, and the values are read back from the arguments in the
        // lifecycle callbacks.
        final Bundle bundle = new Bundle(5);
        bundle.putParcelable("LongJobFragment#BUNDLE_JOB_DETAIL_ITEM", inJobListItem);
        bundle.putBoolean("LongJobFragment#BUNDLE_DOES_CLOSE_PORT", inDoesClose);
        bundle.putInt("LongJobFragment#CATEGORY_ID", inCategory);
        bundle.putString("LongJobFragment#SOURCE", inSource);
        bundle.putInt("LongJobFragment#BUNDLE_TOOLBAR_COLOR", inToolbarColor);

        LongJobFragment fragment = new LongJobFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Create an new instance of the Long Job Fragment
     * (With a custom page title)
     *
     * @param inJobListItem ListItem
     * @param inPageTitle the custom page title
     * @param inCategory Category Id
     * @param inDoesClose true, if the port mode should leave the fragment
     * @param inSource source from where the call is performed
     * @return the new instance
     */
    public static LongJobFragment newInstance(final JobListItem inJobListItem, final String inPageTitle, int inCategory, final boolean inDoesClose, String inSource, int inToolbarColor) {
        // Adds DETAIL_TITLE; its presence makes onViewCreated set it as the toolbar title, and
        // styleToolbar reuses it when falling back to the main toolbar.
        final Bundle bundle = new Bundle(6);
        bundle.putParcelable("LongJobFragment#BUNDLE_JOB_DETAIL_ITEM", inJobListItem);
        bundle.putString("LongJobFragment#DETAIL_TITLE", inPageTitle);
        bundle.putBoolean("LongJobFragment#BUNDLE_DOES_CLOSE_PORT", inDoesClose);
        bundle.putInt("LongJobFragment#CATEGORY_ID", inCategory);
        bundle.putString("LongJobFragment#SOURCE", inSource);
        bundle.putInt("LongJobFragment#BUNDLE_TOOLBAR_COLOR", inToolbarColor);

        LongJobFragment fragment = new LongJobFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);
        // Values are read from the arguments Bundle, which Android keeps when it recreates the
        // fragment.
        this.mJobListItem = getArgsOrEmptyBundle().getParcelable("LongJobFragment#BUNDLE_JOB_DETAIL_ITEM");
        this.mCategoryId = getArgsOrEmptyBundle().getInt("LongJobFragment#CATEGORY_ID", -1);
        // Without a colour argument the colorPrimary resource is used; mToolbarColor is a
        // superclass field.
        this.mToolbarColor = getArgsOrEmptyBundle().getInt("LongJobFragment#BUNDLE_TOOLBAR_COLOR", ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // A job saved by onSaveInstanceState is restored so that onViewCreated can show it without
        // starting the loader.
        if (inSavedInstanceState != null) {
            mLongJob = inSavedInstanceState.getParcelable("LongJobFragment#BUNDLE_LONG_JOB");
        }

        // Only single-pane mode contributes the share menu.
        setHasOptionsMenu(!isMultiPane());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inInflater, final ViewGroup inContainer, final Bundle inSavedInstanceState) {
        return inInflater.inflate(R.layout.fragment_new_job_detail, inContainer, false);
    }

    @Override
    public void onViewCreated(final View inView, @Nullable final Bundle inSavedInstanceState) {
        super.onViewCreated(inView, inSavedInstanceState);

        // The holders are bound, together with the fragment itself, before any fill method runs,
        // because those methods write into the holders' views.
        ButterKnife.bind(mJobViewHolder, inView);
        ButterKnife.bind(mRequirementsViewHolder, inView);
        ButterKnife.bind(mEmployerViewHolder, inView);
        ButterKnife.bind(mContactViewHolder, inView);
        ButterKnife.bind(mFooterViewHolder, inView);
        ButterKnife.bind(mUnstructuredViewHolder, inView);
        ButterKnife.bind(this, inView);

        // containsKey tells the titled factory apart from the plain one.
        if (getArgsOrEmptyBundle().containsKey("LongJobFragment#DETAIL_TITLE")) {
            setToolbarTitle(getArgsOrEmptyBundle().getString("LongJobFragment#DETAIL_TITLE"));
        }
        // The main toolbar lives in the activity layout, so it is looked up there and not in this
        // fragment's view.
        mMainToolbar = ButterKnife.findById(getActivity(), R.id.main_toolbar);

        // In single-pane mode the main toolbar stays hidden until the job type is known;
        // showMainToolbarOrNewToolBar makes it visible again.
        if(!isMultiPane()) {
            mMainToolbar.setVisibility(View.GONE);
        }

        // The buttons show the stored bookmark state even before the job has loaded; this needs
        // mJobListItem to be non-null.
        handleBookmarkButton(mFavoriteJobsDAO.isJobFavorite(mJobListItem.getJobId()));

        initBrokenView(mBrokenView, mMainContent);

        // Map state saved by the employer holder; it stays null on first creation.
        Bundle savedMapState = null;

        if(inSavedInstanceState != null) {
            savedMapState = inSavedInstanceState.getBundle("LongJobFragment#BUNDLE_MAP_STATE");
        }

        // With no job yet, loader 2500 fetches it and onLoadFinished continues; a restored job
        // goes straight to toolbar setup and filling.
        if (mLongJob == null) {
            initOrRestartLoader(2500, null, this);
        } else {
            showMainToolbarOrNewToolBar(mLongJob.getShortJob().isStructured());
            longJobReceived();
        }

        // The employer holder gets its onCreate after the page may already have been filled from a
        // restored job.
        mEmployerViewHolder.onCreate(savedMapState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu inMenu, final MenuInflater inMenuInflater) {
        // Share menu only in single-pane mode, matching setHasOptionsMenu in onCreate.
        if(!isMultiPane()) {
            inMenuInflater.inflate(R.menu.action_menu_share, inMenu);
        }

        super.onCreateOptionsMenu(inMenu, inMenuInflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The main toolbar is restored and the employer holder's lifecycle ended while its views
        // are still bound; only then are all bindings cleared.
        changeToolbar();
        mEmployerViewHolder.onDestroy();
        ButterKnife.unbind(this);
        ButterKnife.unbind(mJobViewHolder);
        ButterKnife.unbind(mRequirementsViewHolder);
        ButterKnife.unbind(mEmployerViewHolder);
        ButterKnife.unbind(mContactViewHolder);
        ButterKnife.unbind(mFooterViewHolder);
        ButterKnife.unbind(mUnstructuredViewHolder);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The employer holder mirrors the fragment lifecycle: onCreate, onResume, onPause,
        // onLowMemory, onSaveInstanceState and onDestroy are all forwarded to it.
        mEmployerViewHolder.onResume();
        mStartTime = System.currentTimeMillis();
        Localytics.tagScreen("Detail");

        // A missing DOES_CLOSE_PORT argument counts as true. In multi-pane mode a
        // BackPressedEvent(false) is posted through a Handler, so it is sent after onResume has
        // returned and not during it.
        if (getArgsOrEmptyBundle().getBoolean("LongJobFragment#BUNDLE_DOES_CLOSE_PORT", true) && isMultiPane()) {
            final Handler h = new Handler();

            h.post(new Runnable() {
                @Override
                public void run() {
                    mEventBus.post(new BackPressedEvent(false));

                }
            });
        }
    }

    @Override
    public void onPause() {

        // The employer holder is paused before the superclass, the reverse of the order in
        // onResume.
        mEmployerViewHolder.onPause();
        super.onPause();

        // Tagging is skipped when the job never loaded, since the application type needs the
        // loaded job.
        if (mJobListItem != null && mLongJob != null) {
            // Whole seconds since onResume, truncated: 12900 ms gives 12.
            final long difference = (System.currentTimeMillis() - mStartTime) / 1000;
            // Eleven attributes are put in; the 7 passed to HashMap is only an initial capacity.
            final Map<String, String> attributes = new HashMap<>(7);
            attributes.put("Source", getArgsOrEmptyBundle().getString("LongJobFragment#SOURCE"));
            attributes.put("Position in Source List", LocalyticsHelper.getNumberGroup(mJobListItem.getSourceListPosition()));
            attributes.put("Job ID", String.valueOf(mJobListItem.getJobId()));
            attributes.put("Job Title", mJobListItem.getJobName());
            attributes.put("Detail Type", mJobListItem.getJobTypeEnum().toString());
            attributes.put("Time Spent in Seconds", String.valueOf(difference));
            Category category = mCategoryDao.getCategory(mCategoryId);
            attributes.put("Category", category == null ? "N/A" : category.getName());
            attributes.put("Application type", getApplicationType(mLongJob));
            attributes.put("Video Viewed", mVideoViewed);
            attributes.put("Photos Viewed", mPhotosViewed);
            attributes.put("MLM click", LocalyticsHelper.getViewIdOrNA(mJobListItem.getTrackingParameter()));
            Localytics.tagEvent("Detail", attributes);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mEmployerViewHolder.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle inOutState) {
        // The employer holder stores its map state in a nested bundle that onViewCreated hands
        // back to it.
        Bundle savedMapState = new Bundle();
        mEmployerViewHolder.onSaveInstanceState(savedMapState);
        inOutState.putBundle("LongJobFragment#BUNDLE_MAP_STATE", savedMapState);

        // A job that never loaded is stored as null, so after recreation mLongJob stays null and
        // the loader runs again.
        inOutState.putParcelable("LongJobFragment#BUNDLE_LONG_JOB", mLongJob);
        super.onSaveInstanceState(inOutState);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem inMenuItem) {

        boolean handledEvent = true;
        switch (inMenuItem.getItemId()) {
            // Without a list item the case falls through to default, and the superclass handles
            // the share item.
            case R.id.action_menu_share:
                if (mJobListItem != null) {
                    // mLongJob may still be null here, in which case handleShareEvent does
                    // nothing.
                    handleShareEvent(mLongJob);
                    break;
                }
            default:
                handledEvent = super.onOptionsItemSelected(inMenuItem);
                break;
        }

        return handledEvent;
    }

    @Override
    public void onActivityResult(int inRequestCode, int inResultCode, Intent inData) {
        super.onActivityResult(inRequestCode, inResultCode, inData);

        switch (inRequestCode) {
            // Only request code 1000 is handled, by marking the loaded job's application as
            // applied; this needs mLongJob and its application info to be non-null.
            case 1000:
                // Set Job Application Status to applied
                mLongJob.getJobApplicationInfo().setStatusApplied();
                break;
            default:
                break;
        }
    }

    @Override
    public void setToolbarTitle(CharSequence inTitle) {
        // The collapsing toolbar gets the title only for a loaded structured job in single-pane
        // mode; every other case, including the time before loading, uses the superclass toolbar.
        if (isMultiPane() || mLongJob == null || !mLongJob.getShortJob().isStructured()) {
            super.setToolbarTitle(inTitle);
        } else {
            mCollapsingToolbarLayout.setTitle(inTitle);
        }
    }

    @Override
    public String getName() {
        return "Detail Page";
    }

    @Override
    public Loader onCreateLoader(int inId, Bundle inArgs) {
        // Show a loading spinner
        mProgressBar.setVisibility(View.VISIBLE);
        // Every loader started with this fragment as callbacks gets a LongJobLoader for the
        // current list item; loader 1000 uses the video view as callbacks instead.
        return new LongJobLoader(getContext(), mJobListItem);
    }

    @Override
    public void onLoadFinished(Loader inLoader, Object inData) {
        // Hide the broken view
        mBrokenView.setVisibility(View.GONE);
        // Only loader 2500 is handled; results of other ids are ignored.
        switch (inLoader.getId()) {
            case 2500:
                // Unchecked cast: loader 2500 delivers a LoaderResult holding a LongJob.
                final LoaderResult<LongJob> result = (LoaderResult<LongJob>) inData;

                if (result.hasResult()) {
                    mMainContent.setVisibility(View.VISIBLE);
                    mLongJob = result.getResult();
                    // The page keeps the job itself; its loader is let go so it doesn't deliver it again.
                    getLoaderManager().destroyLoader(2500);

                    if (mLongJob.getShortJob().isStructured()) {
                        // For unstructured jobs the spinner stays visible, and fillUnstructured
                        // passes it to the unstructured holder.
                        mProgressBar.setVisibility(View.GONE);
                    }
                    // The toolbar is set up after mLongJob is assigned, so setToolbarTitle called
                    // inside it can see whether the job is structured.
                    showMainToolbarOrNewToolBar(mLongJob.getShortJob().isStructured());

                    longJobReceived();
                } else {
                    mProgressBar.setVisibility(View.GONE);

                    // The result's executor status selects what the error view shows.
                    showBrokenView(result.getExecutorResultEnum());
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader inLoader) {
    }

    /**
     * There are two bookmark buttons
     * So add the click handling to both of them
     */
    @OnClick({R.id.contact_bookmark_btn, R.id.job_bookmark_btn})
    public void onBookmarkClicked() {
        // isFav is the state after the click, the opposite of what is stored now.
        final boolean isFav = !mFavoriteJobsDAO.isJobFavorite(mJobListItem.getJobId());

        // In multi-pane mode the change is written here; in single-pane mode handleBookmarkEvent
        // writes it when this fragment receives the posted event.
        if(isMultiPane()) {
            handleBookmark(isFav);
        }

        // The id is narrowed to int, and handleBookmarkEvent compares the event id with the long
        // job id, so they match only while the id fits in an int.
        mEventBus.post(new DetailPageEvent.BookmarkEvent((int) mJobListItem.getJobId(), isFav));
    }

    // There are two application buttons
    // So add the click handling to both of them
    @OnClick({R.id.contact_apply_btn, R.id.job_apply_btn})
    public void applyButtonClicked() {

        // The application action runs first, and the analytics tag is posted only after it.
        handleApplyButtonClicked();

        Map<String, String> attributes = new HashMap<>(3);
        attributes.put("Job ID", String.valueOf(mJobListItem.getJobId()));
        attributes.put("Job Title", mJobListItem.getJobName());
        attributes.put("Employer", mJobListItem.getCompanyName());

        // The tag weight depends on the channel: 100 for InApp, and 50 for everything else,
        // including Web and info.
        LocalyticsTagEvent tagEvent;
        if ("InApp".equals(getApplicationType(mLongJob))) {
           tagEvent = new LocalyticsTagEvent("Application Button", attributes, true, 100);
        } else {
           tagEvent = new LocalyticsTagEvent("Application Button", attributes, true, 50);
        }
        mEventBus.post(tagEvent);
    }

    @Subscribe
    public void onBackPressedEvent(final BackPressedEvent inEvent) {
        // Only back presses marked as coming from the activity restore the main toolbar.
        if(inEvent.isFromActivity()) {
            changeToolbar();
        }
    }

    @Subscribe
    public void onReloadEvent(ReloadEvent event) {
        // Hides the content and restarts loader 2500; onLoadFinished makes the content visible
        // again on success.
        mMainContent.setVisibility(View.GONE);
        initOrRestartLoader(2500, null, this);
    }

    @Subscribe
    public void handleBookmarkEvent(final DetailPageEvent.BookmarkEvent inEvent) {
        // Events for other jobs are ignored.
        if (this.mJobListItem.getJobId() == inEvent.getId()) {

            // Single-pane mode writes the bookmark here because onBookmarkClicked writes only in
            // multi-pane mode. Both modes then refresh the buttons from the stored state, so an
            // addition refused at the limit leaves them unchanged.
            if(!isMultiPane()) {
                handleBookmark(inEvent.isFav());
            }
            handleBookmarkButton(mFavoriteJobsDAO.isJobFavorite(mJobListItem.getJobId()));
        }
    }

    @Subscribe
    public void handlePhoneClickEvent(final DetailPageEvent.ClickPhoneButtonEvent inEvent) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        final Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + inEvent.getPhoneNumber()));

        startActivity(callIntent);
        // Tagged with weight 10 after the dialer has been started.
        tagEvent("Telephone", mJobListItem.getJobId(), mJobListItem.getJobName(), mJobListItem.getCompanyName(), mJobListItem.getJobTypeEnum().toString(), 10);
    }

    @Subscribe
    public void handleMailButtonClick(DetailPageEvent.ClickMailButtonEvent inEvent) {

        // The JOB_NAME and JOB_URL placeholders in the string resources are replaced, then
        // Html.fromHtml turns any markup into plain text for the mail app.
        String sendMailSubiject = getString(R.string.mail_to_employer_subject).replace("JOB_NAME", mLongJob.getShortJob().getTitle());
        String sendMailText = getString(R.string.mail_to_employer_text).replace("JOB_NAME", mLongJob.getShortJob().getTitle()).replace("JOB_URL", mLongJob.getUrl());

        final Intent intent = IntentUtils.getMailIntent(inEvent.getMailAddress(), Html.fromHtml(sendMailSubiject).toString(), Html.fromHtml(sendMailText).toString());
        // The analytics tag is sent only when a mail app could be started; otherwise a toast
        // reports the error.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.email_dialog_headline)));
            tagEvent("Email", mJobListItem.getJobId(), mJobListItem.getJobName(), mJobListItem.getCompanyName(), mJobListItem.getJobTypeEnum().toString(), 50);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.help_support_email_error), Toast.LENGTH_LONG).show();
        }

    }

    @Subscribe
    public void handleWebButtonClick(DetailPageEvent.ClickWebButtonEvent inEvent) {
        // Tagged with weight 10 before the link is opened, whether or not an app can open it.
        tagEvent("Full Ad", mJobListItem.getJobId(), mJobListItem.getJobName(), mJobListItem.getCompanyName(), mJobListItem.getJobTypeEnum().toString(), 10);
        final Uri uri;

        if (inEvent.getWebsite().contains("http")) {
            uri = Uri.parse(inEvent.getWebsite());
        } else {
            uri = Uri.parse("http://" + inEvent.getWebsite());
        }

        final Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
        // The chooser leaves out this app's own package; null means no other app can handle the
        // link.
        Intent chooserIntent = IntentUtils.getChooserForIntentWithoutThisPackage(getContext(), urlIntent, getString(R.string.structured_detail_chooser_title));

        if(chooserIntent != null) {
            startActivity(chooserIntent);
        } else {
            mEventBus.post(new NoAppFoundForActionEvent());
        }
    }

    @Subscribe
    public void handleVimeoThumbEvent(VimeoThumbEvent inEvent) {
        // Loader 1000 runs with the video view as its callbacks, and only while the fragment is
        // attached.
        if(inEvent.getVideoView() != null && isAdded()) {
            initOrRestartLoader(1000, null, inEvent.getVideoView());
        }
    }

    @Subscribe
    public void onNewVideoFragmentEvent(NewVideoFragmentEvent inEvent) {
        // Marks the video as viewed for the Detail tag sent in onPause.
        mVideoViewed = "Yes";
    }

    @Subscribe
    public void onImageClickEvent(DetailPageEvent.ClickImageEvent inEvent) {
        mPhotosViewed = "Yes";
    }

    private void handleBookmark(final boolean inIsFavorite) {
        // At 50 or more stored favorites, adding is refused with a dialog. With 50 stored, a new
        // bookmark shows the dialog and stores nothing, while removing still works at any count.
        if (mFavoriteJobsDAO.getCountOfFavorites() >= 50 && inIsFavorite) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage(mContext.getResources().getString(R.string.to_many_favorites));

            dialog.setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface inDialogInterface, final int inParamInt) {
                    // Only closes the dialog
                }
            });
            dialog.setNegativeButton(mContext.getResources().getString(R.string.drawer_favorite_list), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface inDialogInterface, int inParamInt) {
                            // Posts a drawer selection with index 2; the button's label is the
                            // drawer_favorite_list string.
                            mEventBus.post(new NavigationDrawerSelectEvent(2));
                        }
                    }
            );
            dialog.show();
        } else if (!inIsFavorite) {
            mFavoriteJobsDAO.removeFavoriteJob(mJobListItem.getJobId());
        } else {
            mFavoriteJobsDAO.addFavoriteJob(mJobListItem);
        }
    }

    /**
     * Updates text and icon of both bookmark buttons
     *
     * @param inIsFavorite true, if the job is bookmarked
     */
    private void handleBookmarkButton(final boolean inIsFavorite) {
        // Both bookmark buttons always get the same text and icon.
        if (inIsFavorite) {
            mJobBookmarkButton.setText(R.string.bookmarked);
            mContactBookmarkButton.setText(R.string.bookmarked);
            addLeftDrawableWithGreyDarkTint(mJobBookmarkButton, R.drawable.ic_favorite_selected);
            addLeftDrawableWithGreyDarkTint(mContactBookmarkButton, R.drawable.ic_favorite_selected);
        } else {
            mJobBookmarkButton.setText(R.string.bookmark);
            mContactBookmarkButton.setText(R.string.bookmark);
            addLeftDrawableWithGreyDarkTint(mJobBookmarkButton, R.drawable.ic_favorite);
            addLeftDrawableWithGreyDarkTint(mContactBookmarkButton, R.drawable.ic_favorite);
        }
    }

    /**
     * Restore the main toolbar
     */
    private void changeToolbar() {
        // Only a MainActivity in single-pane mode gets the main toolbar back.
        final Toolbar mainToolbar = ButterKnife.findById(getActivity(), R.id.main_toolbar);
        if(getActivity() instanceof  MainActivity && !isMultiPane()) {
            ChangeToolbarHelper.showMainToolbar((MainActivity) getActivity(), mainToolbar, true);
        }
    }

    /**
     * Show the content of the received job
     */
    private void longJobReceived() {
        // Structured jobs are shown in their sections, others in the unstructured view
        if (mLongJob.getShortJob().isStructured()) {
            // Both containers are nullable, so each is checked before its visibility changes.
            if (mStructuredContent != null) mStructuredContent.setVisibility(View.VISIBLE);
            if (mDetailUnstructured != null) mDetailUnstructured.setVisibility(View.GONE);

            fillJobDetails();
            fillRequirements();
            fillEmployer();
            fillContact();
            fillFooter();

            // Apply buttons and toolbar styling run only for structured jobs, after all sections
            // are filled.
            handleApplyButtons();
            styleToolbar();
        } else {
            if (mDetailUnstructured != null) mDetailUnstructured.setVisibility(View.VISIBLE);
            if (mStructuredContent != null) mStructuredContent.setVisibility(View.GONE);

            fillUnstructured();
        }

    }

    /**
     * Process the apply button views
     * Disable them if applied
     * Set their icons according to the apply help type
     */
    private void handleApplyButtons() {
        JobApplicationInfo info = mLongJob.getJobApplicationInfo();
        if (info != null) {
            // A null status counts as not applied; any other status than NOT_APPLIED disables both
            // buttons and hides the teaser.
            if (info.getStatus() != null && !JobApplicationInfo.Status.NOT_APPLIED.equals(info.getStatus())) {
                // already applied, disable
                mJobApplyButton.setEnabled(false);
                mContactApplyButton.setEnabled(false);

                mBewerbenTeaser.setVisibility(View.GONE);
            }

            // Channel priority is form, then external URL, then e-mail; with none of them set, the
            // icons and teaser keep their layout defaults.
            if (info.getFormUrl() != null) {
                addLeftDrawableWithGreyDarkTint(mJobApplyButton, R.drawable.ic_in_app_application);
                addLeftDrawableWithGreyDarkTint(mContactApplyButton, R.drawable.ic_in_app_application);
                mBewerbenTeaser.setText(R.string.bewerben_teaser);
            } else if (info.getExternalUrl() != null) {
                addLeftDrawableWithGreyDarkTint(mJobApplyButton, R.drawable.ic_external_application);
                addLeftDrawableWithGreyDarkTint(mContactApplyButton, R.drawable.ic_external_application);
                mBewerbenTeaser.setText(R.string.bewerben_external_teaser);
            } else if (info.getEmail() != null) {
                addLeftDrawableWithGreyDarkTint(mJobApplyButton, R.drawable.ic_bewerben_email);
                addLeftDrawableWithGreyDarkTint(mContactApplyButton, R.drawable.ic_bewerben_email);
                mBewerbenTeaser.setText(R.string.bewerben_email_teaser);
            }
        } else {
            // Without application info both buttons get the info icon, the contact button is
            // hidden, and the teaser points to the contact details.
            addLeftDrawableWithGreyDarkTint(mJobApplyButton, R.drawable.ic_application_info);
            addLeftDrawableWithGreyDarkTint(mContactApplyButton, R.drawable.ic_application_info);
            // hide the apply button of the contact section
            mContactApplyButton.setVisibility(View.GONE);
            mBewerbenTeaser.setText(R.string.bewerben_contact_teaser);
        }
    }

    /**
     * Fill the job details
     */
    private void fillJobDetails() {
        final LongJob longJob = mLongJob;
        final ShortJob shortJob = longJob.getShortJob();
        final Conditions conditions = longJob.getConditions();
        final Requirements requirements = longJob.getRequirements();

        if (shortJob != null) {
            // Title and employer come from the short job; every later detail is a text shown with
            // an icon.
            mJobViewHolder.setTitle(longJob.getShortJob().getTitle());
            mJobViewHolder.setEmployer(shortJob.getCompanyName());
        }

        if (conditions != null) {
            mJobViewHolder.addNewDetail(conditions.getWorkType(), R.drawable.ic_work_type);
            if (DefaultConfigValues.IS_JOBS_APP) {
                // Work time appears only when IS_JOBS_APP is set; the school graduation is added
                // here only when IS_AUSBILDUNG_APP is set, while fillRequirements lists it under
                // IS_JOBS_APP.
                mJobViewHolder.addNewDetail(conditions.getWorkTime(), R.drawable.ic_work_plan);
            }
            if (conditions.getSocialInsurance()) {
                mJobViewHolder.addNewDetail(getString(R.string.social_insurance), R.drawable.ic_social_insurance);
            }
            Conditions.TimeLimitation limitation = conditions.getTimeLimitation();
            if (limitation != null) {
                String limitationText = limitation.getDescription();
                // Positive months are appended, so a description D with 12 months becomes D 12
                // Monate.; zero months leaves the description alone.
                if (limitation.getMonths() > 0) {
                    limitationText += " " + limitation.getMonths() + " Monate.";
                }
                mJobViewHolder.addNewDetail(limitationText, R.drawable.ic_limited);
            }

            mJobViewHolder.setDescription(conditions.getJobDescription());

            if (conditions.getJobStart() != null) {
                mJobViewHolder.addNewDetail(conditions.getJobStart(), R.drawable.ic_job_start);
            }
        }

        if (DefaultConfigValues.IS_AUSBILDUNG_APP && requirements != null) {
            mJobViewHolder.addNewDetail(requirements.getSchoolGraduation(), R.drawable.ic_education);
        }

        // Rows that received no value are hidden last, after every detail has been added.
        mJobViewHolder.hideUnusedViews();
    }


    /**
     * Fill the requirements
     */
    private void fillRequirements() {
        LongJob longJob = mLongJob;
        final Requirements requirements = longJob.getRequirements();
        final Conditions conditions = longJob.getConditions();

        if (requirements != null) {
            mRequirementsViewHolder.addRequirement(getString(R.string.detail_work_experience), requirements.getWorkExperience());
            mRequirementsViewHolder.addRequirement(getString(R.string.detail_leadership), requirements.getLeadership());
            if (DefaultConfigValues.IS_JOBS_APP) {
                mRequirementsViewHolder.addRequirement(getString(R.string.detail_school_graduation), requirements.getSchoolGraduation());
            }
            mRequirementsViewHolder.addRequirement(getString(R.string.detail_travel), requirements.getTravel());

            mRequirementsViewHolder.addDescription(requirements.getDescription());

        }

        if (conditions != null) {
            // The work plan comes from the conditions but is listed among the requirements.
            mRequirementsViewHolder.addRequirement(getString(R.string.detail_work_plan), conditions.getWorkPlan());
        }

        // Check if there are some requirements
        if (!mRequirementsViewHolder.hasRequirements()) {
            // The job divider above the section is hidden with it.
            mRequirementsSection.setVisibility(View.GONE);
            mJobDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Fill Employer Details
     */
    private void fillEmployer() {
        final LongJob longJob = mLongJob;

        final ShortJob shortJob = longJob.getShortJob();
        final Overview overview = longJob.getOverview();
        final Contact contact = longJob.getContact();
        final EmployerDetail employerDetail = longJob.getEmployerDetail();

        if (shortJob != null) {
            mEmployerViewHolder.setName(shortJob.getCompanyName());
            mEmployerViewHolder.setLogo(shortJob.getLogoUrl());
        }

        if (overview != null) {
            mEmployerViewHolder.setDescription(overview.getCompanyDescription());
            mEmployerViewHolder.setWorkLocations(overview.getWorkLocationList());
            mEmployerViewHolder.setMediaItems(overview.getMediaItems());

            // Video status depends on the overview media and photo status on the employer detail
            // media; an empty list gives Not applicable.
            mVideoViewed = overview.getMediaItems().isEmpty() ? "Not applicable" : "No";
        }

        if (employerDetail != null) {
            mEmployerViewHolder.setMediaItems(employerDetail.getMediaItems());
            mPhotosViewed = employerDetail.getMediaItems().isEmpty() ? "Not applicable" : "No";


            for (BenefitGroup group : employerDetail.getBenefitGroups()) {
                mEmployerViewHolder.addBenefitGroup(group);
            }

        }

        if (contact != null) {
            mEmployerViewHolder.setStreet(contact.getStreet(), contact.getHouseNumber());
            mEmployerViewHolder.setZipCodeAndCity(contact.getZip(), contact.getCity());
        }

        // Unused views are hidden first; if nothing is left, the whole section and the
        // requirements divider go too.
        mEmployerViewHolder.hideUnusedViews();
        // Check if there are some views visible
        if (mEmployerViewHolder.isEmpty()) {
            mEmployerSection.setVisibility(View.GONE);
            mRequirementsDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Fill the Contact Information into the corresponding ViewHolder
     */
    private void fillContact() {
        LongJob longJob = mLongJob;

        final Contact contact = longJob.getContact();
        final ShortJob shortJob = longJob.getShortJob();

        if (contact != null) {
            mContactViewHolder.setCity(contact.getStreet());
            mContactViewHolder.setZipCodeAndCity(contact.getZip(), contact.getCity());

            // Name and fax carry no event. Phone and mobile carry a phone event, e-mail a mail
            // event and homepage a web event, whose types match handlePhoneClickEvent,
            // handleMailButtonClick and handleWebButtonClick.
            mContactViewHolder.addContactDetail(contact.getName(), R.drawable.ic_contact, null);
            mContactViewHolder.addContactDetail(contact.getPhone(), R.drawable.ic_phone, new DetailPageEvent.ClickPhoneButtonEvent(contact.getPhone()));
            mContactViewHolder.addContactDetail(contact.getFax(), R.drawable.ic_fax, null);
            mContactViewHolder.addContactDetail(contact.getMobile(), R.drawable.ic_mobile, new DetailPageEvent.ClickPhoneButtonEvent(contact.getMobile()));
            mContactViewHolder.addContactDetail(contact.getEMail(), R.drawable.ic_email, new DetailPageEvent.ClickMailButtonEvent(contact.getEMail()));
            mContactViewHolder.addContactDetail(contact.getHomepage(), R.drawable.ic_link, new DetailPageEvent.ClickWebButtonEvent(contact.getHomepage()));

            mContactViewHolder.setInformation(contact.getInformation());
        }

        if (shortJob != null) {
            mContactViewHolder.setEmployer(shortJob.getCompanyName());
        }

        mContactViewHolder.hideUnusedViews();

        // Check if there are some views visible
        if (mContactViewHolder.isEmpty()) {
            // The employer divider is hidden along with an empty contact section.
            mEmployerDivider.setVisibility(View.GONE);
            mContactSection.setVisibility(View.GONE);
        }
    }

    /**
     * Fill the Footer Information into the corresponding ViewHolder
     */
    private void fillFooter() {
        final ShortJob shortJob = mLongJob.getShortJob();

        // Each footer row gets a label string and a value; hideUnusedViews then hides the rows
        // left empty.
        mFooterViewHolder.setChiffreId(getString(R.string.detail_cipher), mLongJob.getBaChiffreId());
        mFooterViewHolder.setUpdatedAt(getString(R.string.detail_showdate), shortJob.getModifiedDate());
        mFooterViewHolder.setCopyrightContent(getString(R.string.detail_copyright_content), mLongJob.getCopyrightContent());
        mFooterViewHolder.setCopyrightLayout(getString(R.string.detail_copyright_layout), mLongJob.getCopyrightLayout());
        mFooterViewHolder.setAdId(getString(R.string.detail_idtype), shortJob.getId(), shortJob.getAdType().toString());
        mFooterViewHolder.setUrl(mLongJob.getUrl());

        mFooterViewHolder.hideUnusedViews();

        if (mFooterViewHolder.isEmpty()) {
            mFooterDivider.setVisibility(View.GONE);
            mFooterSection.setVisibility(View.GONE);
        }
    }

    /**
     * Fill the unstructured View
     */
    private void fillUnstructured() {
        // The job URL and the spinner go to the unstructured holder.
        if (mLongJob != null) {
            mUnstructuredViewHolder.setUrl(mLongJob.getUrl(), (ProgressBar) mProgressBar);
        }

        mUnstructuredViewHolder.hideUnusedViews();

        // Check if there are some views visible
        if (mUnstructuredViewHolder.isEmpty()) {
            mDetailUnstructured.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the toolbar according to the premium settings
     */
    private void styleToolbar() {
        final LongJob job = mLongJob;
        final ShortJob shortJob = job.getShortJob();;

        // Premium short jobs show a branding header, in mImageOfJob for multi-pane and in
        // mOverdrop for single-pane. All other jobs lose the employer logo and map, plus the job
        // image in multi-pane or the whole app bar in single-pane.
        if (shortJob != null && AdType.PREMIUM.equals(shortJob.getAdType())) {

            // Different Views in the different layouts
            showBrandingImage(isMultiPane() ? mImageOfJob : mOverdrop, shortJob.getBranding());

        } else {

            mEmployerViewHolder.hideLogoAndMapEmployer();
            if (isMultiPane()) {
                mImageOfJob.setVisibility(View.GONE);
            } else {
                // With the app bar removed, the main toolbar takes over, titled with DETAIL_TITLE
                // or with an empty string.
                mStructuredContent.removeView(mAppBarLayout);
                if(getActivity() instanceof MainActivity) {
                    ChangeToolbarHelper.showMainToolbar((MainActivity) getActivity(), mMainToolbar, true);
                }
                super.setToolbarTitle(getArgsOrEmptyBundle().getString("LongJobFragment#DETAIL_TITLE", ""));
            }

        }
    }

    /**
     * Sets the branding image ratio and shows the image
     */
    private void showBrandingImage(ImageView inImageView, @Nullable Branding inBranding) {

        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;

        ViewGroup.LayoutParams params = inImageView.getLayoutParams();
        // The height is 9/16 of the shorter screen side, so it does not change with rotation: a
        // 1080 by 1920 screen gives 1080 * 9 / 16 = 607 in integer arithmetic.
        params.height = (Math.min(width, height) * 9 / 16);

        inImageView.setLayoutParams(params);

        // Toolbar colours are applied only when a header image URL exists; otherwise the default
        // header image is shown.
        if (inBranding != null && !Strings.isNullOrEmpty(inBranding.getHeaderImageUrl())) {
            inImageView.setVisibility(View.VISIBLE);

            ImageHandler.getInstance(getContext()).load(inBranding.getHeaderImageUrl()).placeholder(R.drawable.img_header_employer).into(inImageView);
            styleToolbar(inBranding);
        } else {
            inImageView.setImageResource(R.drawable.img_header_employer);
        }
    }

    /**
     * Styles the toolbar according to the branding settings
     * @param inBranding settings
     */
    private void styleToolbar(@NonNull Branding inBranding) {
        // The collapsing toolbar is preferred; the main toolbar is styled only when no collapsing
        // toolbar is bound.
        if (mCollapsingToolbarLayout != null) {
            if (!TextUtils.isEmpty(inBranding.getTextColor())) {
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException for strings it cannot parse.
                mCollapsingToolbarLayout.setExpandedTitleColor(Color.parseColor(inBranding.getTextColor()));
                mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor(inBranding.getTextColor()));
            }

            if (!TextUtils.isEmpty((inBranding.getBackgroundColor()))) {
                mCollapsingToolbarLayout.setBackgroundColor(Color.parseColor(inBranding.getBackgroundColor()));
            }
        } else if (mMainToolbar != null) {
            if (!TextUtils.isEmpty(inBranding.getTextColor())) {
                mMainToolbar.setTitleTextColor(Color.parseColor(inBranding.getTextColor()));
            }

            if (!TextUtils.isEmpty((inBranding.getBackgroundColor()))) {
                mMainToolbar.setBackgroundColor(Color.parseColor(inBranding.getBackgroundColor()));
            }
        }
    }

    /**
     * Builds the shared job attributes plus the category name and posts them; the second flag of
     * the event is true exactly when inLtvIncrement is non-zero.
     */
    private void tagEvent(String inEvent, long inJobId, String inJobTitle, String inEmployer, String inDetailType, int inLtvIncrement) {
        final Map<String, String> attributes = new HashMap<>(5);
        attributes.put("Job ID", String.valueOf(inJobId));
        attributes.put("Job Title", inJobTitle);
        attributes.put("Employer", inEmployer);
        attributes.put("Detail Type", inDetailType);
        Category category = mCategoryDao.getCategory(mCategoryId);
        attributes.put("Category", category == null ? "N/A" : category.getName());

        mEventBus.post(new LocalyticsTagEvent(inEvent, attributes, false, inLtvIncrement != 0, inLtvIncrement));
    }

    /**
     * Handle the Events for sharing
     * Create an intent for it
     *
     * @param inLongJob Job
     */
    private void handleShareEvent(@Nullable final LongJob inLongJob) {

        if (inLongJob != null) {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String subject = getString(R.string.share_subject);
            String title = inLongJob.getShortJob().getTitle();
            // Without a title the ': JOB_NAME' part is cut from the subject, so a subject X:
            // JOB_NAME becomes X.
            if (Strings.isNullOrEmpty(title)) {
                subject = subject.replace(": JOB_NAME", "");
            } else {
                subject = subject.replace("JOB_NAME", title);
            }

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

            // JOB_LINK becomes two line breaks, the title, another line break and the job URL.
            String text = getString(R.string.share_text_one_item).replace("APP_NAME", getString(R.string.app_name)).replace("JOB_LINK",
                    HelperFactory.lineBreak()
                            + HelperFactory.lineBreak()
                            + title
                            + HelperFactory.lineBreak()
                            + inLongJob.getUrl()
            );
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_job)));
        }
    }


    /**
     * Handles processing the application button event
     */
    private void handleApplyButtonClicked() {
        JobApplicationInfo info = mLongJob.getJobApplicationInfo();
        if (info != null) {
            // Form URL opens the in-app questions. An external URL reuses the web event, so
            // handleWebButtonClick opens it, and an e-mail address opens a mail intent with no
            // subject or text.
            if (info.getFormUrl() != null) {
                // inapp
                Fragment fragment = mNavigationStack.getFragmentFromTag(MultiQuestionFragment.class.getName());
                // A question fragment already on the navigation stack is reused; a new one is
                // created only when none is found.
                if (fragment == null) {
                    fragment = MultiQuestionFragment.getInstance(mJobListItem, LongJobFragment.class.getName());
                }
                // The target fragment links the question page back to this page.
                fragment.setTargetFragment(this, 0);
                mNavigationStack.switchFragment(fragment, 109, NavigationStack.From.OTHER);
            } else if (info.getExternalUrl() != null) {
                // external action (no inapp)
                mEventBus.post(new DetailPageEvent.ClickWebButtonEvent(info.getExternalUrl()));
            } else if (info.getEmail() != null) {
                // mail app
                startActivity(Intent.createChooser(IntentUtils.getMailIntent(info.getEmail(), null, null), getString(R.string.email_dialog_headline)));
            }
        } else {
            // no application info: scroll to the contact section
            final int appbarHeight = getResources().getDimensionPixelSize(R.dimen.space_40);

            if (mAppBarLayout != null) {
                mAppBarLayout.setExpanded(false);
            }

            // Scrolls so the contact section lands below the collapsed bar: a top of 1200 px with
            // a 100 px offset scrolls to 1100.
            mScroll.smoothScrollTo(0, mContactSection.getTop() - appbarHeight);
        }
    }

    private void addLeftDrawableWithGreyDarkTint(TextView inView, @DrawableRes int inDrawable) {
        inView.setCompoundDrawablesWithIntrinsicBounds(inDrawable, 0, 0, 0);
        // Index 0 of the compound drawables is the left one just set; MULTIPLY blends it with dark
        // grey.
        inView.getCompoundDrawables()[0].setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_dark_333333), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Retrieves the application type to use in tagging
     *
     * @param inLongJob long job
     * @return  InApp for an application which opens inside the app, Web for anything which opens a website or other external app, info for info card in the detail page.
     */
    private String getApplicationType(LongJob inLongJob) {
        // An info that has only an e-mail address is also reported as "info". "InApp" wins when both
        // URLs are set.
        JobApplicationInfo info = inLongJob.getJobApplicationInfo();
        if (info != null) {
            if (info.getFormUrl() != null) {
                return "InApp";
            }

            if (info.getExternalUrl() != null) {
                return "Web";
            }
        }
        return "info";
    }

    private void showMainToolbarOrNewToolBar(boolean isStructured) {
        // Undoes the hiding done in onViewCreated for single-pane mode.
        if(!isMultiPane()) {
            mMainToolbar.setVisibility(View.VISIBLE);
        }

        if(getActivity() instanceof  MainActivity && !isMultiPane()) {
            if(isStructured) {
                ChangeToolbarHelper.showNewToolbar((MainActivity) getActivity(), mToolBar, mMainToolbar, true);
            } else {
                ChangeToolbarHelper.showMainToolbar((MainActivity) getActivity(), mMainToolbar, true);
            }
            // A single space is passed as the title; for a loaded structured job setToolbarTitle
            // routes it to the collapsing toolbar.
            setToolbarTitle(" ");
        } else {
            // Multi-pane mode, or an activity other than MainActivity, keeps the current toolbar
            // and only sets the superclass shadow flag.
            mShowToolBarShadow = 1;

        }
    }
}
