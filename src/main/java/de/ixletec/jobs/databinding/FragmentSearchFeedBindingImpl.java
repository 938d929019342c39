/*
 * Binds the search feed layout. Static tables place three included layouts and six id-bearing
 * views at fixed indexes of a 13-entry array, and the constructor casts those entries into the
 * inherited fields. The layout has no variables, so mDirtyFlags only records that a full pass or
 * one of the three includes needs work. executeBindings clears the flags and forwards the pass to
 * each include. Flag changes happen under this object's lock; changes from the includes arrive
 * through onFieldChange.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchFeedBindingImpl extends FragmentSearchFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is outerContainer, 1 to 3 are containers holding includes, 4 to 6 the included
        // bindings, 7 to 12 views found by id. Container 3 is messageNoResultsLayout, which hosts
        // the info_message include at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {4},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sIncludes.setIncludes(2, 
            new String[] {"network_connection_error"},
            new int[] {5},
            new int[] {de.ixletec.jobs.R.layout.network_connection_error});
        sIncludes.setIncludes(3, 
            new String[] {"info_message"},
            new int[] {6},
            new int[] {de.ixletec.jobs.R.layout.info_message});
        // These ids map to the indexes 7 to 12 that the private constructor casts; changing one
        // side without the other misplaces a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.toolbar, 7);
        sViewsWithIds.put(de.ixletec.jobs.R.id.city_name_search, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.job_title_search, 9);
        sViewsWithIds.put(de.ixletec.jobs.R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.progressBar, 11);
        sViewsWithIds.put(de.ixletec.jobs.R.id.search_results_list, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // requested flag for the dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSearchFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-entry array from the inflated tree, guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per include, matching ids 0 to 2 in onFieldChange.
        // Arguments follow the parent constructor's order, so bindings[3] becomes
        // messageNoResultsLayout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (de.ixletec.jobs.databinding.InfoMessageBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each include is registered as contained so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.infoMessageLayout);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageNoResultsLayout.setTag(null);
        setContainedBinding(this.networkConnectionError);
        this.outerContainer.setTag(null);
        setContainedBinding(this.shadowLayout);
        // The root keeps a reference to this binding. invalidateAll then overwrites the initial -1
        // flags with 0x8 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8 replaces partial bits, because a full pass covers them.
                // The includes are invalidated too, so their own passes redo all their
                // expressions.
                mDirtyFlags = 0x8L;
        }
        shadowLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        infoMessageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or any include still has work.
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
        // This layout declares no variables, so nothing is stored; true is returned for every id
        // and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        infoMessageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Child order: 0 network error, 1 info message, 2 toolbar shadow. Unknown ids return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkConnectionError((de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) object, fieldId);
            case 1 :
                return onChangeInfoMessageLayout((de.ixletec.jobs.databinding.InfoMessageBinding) object, fieldId);
            case 2 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkConnectionError(de.ixletec.jobs.databinding.NetworkConnectionErrorBinding NetworkConnectionError, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the child as a whole, sets its bit and returns true: 0x1
            // here, 0x2 and 0x4 in the handlers below. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoMessageLayout(de.ixletec.jobs.databinding.InfoMessageBinding InfoMessageLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression here depends on the bits, so they are simply cleared before each include
        // runs its own pending bindings in the order below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shadowLayout);
        executeBindingsOn(networkConnectionError);
        executeBindingsOn(infoMessageLayout);
    }
    /* flag mapping
        flag 0 (0x1L): networkConnectionError
        flag 1 (0x2L): infoMessageLayout
        flag 2 (0x4L): shadowLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
