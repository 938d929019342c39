/*
 * Binds a JobDescriptionListItem into one list row, putting its resource id into an image view and
 * its text into a TextView. The constructor maps three views and starts with a full refresh.
 * setViewModel sets bit 0x1 of the shared mDirtyFlags mask and schedules a rebind. executeBindings
 * clears the mask under the object's lock and, if either bit was set, reads the model once and
 * updates both views.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailJobDescriptionItemBindingImpl extends ListItemDetailJobDescriptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemDetailJobDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root LinearLayout at slot 0, the image at 1 and the text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemDetailJobDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial full refresh (bit 0x2) ensures the views are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 maps to setViewModel. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.description.JobDescriptionListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.description.JobDescriptionListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 22 before the rebind is scheduled.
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
        synchronized (this) {
            // Clearing the mask while holding the lock keeps a concurrent setViewModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;;
        int viewModelResource = 0;;
        de.ixletec.jobs.detail.partial.description.JobDescriptionListItem viewModel = mViewModel;

        // If the model is null, the text stays null and the resource stays 0, and those values are
        // still applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.resource
                    viewModelResource = viewModel.getResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageResource is called on each pass through this block, passing 0 when there is
            // no model.
            this.itemImage.setImageResource(viewModelResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
