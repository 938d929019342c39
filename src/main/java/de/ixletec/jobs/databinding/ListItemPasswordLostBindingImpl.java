/*
 * Concrete binding for the password-lost row; it shows the title resource of a
 * PasswordLostListItem in itemText. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings redoes the text when either bit is set. mDirtyFlags is only touched under
 * synchronized(this).
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPasswordLostBindingImpl extends ListItemPasswordLostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemPasswordLostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 an inner RelativeLayout and 2 the item text.
        // All three are found by their layout tags, because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPasswordLostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemText.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordLostItem.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the text even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id maps to the view model; any other id returns false. A value of another type
        // fails the cast.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.ui.base.adapters.PasswordLostListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.ixletec.jobs.ui.base.adapters.PasswordLostListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock keeps the bit from a concurrent
            // setViewModel for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelGetTitleRes = 0;
        de.ixletec.jobs.ui.base.adapters.PasswordLostListItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the resource id at 0, and that 0 is then passed to
                // setText.
                if (viewModel != null) {
                    // read viewModel.getTitleRes()
                    viewModelGetTitleRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText with an int treats the value as a string resource id, not as text to show.
            this.itemText.setText(viewModelGetTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
