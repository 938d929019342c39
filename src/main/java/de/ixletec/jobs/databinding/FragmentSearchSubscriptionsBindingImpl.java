/*
 * Binds a layout whose root linear layout holds a frame layout with three included sub-layouts
 * (network error, empty view, info message), plus a progress bar, content container, swipe refresh
 * layout and recycler view. The constructor maps the view tree into a nine-slot array, passes the
 * typed views to the abstract parent and registers the three included bindings as contained
 * children. The class stores no variables of its own, so its dirty flags only track those
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to all three children.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

public class FragmentSearchSubscriptionsBindingImpl extends FragmentSearchSubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover indices 0 to 8 used below: 0 is the root, 1 the frame layout, 2 to 4
        // the includes, and 5 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under the view at index 1, the frame layout. Each include name is
        // paired by position with its slot and layout resource; for example "empty_view" goes to
        // slot 3 with R.layout.empty_view.
        sIncludes.setIncludes(1, 
            new String[] {"network_connection_error", "empty_view", "info_message"},
            new int[] {2, 3, 4},
            new int[] {R.layout.network_connection_error,
                R.layout.empty_view,
                R.layout.info_message});
        // These views carry no binding expression, so mapBindings finds them by their resource id
        // and stores each at the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.searches_recycler_view, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentSearchSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array that the private constructor
        // indexes, so its size must match the 9 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one for each contained binding, matching ids 0 to 2
        // in onFieldChange. The views are passed in the parent constructor's parameter order, not
        // in slot order; for example the container is slot 6 but comes first.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (EmptyViewBinding) bindings[3]
            , (InfoMessageBinding) bindings[4]
            , (NetworkConnectionErrorBinding) bindings[2]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        // Registering the child lets its changes reach onFieldChange here and lets
        // executeBindingsOn flush it.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.infoMessageLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views bound through the layout are tagged so mapBindings can find them, and the tag is
        // cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkConnectionError);
        // The binding is stored on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set; it means a full rebind and stands for no single child.
                // The children are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        networkConnectionError.invalidateAll();
        emptyView.invalidateAll();
        infoMessageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then each child is asked
            // in turn, so one pending child is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkConnectionError.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (infoMessageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so they all observe on the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        infoMessageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 2 returns false, which tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeNetworkConnectionError((NetworkConnectionErrorBinding) object, fieldId);
            case 2 :
                return onChangeInfoMessageLayout((InfoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        // fieldId 0 is the all-properties id. Only that case sets this child's bit (0x1) and
        // reports a change; other property ids are ignored.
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
    private boolean onChangeInfoMessageLayout(InfoMessageBinding InfoMessageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because there are no expressions here. The
            // only work is flushing each child, which runs its own bindings if it has changes
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(networkConnectionError);
        executeBindingsOn(emptyView);
        executeBindingsOn(infoMessageLayout);
    }
    /**
     * Every bit starts set, so any check made before the constructor's invalidateAll sees pending
     * work; invalidateAll then narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): networkConnectionError
        flag 2 (0x4L): infoMessageLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
