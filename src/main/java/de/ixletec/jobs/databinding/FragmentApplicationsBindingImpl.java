/*
 * Binds three boolean states (network error, results present, loading) to the visibility of the
 * list, the progress container, the swipe-refresh layout and the included error and message
 * layouts. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matched. The five included child bindings are registered as contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to each of them.
 * The constructor ends with invalidateAll, so the first pass applies every visibility.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApplicationsBindingImpl extends FragmentApplicationsBinding  {

    /**
     * Describes 11 binding slots: the toolbar include sits in the view at slot 0 and the shadow
     * include in slot 1, and their child bindings are stored at slots 6 and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {6},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {7},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        // The container in slot 3 holds three included layouts at once. Their slots 8, 9 and 10
        // are the indexes the private constructor reads back when casting the bindings array.
        sIncludes.setIncludes(3, 
            new String[] {"network_connection_error", "empty_view", "info_message"},
            new int[] {8, 9, 10},
            new int[] {de.ixletec.jobs.R.layout.network_connection_error,
                de.ixletec.jobs.R.layout.empty_view,
                de.ixletec.jobs.R.layout.info_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentApplicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 entries, indexed as in
        // sIncludes, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched local fields, one per included binding, matching ids 0 to
        // 4 in onFieldChange. Each cast must use the slot number given in sIncludes, and the
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 5
            , (de.ixletec.jobs.databinding.EmptyViewBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (de.ixletec.jobs.databinding.InfoMessageBinding) bindings[10]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[6]
            );
        // Links the included binding to this one as its container, so its changes reach
        // onFieldChange.
        setContainedBinding(this.emptyView);
        // Clearing the tag drops the layout's binding marker once the view has been mapped.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.messageContainer);
        setContainedBinding(this.networkConnectionError);
        this.progressbarContainer.setTag(null);
        setContainedBinding(this.shadowLayout);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all four visibility groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every visibility mask read by executeBindings (0x120,
                // 0x140, 0x160, 0x180), so it forces all groups to be recomputed. Assignment
                // replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so the next pass also rebinds each included layout.
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        emptyView.invalidateAll();
        messageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding's own flags are non-zero or any included
            // binding still has pending bindings. The checks stop at the first hit.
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

    // variable ids: 13 = hasNetworkError, 14 = hasResults, 16 = isLoading
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow the comment above. Any other id returns false and leaves state unchanged. The
        // casts unbox, so a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (13 == variableId) {
            setHasNetworkError((boolean) variable);
        }
        else if (14 == variableId) {
            setHasResults((boolean) variable);
        }
        else if (16 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        // The field is written before the flag and the rebind request, so a pass triggered by that
        // request reads the new value. Example: true sets 0x20; masks 0x120 and 0x160 then match,
        // so the error layout is shown and the message container hidden.
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHasResults(boolean HasResults) {
        // Example: true sets 0x40; masks 0x140 and 0x160 match, so the list becomes VISIBLE and
        // the message container GONE. With false, the message is shown only if hasNetworkError is
        // also false.
        this.mHasResults = HasResults;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // 0x80 feeds only mask 0x180, which toggles the progress container and the swipe-refresh
        // layout in opposite directions.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observation inside them follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        messageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the watched-object slot, 0 to 4, matching the count of 5 given to the
        // superclass. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeNetworkConnectionError((de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((de.ixletec.jobs.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeMessageContainer((de.ixletec.jobs.databinding.InfoMessageBinding) object, fieldId);
            case 4 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // Any other field id returns false, so a change to a single property inside the included
        // layout doesn't mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeToolbarLayout, but with bit 0x2. The other handlers use 0x4, 0x8 and
     * 0x10, following the flag mapping at the end.
     */
    private boolean onChangeNetworkConnectionError(de.ixletec.jobs.databinding.NetworkConnectionErrorBinding NetworkConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(de.ixletec.jobs.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageContainer(de.ixletec.jobs.databinding.InfoMessageBinding MessageContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once, after the flags were cleared.
        boolean hasNetworkError = mHasNetworkError;
        boolean hasResults = mHasResults;
        boolean isLoading = mIsLoading;
        int hasNetworkErrorViewVISIBLEViewGONE = 0;
        int hasResultsViewVISIBLEViewGONE = 0;
        int hasResultsOrNetworkErrorViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x120L) != 0) {
                if (hasNetworkError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if (hasResults) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {
                if (hasResults) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
        }
            // Each visibility is computed only when its mask matches, meaning the state's own bit
            // or 0x100 from invalidateAll is set. Example: after setIsLoading(true) alone, only
            // 0x180 matches, giving a VISIBLE progress container and a GONE swipe-refresh layout.
            if ((dirtyFlags & 0x120L) != 0) {
                if (hasNetworkError) {
                    hasNetworkErrorViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    hasNetworkErrorViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (hasResults) {
                    hasResultsViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    hasResultsViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (isLoading) {
                    isLoadingViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    isLoadingViewVISIBLEViewGONE = View.GONE;
                }
                if (isLoading) {
                    isLoadingViewGONEViewVISIBLE = View.GONE;
                } else {
                    isLoadingViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        if ((dirtyFlags & 0x20000L) != 0) {
                if ((dirtyFlags & 0x120L) != 0) {
                        if (hasNetworkError) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {
                // the message is shown only when there are neither results nor a network error
                boolean hasResultsOrNetworkError = hasResults ? true : hasNetworkError;

                if ((dirtyFlags & 0x160L) != 0) {
                        if (hasResultsOrNetworkError) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                // Example: hasResults false and hasNetworkError false gives VISIBLE; either one
                // true gives GONE.
                if (hasResultsOrNetworkError) {
                    hasResultsOrNetworkErrorViewGONEViewVISIBLE = View.GONE;
                } else {
                    hasResultsOrNetworkErrorViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // For included bindings only the root view is toggled. Views whose mask did not match
            // keep their previous visibility.
            if ((dirtyFlags & 0x120L) != 0) {
                this.networkConnectionError.getRoot().setVisibility(hasNetworkErrorViewVISIBLEViewGONE);
            }
                if ((dirtyFlags & 0x140L) != 0) {
                    this.list.setVisibility(hasResultsViewVISIBLEViewGONE);
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    this.messageContainer.getRoot().setVisibility(hasResultsOrNetworkErrorViewGONEViewVISIBLE);
                }
                // The two values are exact opposites, so after any pass that touches them exactly
                // one of the two containers is shown.
                if ((dirtyFlags & 0x180L) != 0) {
                    this.progressbarContainer.setVisibility(isLoadingViewVISIBLEViewGONE);
                    this.swipeRefreshLayout.setVisibility(isLoadingViewGONEViewVISIBLE);
                }
        // Included bindings run their own pending work last, after this binding's visibility
        // changes.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(shadowLayout);
        executeBindingsOn(networkConnectionError);
        executeBindingsOn(emptyView);
        executeBindingsOn(messageContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): networkConnectionError
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): messageContainer
        flag 4 (0x10L): shadowLayout
        flag 5 (0x20L): hasNetworkError
        flag 6 (0x40L): hasResults
        flag 7 (0x80L): isLoading
        flag 8 (0x100L): null
        flag 9 (0x200L): hasResults ? View.VISIBLE : View.GONE
        flag 10 (0x400L): hasResults ? View.VISIBLE : View.GONE
      flag mapping end*/
}
