/*
 * Concrete binding for the info message layout that shows the bound message in infoMessageText.
 * setMessage, whether called directly or through setVariable, stores the string, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and writes the text only when the message bit or the full-rebind bit 0x2 is set.
 * No fields are observed, so onFieldChange always returns false.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.ixletec.jobs.R;

public class InfoMessageBindingImpl extends InfoMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the layout and the message text, are found by tag; slots 2 to 4 are found
        // by these ids, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_message_icon, 2);
        sViewsWithIds.put(R.id.info_message_button, 3);
        sViewsWithIds.put(R.id.text_info, 4);
    }

    public InfoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. The views follow the parent constructor's order, not slot
        // order; for example the button comes first but is slot 3.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Only the two views located by tag have their tag cleared; the views found by id keep
        // theirs.
        this.infoMessageLayout.setTag(null);
        this.infoMessageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, so the first executeBindings writes the text even
                // if setMessage was never called.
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
            // 6 is the generated id of the "message" variable
            if (6 == variableId) {
                setMessage((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // The value is stored before the flag is set, so the rebind pass reads the new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property id 6 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setMessage that runs
            // during this pass sets a fresh bit, which triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;

        // 0x3 covers the message bit (0x1) and the full rebind (0x2). For example, after only
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the text is written even
        // if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.infoMessageText, message);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
