/*
 * Binds a License to the row's text views. setLicense or setVariable stores the value, sets dirty
 * bit 0x1, fires the license property change and schedules a rebind. executeBindings later takes
 * the flags under the lock, reads name, author, URL and license type, and pushes them into four
 * TextViews. The root ConstraintLayout and the views without ids are found through binding tags,
 * and those tags are cleared once the views are resolved.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class CellLicenseItemBindingImpl extends CellLicenseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the full-text view has an id, in slot 5. The other text views in slots 1 to 4 are
        // located by tag.
        sViewsWithIds.put(R.id.library_license_full_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellLicenseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellLicenseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; changes arrive only through setLicense.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.libraryAuthor.setTag(null);
        this.libraryLicense.setTag(null);
        this.libraryName.setTag(null);
        this.libraryUrl.setTag(null);
        // The root view is kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. Because executeBindings tests mask 0x3, it
                // forces the texts to be written even if setLicense was never called.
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
        // 17 is the id of the license variable
        if (17 == variableId) {
            // A wrong object type fails here with a ClassCastException rather than returning
            // false.
            setLicense((de.ixletec.jobs.license.License) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicense(@Nullable de.ixletec.jobs.license.License License) {
        // The field is written before the flag is set, so the rebind that follows always reads the
        // new value.
        this.mLicense = License;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's license property hear the change even though no view has
        // been updated yet.
        notifyPropertyChanged(17);
        // Rebinding is posted for the next frame; call executePendingBindings to apply it at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLicense that races with this pass
            // sets the bit again and triggers another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.ixletec.jobs.license.License license = mLicense;
        java.lang.String libraryLicenseLicenseTypeGetLicenseString = null;
        java.lang.String licenseLibraryName = null;
        java.lang.String licenseLibraryAuthor = null;
        java.lang.String licenseLibraryUrl = null;
        de.ixletec.jobs.license.License.LicenseType licenseLicenseType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null license all four strings stay null, so the views are set to null
                // text. For example, setLicense(null) blanks the row.
                if (license != null) {
                    // read license.libraryName
                    licenseLibraryName = license.getLibraryName();
                    // read license.libraryAuthor
                    licenseLibraryAuthor = license.getLibraryAuthor();
                    // read license.libraryUrl
                    licenseLibraryUrl = license.getLibraryUrl();
                    // read license.licenseType
                    licenseLicenseType = license.getLicenseType();
                }


                // A license whose type is null still shows its name, author and URL, but the
                // license label becomes null.
                if (licenseLicenseType != null) {
                    // read license.licenseType.getLicenseString()
                    libraryLicenseLicenseTypeGetLicenseString = licenseLicenseType.getLicenseString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // libraryLicenseFullText is not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryAuthor, licenseLibraryAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryLicense, libraryLicenseLicenseTypeGetLicenseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryName, licenseLibraryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryUrl, licenseLibraryUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): license
        flag 1 (0x2L): null
    flag mapping end*/
}
