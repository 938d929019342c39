/*
 * Drives the search-history screen's views from two booleans, whether there are results and
 * whether loading is in progress, and passes lifecycle, invalidation and execution on to five
 * included layouts. Setters and change callbacks only OR bits into the shared mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits and applies
 * visibility changes only for the groups whose bits are set. The constructor must finish mapping
 * views before calling invalidateAll, whose 0x80 bit forces the first pass to set every
 * visibility.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

public class FragmentMainSearchHistoryBindingImpl extends FragmentMainSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10: container slot 0 holds the centered-title toolbar include in slot
        // 6, slot 1 holds the shadow include in slot 7, and slot 3 holds the network error, empty
        // view and info message includes in slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {6},
            new int[] {R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {7},
            new int[] {R.layout.toolbar_shadow});
        sIncludes.setIncludes(3, 
            new String[] {"network_connection_error", "empty_view", "info_message"},
            new int[] {8, 9, 10},
            new int[] {R.layout.network_connection_error,
                R.layout.empty_view,
                R.layout.info_message});
        sViewsWithIds = null;
    }
    /**
     * These three containers are kept only here, filled from slots 0, 1 and 3, the hosts of the
     * includes listed above.
     */
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final FrameLayout toolbarContainer;
    @NonNull
    private final FrameLayout messageFrame;

    /**
     * Maps the inflated tree into an 11-entry array and hands it to the private constructor, which
     * casts each slot to its view or binding type.
     */
    public FragmentMainSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches the five included bindings
        // routed by onFieldChange. The slot indices in these casts must agree with the include
        // table above.
        super(bindingComponent, root, 5
            , (EmptyViewBinding) bindings[9]
            , (InfoMessageBinding) bindings[10]
            , (NetworkConnectionErrorBinding) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (ToolbarShadowBinding) bindings[7]
            , (SwipeRefreshLayout) bindings[2]
            , (ToolbarCenteredTitleBinding) bindings[6]
            );
        // Each included binding is attached to this one, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.emptyView);
        this.rootContainer = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been located, so it no longer carries the mapping
        // marker.
        this.rootContainer.setTag(null);
        this.toolbarContainer = (FrameLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.messageFrame = (FrameLayout) bindings[3];
        this.messageFrame.setTag(null);
        setContainedBinding(this.messageContainer);
        setContainedBinding(this.networkConnectionError);
        this.progressbarContainer.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.shadowLayout);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // full pass.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x80, which both the 0xa0 and 0xc0 masks in executeBindings
     * include, so both visibility groups are recomputed. The five includes are invalidated too,
     * and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        emptyView.invalidateAll();
        messageContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the five includes still has
     * work, checking them in order and stopping at the first hit. The lock covers only the read of
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        if (networkConnectionError.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (messageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 14 to setHasResults and id 16 to setIsLoading, and returns false for any
     * other id. The value is cast to Boolean and unboxed, so a non-Boolean throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setHasResults((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x20, so any pass that sees the bit reads the new value.
     * Notifying id 14 informs listeners, and requestRebind defers the view update instead of
     * applying it here.
     */
    @Override
    public void setHasResults(boolean HasResults) {
        this.mHasResults = HasResults;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setHasResults, using bit 0x40 and id 16.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner to all five included bindings as well, so they observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        messageContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 4 each stand for one included binding and map to dirty bits 0x1 through 0x10,
     * as in the flag table. Any other id returns false, meaning no change was recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeNetworkConnectionError((NetworkConnectionErrorBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeMessageContainer((InfoMessageBinding) object, fieldId);
            case 4 :
                return onChangeShadowLayout((ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this include's bit and returns true; other field ids are ignored. The
     * four handlers below follow the same rule with their own bits.
     */
    private boolean onChangeToolbarLayout(ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkConnectionError(NetworkConnectionErrorBinding NetworkConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageContainer(InfoMessageBinding MessageContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under one lock, so a change that arrives during this pass
     * sets fresh bits for the next one. Mask 0xa0 means hasResults or invalidate-all, and 0xc0
     * means isLoading or invalidate-all. Example: after only setIsLoading(true), dirtyFlags is
     * 0x40, so only the second group runs; the progress container becomes VISIBLE and the swipe
     * layout GONE, while the list and message views keep their current visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so both visibilities in a group come from the same value.
        boolean hasResults = mHasResults;
        boolean isLoading = mIsLoading;
        int recyclerViewVisibility = 0;
        int swipeRefreshVisibility = 0;
        int messageVisibility = 0;
        int progressVisibility = 0;

        // hasResults true shows the list and hides the message container, and false does the
        // reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0xa0L) != 0) {

                if ((dirtyFlags & 0xa0L) != 0) {
                    if (hasResults) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // hasResults ? View.VISIBLE : View.GONE
                        recyclerViewVisibility = ((hasResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // hasResults ? View.GONE : View.VISIBLE
                        messageVisibility = ((hasResults) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isLoading true shows the progress container and hides the swipe layout, and false does
        // the reverse.
        if ((dirtyFlags & 0xc0L) != 0) {

                if ((dirtyFlags & 0xc0L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // isLoading ? View.VISIBLE : View.GONE
                        progressVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // isLoading ? View.GONE : View.VISIBLE
                        swipeRefreshVisibility = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are changed only when their group's bits are set, so a pass triggered by an
        // include alone leaves these visibilities as they are.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.messageContainer.getRoot().setVisibility(messageVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.progressbarContainer.setVisibility(progressVisibility);
            this.swipeRefreshLayout.setVisibility(swipeRefreshVisibility);
        }
        // The included bindings run on every pass, whichever bits were set, in this fixed order.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(shadowLayout);
        executeBindingsOn(networkConnectionError);
        executeBindingsOn(emptyView);
        executeBindingsOn(messageContainer);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. Both
     * writes and the read-and-clear happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): networkConnectionError
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): messageContainer
        flag 4 (0x10L): shadowLayout
        flag 5 (0x20L): hasResults
        flag 6 (0x40L): isLoading
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
