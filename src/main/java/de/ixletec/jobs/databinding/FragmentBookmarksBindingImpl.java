/*
 * Binds the bookmarks screen layout. It gathers the root's views and five included layouts into
 * fields, and turns three boolean flags (network error, results, loading) into VISIBLE or GONE on
 * the list, the info message, the error view, the progress container and the swipe-refresh layout.
 * Setters and include change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. invalidateAll sets the invalidate-all bit, which is part of every mask, so
 * the next pass recomputes every view and also invalidates the includes.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The superclass receives and holds the public view and include fields; this class keeps the dirty
 * bits and decides which views to update.
 */
public class FragmentBookmarksBindingImpl extends FragmentBookmarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots in all, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each call names the parent slot, the included layout's name, the slot its binding lands
        // in and its layout resource. The root in slot 0 hosts the toolbar in slot 6, slot 1 hosts
        // the shadow in slot 7, and slot 3 hosts the error, empty and info layouts in slots 8 to
        // 10.
        sIncludes.setIncludes(0, new String[] {"toolbar_centered_title"}, new int[] {6}, new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {7}, new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sIncludes.setIncludes(3, new String[] {"network_connection_error", "empty_view", "info_message"},
            new int[] {8, 9, 10},
            new int[] {de.ixletec.jobs.R.layout.network_connection_error, de.ixletec.jobs.R.layout.empty_view, de.ixletec.jobs.R.layout.info_message});
        // No views are looked up by id; the plain views in slots 2, 4 and 5 are found through
        // their binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange; each cast below
        // must match the slot numbers laid out in sIncludes.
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
        // Each include is registered as contained so that its change notices reach onFieldChange.
        setContainedBinding(this.emptyView);
        // Clearing the tag removes the marker the layout used to find this view, leaving the tag
        // free for other code.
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
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x100 is part of every
                // mask in executeBindings, so every visibility block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Includes keep their own flags, so each one must be invalidated separately.
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        emptyView.invalidateAll();
        messageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the setters use, then each include is asked in
        // turn, and the first pending one ends the search.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13, 14 and 16 are the same ids the setters pass to notifyPropertyChanged. The
            // (boolean) cast unboxes, so a null value throws NullPointerException.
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
                // Unknown ids leave the state untouched and return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        // The field is written before its bit is set, so a pass that sees 0x20 reads the new
        // value.
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // All three setters follow these steps with their own bit and id: 0x20 and 13 for network
        // error, 0x40 and 14 for results, 0x80 and 16 for loading.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHasResults(boolean HasResults) {
        this.mHasResults = HasResults;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the five includes were registered in; any other id
        // returns false.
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
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a change of the whole include, sets bit 0x1; other field ids return
        // false and leave the flags alone. The other four handlers do the same with bits 0x2 to
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that all of them observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        messageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every block below sees the same values even if a setter runs
        // meanwhile.
        boolean hasNetworkError = mHasNetworkError;
        boolean hasResults = mHasResults;
        boolean isLoading = mIsLoading;
        // Each result is applied only under the same mask that computed it, so these zero defaults
        // never reach a view.
        int ifHasNetworkErrorViewGoneViewVisible = 0;
        int ifIsLoadingViewVisibleViewGone = 0;
        int ifHasResultsViewVisibleViewGone = 0;
        int ifIsLoadingViewGoneViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasNetworkErrorBooleanFalse1 = false;

        // 0x120 is hasNetworkError plus invalidate-all. Bits from 0x200 upward are set only on the
        // local copy and record which branch of a condition was taken.
        if ((dirtyFlags & 0x120L) != 0) {

            if ((dirtyFlags & 0x120L) != 0) {
                // Example: with hasNetworkError true the negation is false, so the error view gets
                // VISIBLE; with it false the view gets GONE.
                if(hasNetworkError) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !hasNetworkError
                androidxDatabindingViewDataBindingSafeUnboxHasNetworkErrorBooleanFalse1 = !hasNetworkError;


                // read !hasNetworkError ? View.GONE : View.VISIBLE
                ifHasNetworkErrorViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxHasNetworkErrorBooleanFalse1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x160 covers both result and error bits plus invalidate-all, because the message
        // container depends on both; the list needs only 0x140.
        if ((dirtyFlags & 0x160L) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {
                if(hasResults) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if(hasResults) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // Example: hasResults true shows the list; false hides it with GONE.
            if ((dirtyFlags & 0x140L) != 0) {
                // read hasResults ? View.VISIBLE : View.GONE
                ifHasResultsViewVisibleViewGone = ((hasResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: setIsLoading(true) alone leaves 0x80. Here 0x80 & 0x180 is nonzero while 0x80 &
        // 0x140 and 0x80 & 0x120 are zero, so only the progress container (VISIBLE) and the
        // swipe-refresh layout (GONE) change.
        if ((dirtyFlags & 0x180L) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read isLoading ? View.VISIBLE : View.GONE
                ifIsLoadingViewVisibleViewGone = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read isLoading ? View.GONE : View.VISIBLE
                ifIsLoadingViewGoneViewVisible = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only when hasResults was false in a dirty pass; it repeats the branch record for
        // hasNetworkError on the local flags and changes no view value.
        if ((dirtyFlags & 0x20000L) != 0) {

            if ((dirtyFlags & 0x120L) != 0) {
                if(hasNetworkError) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

        }
        int ifHasNetworkErrorViewGoneViewVisible1 = 0;

        // Overwriting the local hasNetworkError affects only this block, because the error view's
        // value was already computed above. Example: results true or error true gives GONE; both
        // false gives VISIBLE.
        if ((dirtyFlags & 0x160L) != 0) {

                // results hide the message just like a network error does
                if (hasResults) {
                    hasNetworkError = true;
                }
            if((dirtyFlags & 0x160L) != 0) {
                if(hasNetworkError) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read hasResults || hasNetworkError ? View.GONE : View.VISIBLE
                ifHasNetworkErrorViewGoneViewVisible1 = ((hasNetworkError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.list.setVisibility(ifHasResultsViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.messageContainer.getRoot().setVisibility(ifHasNetworkErrorViewGoneViewVisible1);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.networkConnectionError.getRoot().setVisibility(ifHasNetworkErrorViewGoneViewVisible);
        }
        // Loading swaps the two: one is VISIBLE while the other is GONE.
        if ((dirtyFlags & 0x180L) != 0) {

            this.progressbarContainer.setVisibility(ifIsLoadingViewVisibleViewGone);
            this.swipeRefreshLayout.setVisibility(ifIsLoadingViewGoneViewVisible);
        }
        // Includes run their pending bindings at the end of every pass, whether or not any of this
        // binding's bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shadowLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(networkConnectionError);
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(messageContainer);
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
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
