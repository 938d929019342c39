/*
 * Fills the news detail binding from a six-slot array built by mapBindings. Slot 0 holds the root
 * LinearLayout, slot 1 a FrameLayout, slot 2 the included toolbar_shadow binding, and slots 3 to 5
 * the toolbar, progress bar and WebView. The included binding is registered as observed local
 * field 0, so a whole change to it sets dirty bit 0x1. Its pending work also runs inside this
 * binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to it
 * as well.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 6 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, the FrameLayout. It is matched by the name
        // toolbar_shadow, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {2},
            new int[] {R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 5, after the root, the FrameLayout and the include's
        // slot.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers scrollShadow as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.scrollShadow);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is kept for changes to scrollShadow.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that a full refresh also rebuilds the included layout.
        scrollShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the child has work. With this binding's
        // flags at 0 but the child dirty, the result is still true.
        if (scrollShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child, so anything lifecycle-aware in the included layout
        // follows this screen's lifecycle.
        scrollShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, and any other id falls through to
                // false.
                return onChangeScrollShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ScrollShadow, int fieldId) {
        // Only field id 0, a change to the whole child, sets the bit. Other ids return false and
        // schedule no work.
        if (fieldId == 0) {
            synchronized(this) {
                    // The flag is OR-ed in rather than assigned, so a pending 0x2 is kept: 0x2 |
                    // 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(scrollShadow);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrollShadow
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
