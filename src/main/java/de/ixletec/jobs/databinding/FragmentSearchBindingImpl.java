/*
 * Binds the search fragment's layout and forwards a City to the included city-input binding. A
 * static table places views and included layouts at fixed slots of a 22-entry array, and the
 * constructor unpacks that array into fields. State is the bit set mDirtyFlags, guarded by this
 * object's lock: setCity and child-change callbacks set bits and request a rebind. executeBindings
 * later takes and clears the bits, pushes the city if needed, then runs each included binding's
 * pending work.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.api.models.City;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array layout: index 0 is outerContainer, 1 to 3 are containers hosting includes, 4 to 7
        // the included bindings, 8 to 21 views found by id. Each setIncludes names the container,
        // include tags, target indexes and layouts, so container 1 holds both the toolbar shadow
        // (4) and the network error (5).
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow", "network_connection_error"},
            new int[] {4, 5},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow, de.ixletec.jobs.R.layout.network_connection_error});
        sIncludes.setIncludes(2, 
            new String[] {"input_city"},
            new int[] {6},
            new int[] {de.ixletec.jobs.R.layout.input_city});
        sIncludes.setIncludes(3, 
            new String[] {"input_job"},
            new int[] {7},
            new int[] {de.ixletec.jobs.R.layout.input_job});
        // These id-to-index entries must agree with the casts in the private constructor, or a
        // view lands in the wrong field or a ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.toolbar, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.scrollView, 9);
        sViewsWithIds.put(de.ixletec.jobs.R.id.job_input_text_clear, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.category_recycler_view, 11);
        sViewsWithIds.put(de.ixletec.jobs.R.id.expand_categories, 12);
        sViewsWithIds.put(de.ixletec.jobs.R.id.job_details_subcategories_container, 13);
        sViewsWithIds.put(de.ixletec.jobs.R.id.subcategory_recycler_view, 14);
        sViewsWithIds.put(de.ixletec.jobs.R.id.progressBarContainerSubcategories, 15);
        sViewsWithIds.put(de.ixletec.jobs.R.id.expand_subcategories, 16);
        sViewsWithIds.put(de.ixletec.jobs.R.id.radius_header, 17);
        sViewsWithIds.put(de.ixletec.jobs.R.id.radius_recycler_view, 18);
        sViewsWithIds.put(de.ixletec.jobs.R.id.time_recycler_view, 19);
        sViewsWithIds.put(de.ixletec.jobs.R.id.type_recycler_view, 20);
        sViewsWithIds.put(de.ixletec.jobs.R.id.search_button, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    // requested flag for the dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per included binding; their ids 0 to 3
        // are the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (de.ixletec.jobs.databinding.InputCityBinding) bindings[6]
            , (de.ixletec.jobs.databinding.InputJobBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (de.ixletec.jobs.ui.views.FixFocusNestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.inputCityLayout);
        setContainedBinding(this.inputJobLayout);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.networkError);
        this.outerContainer.setTag(null);
        setContainedBinding(this.shadowLayout);
        // Storing this binding on the root view lets later lookups on that view find it.
        // invalidateAll then replaces the initial -1 flags with 0x20 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any partial bits, since a full pass covers them. The children are
        // invalidated too, so their own passes, run from executeBindings, redo everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        shadowLayout.invalidateAll();
        networkError.invalidateAll();
        inputCityLayout.invalidateAll();
        inputJobLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each include in turn; pending work in any include
        // counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        if (inputCityLayout.hasPendingBindings()) {
            return true;
        }
        if (inputJobLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the city variable; any other id is ignored and reported with false. A non-City
        // value for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setCity((City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable City City) {
        this.mCity = City;
        synchronized(this) {
            // Bit 0x10 is what makes the next executeBindings forward the new city;
            // notifyPropertyChanged(1) then informs listeners before a rebind is scheduled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
        inputCityLayout.setLifecycleOwner(lifecycleOwner);
        inputJobLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId order: 0 city input, 1 network error, 2 job input, 3 toolbar shadow. An
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInputCityLayout((de.ixletec.jobs.databinding.InputCityBinding) object, fieldId);
            case 1 :
                return onChangeNetworkError((de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) object, fieldId);
            case 2 :
                return onChangeInputJobLayout((de.ixletec.jobs.databinding.InputJobBinding) object, fieldId);
            case 3 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputCityLayout(de.ixletec.jobs.databinding.InputCityBinding InputCityLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the child as a whole, sets this child's bit and returns
            // true; the three handlers below do the same with 0x2, 0x4 and 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetworkError(de.ixletec.jobs.databinding.NetworkConnectionErrorBinding NetworkError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputJobLayout(de.ixletec.jobs.databinding.InputJobBinding InputJobLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a setCity arriving mid-pass sets a fresh bit for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City city = mCity;
        // 0x30 covers the city bit and the full-invalidate bit. Example: after setCity alone,
        // flags are 0x10 and 0x10 & 0x30 is nonzero, so the city, possibly null, is pushed. After
        // only a child change such as 0x1, the result is 0 and the include keeps its city.
        if ((dirtyFlags & 0x30L) != 0) {
            this.inputCityLayout.setIncludeCity(city);
        }
        // Includes run after the city is pushed, so the city input binds the new value in this
        // same pass.
        executeBindingsOn(shadowLayout);
        executeBindingsOn(networkError);
        executeBindingsOn(inputCityLayout);
        executeBindingsOn(inputJobLayout);
    }
    /* flag mapping
        flag 0 (0x1L): inputCityLayout
        flag 1 (0x2L): networkError
        flag 2 (0x4L): inputJobLayout
        flag 3 (0x8L): shadowLayout
        flag 4 (0x10L): city
        flag 5 (0x20L): null
    flag mapping end*/
}
