/*
 * Binds the search-results fragment layout by mapping its inflated tree into 19 slots, passing the
 * named views to the parent constructor and keeping two more containers for itself. It has no
 * variables or expressions of its own: its dirty bits track only the three included layouts and an
 * invalidate-all bit. executeBindings clears those bits and runs the includes. Lifecycle owners
 * and invalidation are passed on to the same three included bindings.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

public class FragmentMainSearchResultsBindingImpl extends FragmentMainSearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Container slots 1, 2 and 3 host the shadow, network error and info message includes,
        // whose bindings go into slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {4},
            new int[] {R.layout.toolbar_shadow});
        sIncludes.setIncludes(2, 
            new String[] {"network_connection_error"},
            new int[] {5},
            new int[] {R.layout.network_connection_error});
        sIncludes.setIncludes(3, 
            new String[] {"info_message"},
            new int[] {6},
            new int[] {R.layout.info_message});
        // Views found by id fill slots 7 to 18. Together with slots 0 to 3 and the include slots 4
        // to 6, this covers all 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.city_name_search, 8);
        sViewsWithIds.put(R.id.job_title_search, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.search_results_list, 12);
        sViewsWithIds.put(R.id.search_results_footer_layout, 13);
        sViewsWithIds.put(R.id.search_results_favorite_layout, 14);
        sViewsWithIds.put(R.id.search_results_favorite_progressbar, 15);
        sViewsWithIds.put(R.id.search_results_favorite_text, 16);
        sViewsWithIds.put(R.id.search_results_favorite_switch, 17);
        sViewsWithIds.put(R.id.search_results_show_all, 18);
    }
    /**
     * These two are kept only here, filled from slots 1 and 2, the hosts of the shadow and network
     * error includes.
     */
    @NonNull
    private final RelativeLayout resultsContainer;
    @NonNull
    private final LinearLayout contentContainer;

    public FragmentMainSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 matches the three included bindings that onFieldChange tracks. messageNoResultsLayout
     * comes from slot 3, the host of the info message include.
     */
    private FragmentMainSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[8]
            , (InfoMessageBinding) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (NetworkConnectionErrorBinding) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ProgressBar) bindings[15]
            , (SwitchCompat) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[18]
            , (ToolbarShadowBinding) bindings[4]
            , (SwipeRefreshLayout) bindings[10]
            , (Toolbar) bindings[7]
            );
        setContainedBinding(this.infoMessageLayout);
        this.resultsContainer = (RelativeLayout) bindings[1];
        this.resultsContainer.setTag(null);
        this.contentContainer = (LinearLayout) bindings[2];
        this.contentContainer.setTag(null);
        // Only views located through mapping have their tags cleared; the views mapped by id are
        // not touched here.
        this.messageNoResultsLayout.setTag(null);
        setContainedBinding(this.networkConnectionError);
        this.outerContainer.setTag(null);
        setContainedBinding(this.shadowLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. Because executeBindings does no per-bit work, the effect is to mark this
     * binding as pending and to invalidate the three includes before a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        shadowLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        infoMessageLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any of this binding's own bits is set or any include still has work,
     * checking in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        if (networkConnectionError.hasPendingBindings()) {
            return true;
        }
        if (infoMessageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        infoMessageLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4 for the network error, info message and
     * shadow includes. Only fieldId 0 records a change, and any other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkConnectionError((NetworkConnectionErrorBinding) object, fieldId);
            case 1 :
                return onChangeInfoMessageLayout((InfoMessageBinding) object, fieldId);
            case 2 :
                return onChangeShadowLayout((ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkConnectionError(NetworkConnectionErrorBinding NetworkConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessageLayout(InfoMessageBinding InfoMessageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the bits under the lock is all of this binding's own work. The includes then run
     * their pending bindings in a fixed order.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(shadowLayout);
        executeBindingsOn(networkConnectionError);
        executeBindingsOn(infoMessageLayout);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkConnectionError
        flag 1 (0x2L): infoMessageLayout
        flag 2 (0x4L): shadowLayout
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
