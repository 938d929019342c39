/*
 * Implements the subtitle toolbar binding by locating its four views. The toolbar is found by
 * binding tag and goes into slot 0, while the stub, the title and the subtitle are found by id and
 * go into slots 1 to 3. There are no variables, so a rebind only clears the dirty flag. Once the
 * stub has been inflated, the rebind is also passed on to the stub's own binding.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.ixletec.jobs.R;

public class ViewSubtitleToolbarBindingImpl extends ViewSubtitleToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the tagged
        // toolbar, which is why mapBindings is sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cab_stub, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_sub_title, 3);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSubtitleToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));

    }

    private ViewSubtitleToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, so the subtitle at slot 3
        // comes before the title at slot 2; swapping them would bind the wrong text view.
        super(bindingComponent, roots[0], 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , (Toolbar) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Lets the stub's binding, once inflated, be tied to this one. Only the toolbar had a
        // binding tag to clear, because the other views were found by id.
        this.cabStub.setContainingBinding(this);
        this.toolbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (this.cabStub.getBinding() != null) {
            executeBindingsOn(this.cabStub.getBinding());
        }
    }
}
