/*
 * Binds a search-history job row by pushing a SearchTerm and a text color into its single text
 * view. setVariable dispatches by variable id to the two setters. Each setter records a dirty bit,
 * notifies observers and requests a rebind. executeBindings then updates only the parts whose bits
 * are set, or everything when the full-rebind bit 0x4 is set. The text is the term's print name
 * passed through htmlText when that name is present, and otherwise the term's plain text.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ListItemSearchHistoryJobBindingImpl extends ListItemSearchHistoryJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one id is mapped. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.job_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemSearchHistoryJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSearchHistoryJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which executeBindings treats as dirtying both the
                // text and the color.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so callers can tell the variable was not accepted.
        if (BR_SearchTerm == variableId) {
            setSearchTerm((de.ixletec.jobs.api.models.SearchTerm) variable);
        }
        else if (BR_TextColor == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These ids are used both for dispatch in setVariable and for notifyPropertyChanged.
     */
    private static final int BR_SearchTerm = 8;

    public void setSearchTerm(@Nullable de.ixletec.jobs.api.models.SearchTerm SearchTerm) {
        this.mSearchTerm = SearchTerm;
        synchronized(this) {
            // The OR keeps other pending bits. For example, a pending color change of 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_SearchTerm);
        super.requestRebind();
    }

    private static final int BR_TextColor = 21;

    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Marks only the color bit, so a rebind caused only by a color change leaves the text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_TextColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, new setter calls start a fresh set of bits. The snapshot drives the
            // branches below.
            mDirtyFlags = 0;
        }
        de.ixletec.jobs.api.models.SearchTerm searchTerm = mSearchTerm;
        int textColor = mTextColor;
        CharSequence searchTermText = null;
        // Runs when the term changed (0x1) or on a full rebind (0x4). A null term leaves
        // searchTermText null, which clears the text.
        if ((dirtyFlags & 0x1L | dirtyFlags & 0x4L) != 0) {
            if (searchTerm != null) {
                // The display name is HTML (the typed pattern in bold); without it the plain text
                // is shown.
                String printName = searchTerm.getPrintName();
                searchTermText = printName != null ? searchTerm.htmlText(printName) : searchTerm.getText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitle, searchTermText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The mask 0x6 covers the color bit and the full-rebind bit. For example, after only
            // setSearchTerm the snapshot is 0x1, and 0x1 & 0x6 is 0, so the color is left as it
            // is.
            this.jobTitle.setTextColor(textColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTerm
        flag 1 (0x2L): textColor
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
