/*
 * Connects one list row to a GeneralListItem model by copying its title, description and icon
 * resource ids into two text views and an image view. The constructor maps five views from the
 * inflated hierarchy, clears their tags and marks everything dirty. setViewModel or setVariable
 * only raise a dirty bit and ask for a rebind, so the views actually change later, in
 * executeBindings. Every method that touches the dirty mask mDirtyFlags does so under the object's
 * lock.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemGeneralBindingImpl extends ListItemGeneralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ListItemGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from root; the private constructor reads slots 0
        // to 4, so the count must be one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.generalItemLayout.setTag(null);
        this.itemDescription.setTag(null);
        this.itemHeadline.setTag(null);
        this.itemIcon.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views are filled even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; assigning it instead of OR-ing still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the binding variable id of viewModel
        if (22 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 22.
            setViewModel((de.ixletec.jobs.ui.base.adapters.GeneralListItem) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.ui.base.adapters.GeneralListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property; requestRebind then defers the
        // view updates to executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read through plain getters and is not observed, so a change inside the
        // current GeneralListItem shows only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under the lock means a setter running at the same time
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDescRes = 0;
        int viewModelIconRes = 0;
        de.ixletec.jobs.ui.base.adapters.GeneralListItem viewModel = mViewModel;
        int viewModelTitleRes = 0;

        // 0x3 joins the model bit and the full bit. For example, after setViewModel the mask is
        // 0x1, and 0x1 & 0x3 = 1, so the ids are read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the three ids stay 0 and are still passed to the views below.
                if (viewModel != null) {
                    // read viewModel.descRes
                    viewModelDescRes = viewModel.getDescRes();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemDescription.setText(viewModelDescRes);
            this.itemHeadline.setText(viewModelTitleRes);
            this.itemIcon.setImageResource(viewModelIconRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
