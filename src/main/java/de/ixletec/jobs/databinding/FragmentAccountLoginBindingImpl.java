/*
 * Binds the account login layout. It maps the inflated views into slots, wires two included
 * toolbar bindings, and enables or disables the email and password inputs from the view model's
 * loading LiveData. Setters and LiveData change callbacks OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes and clears those bits,
 * re-reads the view model only when the invalidate, view model or loading bits are set, and then
 * runs the two included bindings. Of the setters, only the view model setter drives view updates;
 * the error setters just store their values.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountLoginBindingImpl extends FragmentAccountLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. The containers in slots 1 and 2 each hold one included layout,
        // whose bindings land in slot 6 (centered-title toolbar) and slot 7 (shadow).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_centered_title"},
            new int[] {6},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_shadow"},
            new int[] {7},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        // Views that have ids but no binding expressions get fixed slots 8 to 14, so the
        // constructor can cast them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.nestedScrollView, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.notification_view, 9);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_input_email_layout, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_input_password_layout, 11);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_password_lost, 12);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_account_login, 13);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_account_signup, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: toolbar binding (0), the view model's
        // loading LiveData (1) and shadow binding (2), matching the cases in onFieldChange. Slots
        // 4 and 5 are the email and password edits, which are tagged in the layout because they
        // carry expressions.
        super(bindingComponent, root, 3
            , (com.apachat.loadingbutton.core.customViews.CircularProgressButton) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (de.ixletec.jobs.ui.views.FixFocusNestedScrollView) bindings[8]
            , (de.ixletec.jobs.ui.views.NotificationView) bindings[9]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[7]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setContainedBinding ties each included binding to this parent binding.
        setContainedBinding(this.shadowLayout);
        this.textInputEmailEdit.setTag(null);
        this.textInputPasswordEdit.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends up as 0x40 instead of all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and is part of the 0x52 mask that
                // executeBindings tests, so the next pass re-reads everything. The included
                // bindings are invalidated too, since they are executed at the end of this
                // binding's pass.
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding still has dirty bits.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to its typed setter. An unknown id returns false so
        // the caller knows it was not consumed, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setViewModel((de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel) variable);
        }
        else if (11 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasError(@Nullable java.lang.Boolean HasError) {
        // Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mHasError = HasError;
    }
    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. Since 0x10 & 0x52 is nonzero, the next pass re-reads
            // isLoading and moves the LiveData observer to the new view model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings' LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets one dirty bit only when fieldId is 0 and reports whether it did. The
        // toolbar bit 0x1 and the shadow bit 0x4 lie outside the 0x52 mask, so they never cause
        // the inputs to be updated.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is the loading-LiveData bit and is in the 0x52 mask, so a new loading
                    // value enables or disables the inputs on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValueBoolean = false;
        de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingBooleanFalse = false;

        // 0x52 is invalidate (0x40) | view model (0x10) | loading value (0x2).
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the LiveData as local field 1 so its updates reach
                // onChangeViewModelIsLoading. With a null view model, null is passed here.
                updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingBooleanFalse = !(viewModelIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.textInputEmailEdit.setEnabled(viewModelIsLoadingBooleanFalse);
            this.textInputPasswordEdit.setEnabled(viewModelIsLoadingBooleanFalse);
        }
        // The included bindings run only after this binding's own views have been updated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(shadowLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
