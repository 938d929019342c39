/*
 * Abstract base for the app's content fragments. It keeps a small serializable state object alive
 * across view destruction and process restore through a nested Bundle: onCreate reads it from the
 * saved instance state, onDestroyView snapshots it, onCreateView reads it back, and
 * onSaveInstanceState writes either the snapshot or a fresh one. It also styles the MainActivity
 * toolbar (title, color, elevation), opens the search screen from the menu, reports when enter or
 * exit animations end, and swaps the content for an error panel whose retry button posts a
 * ReloadEvent on the event bus.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.utils.NavigationStackProvider;
import de.ixletec.stellenmarkt.utils.BundleTestObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

abstract public class StellenmarktFragment extends BaseFragment {

    /**
     * Outer key: the whole state Bundle is stored under it inside the instance-state Bundle.
     */
    private static final String BUNDLE_SAVED_TAG = "de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment#BUNDLE_SAVED_TAG";
    /**
     * Inner key: the BundleTestObject is stored under it inside that nested state Bundle.
     */
    private static final String BUNDLE_SAVED_TAG_OBJ = "de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment#BUNDLE_SAVED_TAG_OBJ";

    /**
     * Optional argument; when present, onActivityCreated puts its string in the toolbar title.
     */
    public static final String BUNDLE_ACTION_BAR_TITLE =
            "de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment#BUNDLE_ACTION_BAR_TITLE";

    /**
     * Set in onActivityCreated only when the host activity is a NavigationStackProvider, otherwise
     * null; the search menu action needs it set.
     */
    protected NavigationStack mNavigationStack;

    public abstract String getName();

    @Inject
    protected Context mContext;

    /**
     * Resolved from colorPrimary in every onAttach; applied to the toolbar in onResume and handed
     * to the search fragment.
     */
    protected int mToolbarColor;

    /**
     * True from the start to the end of an animation loaded in onCreateAnimation.
     */
    protected boolean mFragmentAnimationIsRunning = false;

    protected boolean mHasDataAfterAnimation = false;

    private SomethingIsBrokenViewHelper mSomethingIsBrokenViewHelper;

    /**
     * Toolbar mode read in onResume: 0 sets the ui_elevation dimension and the toolbar color, 1
     * sets elevation 0 and the color, 2 changes neither, any other value only sets the color.
     */
    protected int mShowToolBarShadow = 0;

    private BundleTestObject mTestObject = null;

    /**
     * Nested state Bundle: restored in onCreate after process recreation, replaced in every
     * onDestroyView, read in onCreateView.
     */
    protected Bundle mSavedState = null;

    /**
     * True while the snapshot taken in onDestroyView has not yet been written by
     * onSaveInstanceState and no new view has been created.
     */
    private boolean mCreatedStatedinDestroyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Null on a first start; otherwise it holds either the Bundle restored in onCreate or the
        // snapshot from the last onDestroyView, e.g. when the fragment comes back from the back
        // stack.
        if(mSavedState != null) {
            mTestObject = (BundleTestObject) mSavedState.getSerializable(BUNDLE_SAVED_TAG_OBJ);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        if (inSavedInstanceState != null) {
            mSavedState = inSavedInstanceState.getBundle(BUNDLE_SAVED_TAG);
        }

        // Needed so onOptionsItemSelected receives the search menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Snapshot taken after the view is gone, because the fragment itself may stay alive on the
        // back stack and later be saved without a view.
        mSavedState = saveState();
        mCreatedStatedinDestroyView = true;
        // Releases the ButterKnife bindings of this fragment so its fields stop referencing the
        // destroyed views.
        ButterKnife.unbind(this);
    }

    /**
     * Protected so subclasses can override it; the base version puts only the test object into a
     * new Bundle.
     */
    protected Bundle saveState() {
        Bundle state = new Bundle();
        state.putSerializable(BUNDLE_SAVED_TAG_OBJ, mTestObject);
        return state;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With no test object, the stored Bundle (possibly null) is passed through. Otherwise the
        // flag picks the source: set by onDestroyView and not cleared since, the snapshot is
        // written; cleared, a fresh saveState() is written.
        if(mTestObject == null) {
            outState.putBundle(BUNDLE_SAVED_TAG, mSavedState);
        } else {
            outState.putBundle(BUNDLE_SAVED_TAG, mCreatedStatedinDestroyView ? mSavedState : saveState());
        }
        // Cleared so a later save without another onDestroyView takes fresh state.
        mCreatedStatedinDestroyView = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mToolbarColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArgsOrEmptyBundle();

        // The title is only changed when the argument key is present.
        if (bundle.containsKey(BUNDLE_ACTION_BAR_TITLE)) {
            setToolbarTitle(bundle.getString(BUNDLE_ACTION_BAR_TITLE));
        }
        // Created lazily, so a restored object from onCreateView is kept and only a first start
        // gets a new one.
        if (mTestObject == null) {
            mTestObject = new BundleTestObject();
        }
        // Runs for every new view, also of subclasses with their own onCreateView, so the
        // snapshot of the destroyed view is no longer the state to save.
        mCreatedStatedinDestroyView = false;

        if (getActivity() instanceof NavigationStackProvider) {
            mNavigationStack = ((NavigationStackProvider) getActivity()).provideNavigationStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case R.id.action_menu_search:
                // The search fragment gets the title "Suche", the current toolbar color, a list
                // holding the single value 0 and an empty list.
                ArrayList<Integer> one = new ArrayList<>();
                one.add(0);
                ArrayList<Integer> two = new ArrayList<>();
                mNavigationStack.switchFragment(SearchFragment.newInstance("Suche", mToolbarColor, one, two), 100, NavigationStack.From.OTHER);
                returnValue = true;
                break;
            default:
                // Items other than search go to the default handling.
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    public boolean handleBackPressed() {
        // The base reports the back press as not handled; subclasses may override this.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        saveState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Casts the host to MainActivity, so this fragment must be shown inside it.
        if (mShowToolBarShadow == 0)
            ((MainActivity) getActivity()).setToolbarElevation((int) getResources().getDimension(R.dimen.ui_elevation));
        else if (mShowToolBarShadow == 1) {
            ((MainActivity) getActivity()).setToolbarElevation(0);

        }

        if (mShowToolBarShadow != 2)
            ((MainActivity) getActivity()).getToolbar().setBackgroundColor(mToolbarColor);

    }

    public boolean isMultiPane() {
        // Read from resources through the injected context, so the value follows resource
        // qualifiers.
        return mContext.getResources().getBoolean(R.bool.is_multi_pane);
    }

    public boolean hasMultipleHeaderImages() {
        return mContext.getResources().getBoolean(R.bool.has_multiple_header_images);
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim;
        // With no animation resource, subclasses are told at once that the transition has ended.
        if (nextAnim == 0) {
            animationEnd();
            anim = super.onCreateAnimation(transit, enter, nextAnim);
        } else {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            // The listener keeps mFragmentAnimationIsRunning current and calls animationEnd once
            // the loaded animation finishes.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation inAnimation) {
                    mFragmentAnimationIsRunning = true;
                }

                @Override
                public void onAnimationRepeat(Animation inAnimation) {

                }

                @Override
                public void onAnimationEnd(Animation inAnimation) {
                    mFragmentAnimationIsRunning = false;
                    animationEnd();
                }
            });
        }
        return anim;
    }

    /**
     * Hook for subclasses; empty here.
     */
    protected void animationEnd() {

    }

    protected void initBrokenView(ViewGroup inBrokenView, ViewGroup inContainerView) {
        mSomethingIsBrokenViewHelper = null;
        // Any earlier helper is replaced; mEventBus is the bus field of the base fragment.
        mSomethingIsBrokenViewHelper = new SomethingIsBrokenViewHelper(inBrokenView, inContainerView, mEventBus);
    }

    protected void showBrokenView(LoaderResultEnum inLoaderResult) {
        // Does nothing until initBrokenView has been called.
        if (mSomethingIsBrokenViewHelper != null) {
            mSomethingIsBrokenViewHelper.showBrokenView(inLoaderResult);
        }
    }

    protected void hideBrokenView() {
        if (mSomethingIsBrokenViewHelper != null) {
            mSomethingIsBrokenViewHelper.hideBrokenView();
        }
    }

    /**
     * Inner class so it can use the fragment's getString and getResources. It keeps the panel,
     * content container and bus through weak references, so it holds none of them alive, and every
     * use checks for null first.
     */
    protected class SomethingIsBrokenViewHelper implements View.OnClickListener {
        public SomethingIsBrokenViewHelper(final ViewGroup inBrokenView, final ViewGroup inContainerView, final Bus inEventBus) {
            mBrokenView = new WeakReference<>(inBrokenView);
            mContainerView = new WeakReference<>(inContainerView);
            mEventBus = new WeakReference<>(inEventBus);
            // Binding must come before the listener is set, because it fills mBrokenButton.
            ButterKnife.bind(this, inBrokenView);
            mBrokenButton.setOnClickListener(this);
        }

        @Bind(R.id.view_broken_button)
        protected Button mBrokenButton;

        @Bind(R.id.view_broken_label)
        protected TextView mBrokenText;

        @Bind(R.id.view_broken_image)
        protected ImageView mBrokenImage;

        private final WeakReference<ViewGroup> mBrokenView;
        private final WeakReference<ViewGroup> mContainerView;
        private final WeakReference<Bus> mEventBus;

        @Override
        public void onClick(final View v) {
            // Restores the content first, then asks listeners to reload, but only while the bus is
            // still reachable.
            hideBrokenView();
            final Bus eventBus = mEventBus.get();
            if (eventBus != null) {
                eventBus.post(new ReloadEvent());
            }
        }

        public void showBrokenView(LoaderResultEnum inLoaderResult) {
            // Three cases: offline shows the retry button; no content hides it as INVISIBLE,
            // keeping its layout space; any other result, null included, shows the server message
            // with the button.
            if (inLoaderResult == LoaderResultEnum.NO_INTERNET_CONNECTION) {
                mBrokenText.setText(getString(R.string.you_are_offline));
                mBrokenButton.setVisibility(View.VISIBLE);
                setBrokenViewImage(R.drawable.img_broken_no_internet);
            } else if (inLoaderResult == LoaderResultEnum.NO_CONTENT) {
                mBrokenText.setText(getString(R.string.no_content_found));
                mBrokenButton.setVisibility(View.INVISIBLE);
                setBrokenViewImage(R.drawable.img_broken_no_content);
            } else {
                mBrokenText.setText(getString(R.string.no_api_available));
                mBrokenButton.setVisibility(View.VISIBLE);
                setBrokenViewImage(R.drawable.img_broken_no_server);
            }
            // The panel becomes visible and the content is removed from layout with GONE.
            final ViewGroup brokenView = mBrokenView.get();
            if (brokenView != null) {
                brokenView.setVisibility(View.VISIBLE);
            }
            final ViewGroup containerView = mContainerView.get();
            if (containerView != null) {
                containerView.setVisibility(View.GONE);
            }
        }

        public void hideBrokenView() {
            final ViewGroup brokenView = mBrokenView.get();
            if (brokenView != null) {
                brokenView.setVisibility(View.GONE);
            }
            final ViewGroup containerView = mContainerView.get();
            if (containerView != null) {
                containerView.setVisibility(View.VISIBLE);
            }
        }

        private void setBrokenViewImage(final int resource) {
            // Loads the drawable through the fragment's resources.
            final Drawable drawable = getResources().getDrawable(resource);
            mBrokenImage.setImageDrawable(drawable);
        }

    }

    public void setToolbarTitle(CharSequence title) {
        // The title is set only when the custom action bar view exists and its title view is a
        // TextView.
        ViewGroup customView = (ViewGroup) ((MainActivity) getActivity()).getSupportActionBar().getCustomView();
        View v = customView == null ? null : customView.findViewById(R.id.actionbar_custom_title);

        if (v != null && v instanceof TextView)
            ((TextView) v).setText(title);

        ActionBar ab = getActionBar();
        // Unlike the title lookup, these lookups expect the custom view to exist and to contain
        // both the sort spinner and the filter.
        ab.getCustomView().findViewById(R.id.actionbar_custom_sort_spinner).setVisibility(View.INVISIBLE);
        ab.getCustomView().findViewById(R.id.actionbar_custom_filter).setVisibility(View.INVISIBLE);
    }

    public ActionBar getActionBar() {
        final Activity activity = getActivity();
        ActionBar actionBar = null;
        // Returns null while detached or when hosted by any activity other than MainActivity.
        if ((activity != null) && activity instanceof MainActivity) {
            actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        }
        return actionBar;
    }

    /**
     * Forwards to the host, which must be MainActivity.
     */
    public void addFabToContainer(final ImageButton inFab, final boolean inAddOnTop) {
        ((MainActivity) getActivity()).addFabToContainer(inFab, inAddOnTop);
    }

    public void removeAllFabFromContainer() {
        ((MainActivity) getActivity()).removeAllFabFromContainer();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
