/*
 * Binds a City to the city-name edit text. setIncludeCity, whether called directly or through
 * setVariable, stores the city, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags and, when the city bit or the full-rebind bit
 * 0x2 is set, writes the city's name into the edit text. A null city writes null text.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.api.models.City;

public class InputCityBindingImpl extends InputCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InputCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, both found by tag: 0 is the layout and 1 is the edit text; there
        // are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InputCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so the City is not observed. Changes inside it after it is
        // set do not refresh the view; only calling setIncludeCity again does.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[0]
            );
        this.cityNameInputEditText.setTag(null);
        this.cityNameInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag makes the first pass write the text even when no city has
                // been set.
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
            // 15 is the generated id of the "includeCity" variable
            if (15 == variableId) {
                setIncludeCity((City) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIncludeCity(@Nullable City IncludeCity) {
        // The city is stored before the flag is set, so the rebind reads the new value.
        this.mIncludeCity = IncludeCity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and clearing the flags in one locked step means a concurrent setIncludeCity
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when the city is null, so the edit text is cleared.
        String includeCityName = null;
        City includeCity = mIncludeCity;

        // 0x3 means the city bit or the full-rebind bit. For example, after setIncludeCity
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (includeCity != null) {
                includeCityName = includeCity.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both blocks use the same mask, so the name is read and written in exactly the same
            // cases.
            TextViewBindingAdapter.setText(this.cityNameInputEditText, includeCityName);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCity
        flag 1 (0x2L): null
    flag mapping end*/
}
