/*
 * Binds a JobDetailListItem onto a LinearLayout row with a header, a text view and an arrow icon,
 * and routes taps on the row back to the model. The dirty-flag cycle is the usual one:
 * setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings clears both under the lock
 * before reading the model. The constructor builds a single click listener that calls
 * _internalCallbackOnClick with source id 1. That callback reads mViewModel at tap time, so a new
 * model receives taps even before the next rebind.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailJobProfileItemBindingImpl extends ListItemDetailJobProfileItemBinding implements de.ixletec.jobs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ListItemDetailJobProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root row, 1 header, 2 arrow and 3 text. super receives them in arrow,
        // header, text order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDetailJobProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.itemArrow.setTag(null);
        this.itemHeader.setTag(null);
        this.itemText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.ixletec.jobs.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after mCallback1 is assigned because executeBindings installs that
        // listener on the row.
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
        // Only id 22 is routed to setViewModel. Other ids return false and change nothing.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.common.JobDetailListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.common.JobDetailListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent setViewModel
            // schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        int viewModelHeader = 0;
        de.ixletec.jobs.detail.partial.common.JobDetailListItem viewModel = mViewModel;
        boolean viewModelIsLink = false;
        boolean viewModelWithArrow = false;

        // With a null model the defaults remain: null text, header 0, and false for isLink and
        // withArrow.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withArrow
                    viewModelWithArrow = viewModel.getWithArrow();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.isLink
                    viewModelIsLink = viewModel.isLink();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow's visibility follows withArrow.
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.itemArrow, viewModelWithArrow);
            // header is an int, so TextView.setText(int) resolves it as a string resource id
            // rather than showing the number.
            this.itemHeader.setText(viewModelHeader);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelText);
            // Focus and clicks both follow isLink. setOnClick installs mCallback1 and then sets
            // clickability from isLink, so a row with isLink false cannot be tapped.
            this.rootLayout.setFocusable(viewModelIsLink);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, mCallback1, viewModelIsLink);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.ixletec.jobs.detail.partial.common.JobDetailListItem viewModel = mViewModel;


        // A null model at tap time makes the tap do nothing. sourceId is not checked because this
        // binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
