package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.ixletec.jobs.R;

/**
 * DataBinding-implementation for "dialog_input.xml"-Resource.
 *
 * <p>
 * Holds the fileName-TextInputEditText.<br>
 * This class doesn't hold any variables since there are none needed.
 */
public class DialogInputBindingImpl extends DialogInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, and file_name takes slot 1.
        sViewsWithIds.put(R.id.file_name, 1);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until it first runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no id entry, so it is reachable only through slot 0 and is kept here instead of
     * in the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Constructor without index list
    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at slot 0 and file_name at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Constructor with the index list of the mapped views
    private DialogInputBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextInputEditText) bindings[1]
        );
        // The cast assumes the top view of dialog_input is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this)
        {
            // One bit is enough since no variables exist. Any non-zero value means pending.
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
            // Nothing is bound, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }

}
