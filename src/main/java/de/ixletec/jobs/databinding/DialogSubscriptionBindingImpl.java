/*
 * Binds the views of the inflated subscription dialog layout to typed fields and sets the delete
 * button's arrow label from a string resource. The public constructor collects the views into an
 * array by index, and the private one casts each slot into its field. It then marks everything
 * dirty. executeBindings later applies the pending work. mDirtyFlags is shared state between
 * invalidation and execution and is read and written only under a lock on this.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.ArrowButton;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;
import de.ixletec.jobs.utils.BindingAdaptersKt;

/**
 * DataBinding-implementation for "dialog_subscription.xml"-Resource.
 *
 * <p>
 * Holds all info about inner ViewGroups and Views inside.<br>
 * This class doesn't hold any variables since there are none needed.
 */
public class DialogSubscriptionBindingImpl extends DialogSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that receives the view with that id; slot 0 is the root,
        // and slot 1 (the delete button) is not listed here.
        sViewsWithIds.put(R.id.notification_icon, 2);
        sViewsWithIds.put(R.id.subscription_headline, 3);
        sViewsWithIds.put(R.id.subscription_subline, 4);
        sViewsWithIds.put(R.id.subscription_push_label, 5);
        sViewsWithIds.put(R.id.subscription_push_toggle, 6);
        sViewsWithIds.put(R.id.subscription_mail_label, 7);
        sViewsWithIds.put(R.id.subscription_mail_toggle, 8);
        sViewsWithIds.put(R.id.email_text_input_layout, 9);
        sViewsWithIds.put(R.id.email_text_input_text, 10);
        sViewsWithIds.put(R.id.subscription_mail_hint, 11);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final FixFocusNestedScrollView mboundView0;

    // Constructor without index list
    public DialogSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the highest mapped index 11, so slots 0 to
        // 11 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Constructor with the index list of the mapped views
    private DialogSubscriptionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the delete
        // button comes from bindings[1] and the subline from bindings[4].
        super(bindingComponent, root, 0
        , (TextInputLayout) bindings[9]
        , (TextInputEditText) bindings[10]
        , (ImageView) bindings[2]
        , (ArrowButton) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (SwitchCompat) bindings[8]
        , (TextView) bindings[5]
        , (SwitchCompat) bindings[6]
        , (TextView) bindings[4]
        );
        this.mboundView0 = (FixFocusNestedScrollView) bindings[0];
        // Tags of the root and the delete button are set to null once the views are mapped.
        this.mboundView0.setTag(null);
        this.subscriptionDeleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this)
        {
            // Bit 0x1 is the only flag this class uses, and it is the bit executeBindings tests.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            // The field starts at -1, so a binding counts as pending even before the first
            // invalidation.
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
        long dirtyFlags = 0;

        synchronized(this)
        {
            // The flags are copied and reset inside the lock so the view work runs outside it; an
            // invalidateAll arriving meanwhile sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        // True on the first pass and after each invalidateAll, so the label is re-read from
        // resources only then.
        if ((dirtyFlags & 0x1L) != 0)
        {
            ArrowButton subscriptionDeleteButton = this.subscriptionDeleteButton;

            String resources = subscriptionDeleteButton.getResources().getString(R.string.subscription_dialog_delete_subscription);
            BindingAdaptersKt.setArrowText(subscriptionDeleteButton, resources);
        }
    }

}
