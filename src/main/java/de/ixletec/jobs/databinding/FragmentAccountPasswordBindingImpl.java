/*
 * Binds the password reset layout. It maps the inflated views into slots, wires the two included
 * toolbar bindings, and enables the email input only while the plain isLoading variable is not
 * true. setIsLoading ORs a dirty bit under the instance lock and requests a rebind.
 * executeBindings takes and clears the bits, updates the email field when the invalidate or
 * loading bit is set, and then runs both included bindings. The error setters only store their
 * values.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountPasswordBindingImpl extends FragmentAccountPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The containers in slots 1 and 2 hold the centered-title toolbar (slot 4) and
        // shadow (slot 5) includes, and slot 3 is the email edit, tagged because it carries an
        // expression.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_centered_title"},
            new int[] {4},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_shadow"},
            new int[] {5},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        // Views with ids only get slots 6 to 9, which the constructor casts out of the bindings
        // array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.nestedScrollView, 6);
        sViewsWithIds.put(de.ixletec.jobs.R.id.notification_view, 7);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_input_email_layout, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_account_password_reset, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentAccountPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: toolbar binding (0) and shadow binding (1). isLoading is a
        // plain Boolean rather than a LiveData, so it needs no observer slot.
        super(bindingComponent, root, 2
            , (com.apachat.loadingbutton.core.customViews.CircularProgressButton) bindings[9]
            , (de.ixletec.jobs.ui.views.FixFocusNestedScrollView) bindings[6]
            , (de.ixletec.jobs.ui.views.NotificationView) bindings[7]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[5]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.shadowLayout);
        this.textInputEmailEdit.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // This runs after the field initializer, replacing the all-ones value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit and is included in the 0x30 mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasError(@Nullable java.lang.Boolean HasError) {
        // Stores the value only: no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.mHasError = HasError;
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // 0x10 is the loading bit. Since 0x10 & 0x30 is nonzero, the requested rebind re-reads
            // mIsLoading.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its include's bit (0x1 toolbar, 0x2 shadow) only for fieldId 0. Those
        // bits lie outside the 0x30 mask, so they never cause the email field to be updated.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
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
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setIsLoading call made during
            // the pass leaves new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;
        boolean isLoadingBoolean1 = false;

        if ((dirtyFlags & 0x30L) != 0) {
                // safeUnbox maps null to false. For example, setIsLoading(null) gives
                // isLoadingBoolean false and isLoadingBoolean1 true, so the email field stays
                // enabled, while setIsLoading(true) disables it.
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

            if((dirtyFlags & 0x30L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                isLoadingBoolean1 = !(isLoadingBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.textInputEmailEdit.setEnabled(isLoadingBoolean1);
        }
        // The included bindings run only after this binding's own view update.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(shadowLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
