package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.ixletec.jobs.R;

/**
 * DataBinding-implementation for "content_search_history.xml"-Resource.
 *
 * <p>
 * Holds the containing ViewGroup, TabLayout and FragmentContainer-FrameLayout.<br>
 * This class doesn't hold any variables since there are none needed.
 */
public class ContentSearchHistoryBindingImpl extends ContentSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots of the bindings array. Slot 0 is reserved for the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.search_history_fragment_container, 2);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    // Constructor without index list
    public ContentSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2. It must exceed the highest slot in the id map, or
        // mapping has no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Constructor with the index list of the mapped views
    private ContentSearchHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the id map, so the container is slot 2 and the tabs are slot 1, even
        // though the parameters list them the other way round.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (TabLayout) bindings[1]
        );
        // Clears the marker tag the root group carried for mapping.
        this.containerSearchHistory.setTag(null);
        // Stores this binding on the root so a lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this)
        {
            // The layout has no variables, so one bit is enough. Any non-zero value counts as
            // pending.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // There are no variables inside this class, so return true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Since there are no variables inside the layout, this method returns false.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this)
        {
            // There is nothing to write to the views. Clearing the flag only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

}
